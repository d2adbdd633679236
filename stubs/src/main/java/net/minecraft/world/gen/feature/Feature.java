// Minecraft 1.15.2 stand-in.
package net.minecraft.world.gen.feature;

public class Feature<FC extends IFeatureConfig> {

    public static final Feature<BlockClusterFeatureConfig> RANDOM_PATCH = new Feature<>();
    public static final Feature<TreeFeatureConfig> NORMAL_TREE = new Feature<>();
    public static final Feature<HugeTreeFeatureConfig> DARK_OAK_TREE = new Feature<>();
    public static final Feature<DecoratedFeatureConfig> DECORATED = new Feature<>();
    public static final Feature<MultipleRandomFeatureConfig> RANDOM_SELECTOR = new Feature<>();

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }
}
