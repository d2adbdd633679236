/*
 * Pairs a test with a rewrite for configured features, so FeatureUtil can ask each fixer whether a
 * feature's config matches and then rewrite it. The factory builds both halves from a config class
 * and a config operator. The rewrite returns its input feature itself when the operator returns
 * the same config, so callers detect changes by reference.
 */
package com.prilevex.biomes.feature.fix;

import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class FeatureFixer implements Predicate<ConfiguredFeature<?, ?>>, UnaryOperator<ConfiguredFeature<?, ?>> {

    private final Predicate<ConfiguredFeature<?, ?>> predicate;
    private final UnaryOperator<ConfiguredFeature<?, ?>> operator;

    private FeatureFixer(Predicate<ConfiguredFeature<?, ?>> predicate, UnaryOperator<ConfiguredFeature<?, ?>> operator) {
        this.predicate = predicate;
        this.operator = operator;
    }

    @Override
    public ConfiguredFeature<?, ?> apply(ConfiguredFeature<?, ?> feature) {
        return operator.apply(feature);
    }

    @Override
    public boolean test(ConfiguredFeature<?, ?> feature) {
        return predicate.test(feature);
    }

    /**
     * apply casts the config with type.cast, so it must only be called after test returned true;
     * otherwise the cast throws ClassCastException.
     */
    public static <C extends IFeatureConfig> FeatureFixer of(Class<C> type, UnaryOperator<C> operator) {
        Predicate<ConfiguredFeature<?, ?>> matches = f -> type.isInstance(f.field_222738_b);
        UnaryOperator<ConfiguredFeature<?, ?>> fix = f -> {
            IFeatureConfig cfg = operator.apply(type.cast(f.field_222738_b));
            if (cfg != f.field_222738_b) {
                return FeatureUtil.create(f.field_222737_a, cfg);
            }
            return f;
        };
        return new FeatureFixer(matches, fix);
    }
}
