/*
 * Runs the loader's two phases in order and checks each one. After loadMods, every name in the
 * blocks namespace maps to the expected class and has an item of the same name. After finishMods,
 * the first feature of Biomes.PLAINS' func_201853_g list holds a PlainFlowerProviderFix.
 */
package com.prilevex;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.prilevex.biomes.feature.fix.provider.PlainFlowerProviderFix;
import com.prilevex.blocks.block.Layer;
import com.prilevex.blocks.block.Slab;
import com.prilevex.blocks.block.directional.HalfDirectionalToggle2Corner;
import com.prilevex.blocks.block.directional.HalfDirectionalToggle3Corner;
import com.prilevex.blocks.block.directional.HalfDirectionalWaterlogged;
import com.prilevex.blocks.block.glass.VerticalCornerCutout;
import com.prilevex.blocks.block.glass.VerticalQuarterCutout;
import com.prilevex.blocks.block.glass.VerticalSlabCutout;
import com.prilevex.blocks.block.trees.Stump;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void hostLoadsBothModsRegistersEachBlockAndRunsTheFeatureFix() throws Exception {
        ModLoader.loadMods();
        // Map.of takes these nine pairs within its ten-pair overloads; more than ten would need
        // Map.ofEntries.
        Map<String, Class<?>> blocks = Map.of("oak_stump", Stump.class, "oak_layer", Layer.class, "oak_slab", Slab.class,
                "glass_vertical_slab", VerticalSlabCutout.class, "glass_vertical_quarter", VerticalQuarterCutout.class,
                "glass_vertical_corner", VerticalCornerCutout.class, "oak_half", HalfDirectionalWaterlogged.class,
                "oak_corner_2", HalfDirectionalToggle2Corner.class, "oak_corner_3", HalfDirectionalToggle3Corner.class);
        blocks.forEach((name, type) -> {
            assertInstanceOf(type, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("blocks", name)));
            // Passing name as the message makes a failure report which block had no item.
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("blocks", name)), name);
        });

        ModLoader.finishMods();
        // The casts assume the first feature holds a DecoratedFeatureConfig around a
        // BlockClusterFeatureConfig; any other shape fails with ClassCastException rather than an
        // assertion.
        DecoratedFeatureConfig flowers = (DecoratedFeatureConfig) Biomes.PLAINS.func_201853_g().get(0).field_222738_b;
        assertInstanceOf(PlainFlowerProviderFix.class, ((BlockClusterFeatureConfig) flowers.field_214689_a.field_222738_b).field_227289_a_);
    }
}
