// Minecraft 1.15.2 stand-in.
package net.minecraft.world.gen.feature;

public class TwoFeatureChoiceConfig implements IFeatureConfig {

    public final ConfiguredFeature<?, ?> field_227285_a_;
    public final ConfiguredFeature<?, ?> field_227286_b_;

    public TwoFeatureChoiceConfig(ConfiguredFeature<?, ?> featureTrue, ConfiguredFeature<?, ?> featureFalse) {
        this.field_227285_a_ = featureTrue;
        this.field_227286_b_ = featureFalse;
    }
}
