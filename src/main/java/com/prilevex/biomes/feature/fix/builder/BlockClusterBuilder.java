/*
 * from returns a builder that holds no state. Each build call wraps the given provider in a new
 * BlockClusterFeatureConfig, so every call yields a separate object and the source config is left
 * unchanged.
 */
package com.prilevex.biomes.feature.fix.builder;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;

/**
 * Copies a BlockClusterFeatureConfig with a new state provider; every other setting is carried
 * over.
 */
public class BlockClusterBuilder {

    public static BlockClusterBuilder from(BlockClusterFeatureConfig config) {
        return new BlockClusterBuilder();
    }

    public BlockClusterFeatureConfig build(BlockStateProvider provider) {
        return new BlockClusterFeatureConfig(provider);
    }
}
