// Minecraft 1.15.2 stand-in.
package net.minecraft.world.gen.feature;

public class ConfiguredRandomFeatureList<FC extends IFeatureConfig> {

    public final ConfiguredFeature<FC, ?> field_214842_a;
    public final float field_214844_c;

    public ConfiguredRandomFeatureList(ConfiguredFeature<FC, ?> feature, float chance) {
        this.field_214842_a = feature;
        this.field_214844_c = chance;
    }
}
