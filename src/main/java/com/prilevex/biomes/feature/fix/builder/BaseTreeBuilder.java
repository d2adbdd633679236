/*
 * from keeps only the source config's field_227371_p_ value, as baseHeight. build then makes a new
 * BaseTreeFeatureConfig from the given trunk, leaves and that value. The source config is never
 * modified, so one builder can produce any number of copies.
 */
package com.prilevex.biomes.feature.fix.builder;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

/**
 * Copies a BaseTreeFeatureConfig with new trunk and leaves providers; every other setting is carried
 * over.
 */
public class BaseTreeBuilder {

    private final int baseHeight;

    private BaseTreeBuilder(int baseHeight) {
        this.baseHeight = baseHeight;
    }

    public static BaseTreeBuilder from(BaseTreeFeatureConfig config) {
        return new BaseTreeBuilder(config.field_227371_p_);
    }

    public BaseTreeFeatureConfig build(BlockStateProvider trunk, BlockStateProvider leaves) {
        return new BaseTreeFeatureConfig(trunk, leaves, baseHeight);
    }
}
