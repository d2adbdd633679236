/*
 * from records the source HugeTreeFeatureConfig's field_227371_p_ as baseHeight. build combines it
 * with new trunk and leaves providers into a fresh HugeTreeFeatureConfig, never writing to the
 * source.
 */
package com.prilevex.biomes.feature.fix.builder;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.feature.HugeTreeFeatureConfig;

/**
 * Copies a HugeTreeFeatureConfig with new trunk and leaves providers; every other setting is carried
 * over.
 */
public class HugeTreeBuilder {

    private final int baseHeight;

    private HugeTreeBuilder(int baseHeight) {
        this.baseHeight = baseHeight;
    }

    public static HugeTreeBuilder from(HugeTreeFeatureConfig config) {
        return new HugeTreeBuilder(config.field_227371_p_);
    }

    public HugeTreeFeatureConfig build(BlockStateProvider trunk, BlockStateProvider leaves) {
        return new HugeTreeFeatureConfig(trunk, leaves, baseHeight);
    }
}
