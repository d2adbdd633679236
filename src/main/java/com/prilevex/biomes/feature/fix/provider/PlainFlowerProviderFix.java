/*
 * Delegates the pick to PlainFlowerBlockStateProvider unchanged, then maps the chosen state
 * through FeatureFixers.current. The resolution therefore happens on every pick, not once when the
 * provider is built.
 */
package com.prilevex.biomes.feature.fix.provider;

import com.prilevex.biomes.feature.fix.FeatureFixers;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockstateprovider.PlainFlowerBlockStateProvider;

/**
 * Picks flowers as the vanilla provider does, then resolves the pick through the registry, so a
 * flower registered again yields its replacement.
 */
public class PlainFlowerProviderFix extends PlainFlowerBlockStateProvider {

    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        return FeatureFixers.current(super.func_225574_a_(random, pos));
    }
}
