/*
 * Runs the loader's two phases and reports on each. After loadMods it prints every block whose
 * registry name's func_110624_b is not "minecraft". Around finishMods it snapshots every biome's
 * vegetal features and counts how many were replaced by new objects.
 */
package com.prilevex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads both mods in the host stand-in, as the game would, and prints what they registered and
 * how many vegetal features the feature fix rebuilt.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ModLoader.loadMods();
        for (Block block : ForgeRegistries.BLOCKS) {
            if (!block.getRegistryName().func_110624_b().equals("minecraft")) {
                System.out.println("registered " + block.getRegistryName());
            }
        }

        // Both snapshots walk the biomes in the same order, so index i is the same slot before and
        // after. A rebuilt feature shows up as a different object, since the comparison is by
        // identity, not equals.
        List<ConfiguredFeature<?, ?>> before = vegetalFeatures();
        ModLoader.finishMods();
        List<ConfiguredFeature<?, ?>> after = vegetalFeatures();
        int rebuilt = 0;
        for (int i = 0; i < before.size(); i++) {
            if (before.get(i) != after.get(i)) {
                rebuilt++;
            }
        }
        System.out.println("feature fix rebuilt " + rebuilt + " of " + before.size() + " vegetal features");
    }

    private static List<ConfiguredFeature<?, ?>> vegetalFeatures() {
        List<ConfiguredFeature<?, ?>> features = new ArrayList<>();
        for (Biome biome : ForgeRegistries.BIOMES) {
            features.addAll(biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION));
        }
        return features;
    }
}
