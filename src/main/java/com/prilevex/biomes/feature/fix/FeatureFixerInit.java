/*
 * Once loading has completed, rewrites the vegetal-decoration features of every biome registered
 * under the minecraft namespace, passing four fixers, one per config type, to
 * FeatureUtil.fixFeatures. The order of this list decides which fixer sees a config first when it
 * matches more than one type.
 */
package com.prilevex.biomes.feature.fix;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.HugeTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

public class FeatureFixerInit {

    public static void setup(FMLLoadCompleteEvent event) {
        FeatureUtil.fixFeatures(
                "minecraft",
                GenerationStage.Decoration.VEGETAL_DECORATION,
                FeatureFixer.of(BlockClusterFeatureConfig.class, FeatureFixers::fixCluster),
                FeatureFixer.of(TreeFeatureConfig.class, FeatureFixers::fixTree),
                FeatureFixer.of(HugeTreeFeatureConfig.class, FeatureFixers::fixHugeTree),
                FeatureFixer.of(BaseTreeFeatureConfig.class, FeatureFixers::fixBaseTree)
        );
    }
}
