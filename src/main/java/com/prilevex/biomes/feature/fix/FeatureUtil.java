/*
 * Walks the feature lists of each Forge-registered biome in one namespace and replaces in place
 * each configured feature that a fixer rewrites. Decorated, random and choice configs are opened
 * recursively so fixers reach the features nested inside, and each level rebuilds its config only
 * when something below came back as a different object. Unchanged features and configs are kept by
 * reference all the way up, so a pass that fixes nothing writes nothing into any list.
 */
package com.prilevex.biomes.feature.fix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.ConfiguredRandomFeatureList;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.MultipleWithChanceRandomFeatureConfig;
import net.minecraft.world.gen.feature.SingleRandomFeature;
import net.minecraft.world.gen.feature.TwoFeatureChoiceConfig;
import net.minecraftforge.registries.ForgeRegistries;

public class FeatureUtil {

    public static void fixFeatures(String namespace, GenerationStage.Decoration stage, FeatureFixer... fixers) {
        for (Biome biome : ForgeRegistries.BIOMES) {
            // Biomes without a registry name are skipped. The namespace is compared with the
            // name's func_110624_b, so passing minecraft limits the pass to biomes registered
            // under it.
            if (biome.getRegistryName() != null && biome.getRegistryName().func_110624_b().equals(namespace)) {
                fixBiomeFeatures(biome, stage, fixers);
            }
        }
    }

    private static void fixBiomeFeatures(Biome biome, GenerationStage.Decoration stage, FeatureFixer[] fixers) {
        fixFeatureList(biome.func_203607_a(stage), fixers);
        // The extra list from func_201853_g is processed only together with the vegetal stage, so
        // a pass for any other stage leaves it alone.
        if (stage == GenerationStage.Decoration.VEGETAL_DECORATION) {
            fixFeatureList(biome.func_201853_g(), fixers);
        }
    }

    /**
     * Writes back with set, so the lists the biome returns must accept replacement; entries that
     * did not change are not written.
     */
    private static void fixFeatureList(List<ConfiguredFeature<?, ?>> features, FeatureFixer[] fixers) {
        for (int i = 0; i < features.size(); i++) {
            ConfiguredFeature<?, ?> feature = features.get(i);
            ConfiguredFeature<?, ?> fixed = fixFeature(feature, fixers);
            if (fixed != feature) {
                features.set(i, fixed);
            }
        }
    }

    private static ConfiguredFeature<?, ?> fixFeature(ConfiguredFeature<?, ?> feature, FeatureFixer[] fixers) {
        IFeatureConfig result;
        IFeatureConfig config = feature.field_222738_b;
        // Only these wrapper types are opened. A wrapper's own config is never offered to the
        // fixers; only the features nested inside it reach them.
        if (config instanceof DecoratedFeatureConfig) {
            result = fixConfig((DecoratedFeatureConfig) config, fixers);
        } else if (config instanceof SingleRandomFeature) {
            result = fixConfig((SingleRandomFeature) config, fixers);
        } else if (config instanceof MultipleRandomFeatureConfig) {
            result = fixConfig((MultipleRandomFeatureConfig) config, fixers);
        } else if (config instanceof MultipleWithChanceRandomFeatureConfig) {
            result = fixConfig((MultipleWithChanceRandomFeatureConfig) config, fixers);
        } else if (config instanceof TwoFeatureChoiceConfig) {
            result = fixConfig((TwoFeatureChoiceConfig) config, fixers);
        } else {
            // Leaf configs go to the overload with the swapped parameter order, which applies the
            // fixers directly.
            return fixFeature(fixers, feature);
        }

        if (result == feature.field_222738_b) {
            return feature;
        }

        // The outer feature object is reused as is and paired with the rebuilt config.
        return create(feature.field_222737_a, result);
    }

    private static ConfiguredFeature<?, ?> fixFeature(FeatureFixer[] fixers, ConfiguredFeature<?, ?> feature) {
        // Fixers are tried in array order, and the first one whose rewrite returns a new object
        // wins. A fixer that matches but changes nothing lets the next one try, so a config
        // matching two types is first handed to whichever fixer comes earlier.
        for (FeatureFixer fixer : fixers) {
            if (fixer.test(feature)) {
                ConfiguredFeature<?, ?> fixed = fixer.apply(feature);
                if (fixed != feature) {
                    return fixed;
                }
            }
        }
        return feature;
    }

    private static DecoratedFeatureConfig fixConfig(DecoratedFeatureConfig config, FeatureFixer[] fixers) {
        ConfiguredFeature<?, ?> feature = fixFeature(config.field_214689_a, fixers);
        if (feature == config.field_214689_a) {
            return config;
        }
        return new DecoratedFeatureConfig(feature, config.field_214690_b);
    }

    private static SingleRandomFeature fixConfig(SingleRandomFeature config, FeatureFixer[] fixers) {
        boolean changed = false;
        // A new list is always built but used only when at least one entry changed; otherwise the
        // original config is kept.
        List<ConfiguredFeature<?, ?>> features = new ArrayList<>(config.field_204628_a.size());
        for (ConfiguredFeature<?, ?> feature : config.field_204628_a) {
            ConfiguredFeature<?, ?> fixed = fixFeature(feature, fixers);
            features.add(fixed);
            if (fixed != feature) {
                changed = true;
            }
        }
        if (!changed) {
            return config;
        }
        return new SingleRandomFeature(features);
    }

    private static MultipleRandomFeatureConfig fixConfig(MultipleRandomFeatureConfig config, FeatureFixer[] fixers) {
        boolean changed = false;
        // The default feature is fixed too, and a change to it alone is enough to rebuild the
        // config.
        ConfiguredFeature<?, ?> fixedDefault = fixFeature(config.field_202452_d, fixers);
        List<ConfiguredRandomFeatureList<?>> features = new ArrayList<>(config.field_202449_a.size());
        for (ConfiguredRandomFeatureList<?> entry : config.field_202449_a) {
            ConfiguredFeature<?, ?> fixed = fixFeature(entry.field_214842_a, fixers);
            // Each entry is rebuilt with its field_214844_c carried over, whether or not its
            // feature changed.
            features.add(new ConfiguredRandomFeatureList(fixed, entry.field_214844_c));
            if (fixed != entry.field_214842_a) {
                changed = true;
            }
        }
        if (!changed && fixedDefault == config.field_202452_d) {
            return config;
        }
        return new MultipleRandomFeatureConfig(features, fixedDefault);
    }

    private static MultipleWithChanceRandomFeatureConfig fixConfig(MultipleWithChanceRandomFeatureConfig config, FeatureFixer[] fixers) {
        boolean changed = false;
        List<ConfiguredFeature<?, ?>> features = new ArrayList<>(config.field_202454_a.size());
        for (ConfiguredFeature<?, ?> feature : config.field_202454_a) {
            ConfiguredFeature<?, ?> fixed = fixFeature(feature, fixers);
            features.add(fixed);
            if (fixed != feature) {
                changed = true;
            }
        }
        if (changed) {
            // field_202456_c is carried over unchanged into the rebuilt config.
            return new MultipleWithChanceRandomFeatureConfig(features, config.field_202456_c);
        }
        return config;
    }

    private static TwoFeatureChoiceConfig fixConfig(TwoFeatureChoiceConfig config, FeatureFixer[] fixers) {
        ConfiguredFeature<?, ?> featureTrue = fixFeature(config.field_227285_a_, fixers);
        ConfiguredFeature<?, ?> featureFalse = fixFeature(config.field_227286_b_, fixers);
        // Both branches are fixed independently, and a change in either one rebuilds the choice
        // config.
        if (featureTrue == config.field_227285_a_ && featureFalse == config.field_227286_b_) {
            return config;
        }
        return new TwoFeatureChoiceConfig(featureTrue, featureFalse);
    }

    public static ConfiguredFeature<?, ?> create(Feature<?> feature, IFeatureConfig config) {
        // Raw types let a feature and a config of unrelated wildcard types be paired; nothing here
        // checks that the config suits the feature.
        return new ConfiguredFeature((Feature) feature, config);
    }
}
