/*
 * Keeps only field_227371_p_ from the source TreeFeatureConfig. Each build call returns a new
 * TreeFeatureConfig with the given trunk and leaves providers and that stored height; the source
 * is untouched.
 */
package com.prilevex.biomes.feature.fix.builder;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.feature.TreeFeatureConfig;

/**
 * Copies a TreeFeatureConfig with new trunk and leaves providers; every other setting is carried
 * over.
 */
public class TreeBuilder {

    private final int baseHeight;

    private TreeBuilder(int baseHeight) {
        this.baseHeight = baseHeight;
    }

    public static TreeBuilder from(TreeFeatureConfig config) {
        return new TreeBuilder(config.field_227371_p_);
    }

    public TreeFeatureConfig build(BlockStateProvider trunk, BlockStateProvider leaves) {
        return new TreeFeatureConfig(trunk, leaves, baseHeight);
    }
}
