/*
 * Checks the offsets that place a block in a column. Each offset is a sideways jitter that depends
 * only on x and z, plus a drop looked up in a table from the layer count of the block beneath, or
 * a fixed fallback drop when the table has no entry. One getOffset takes a block, a world and a
 * position and looks down the column, while the other is handed the state beneath directly.
 * Everything uses POS, so the jitter is always X and Z.
 */
package com.prilevex.blocks.block.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.prilevex.blocks.BlocksMod;
import com.prilevex.blocks.block.Layer;
import com.prilevex.blocks.block.Slab;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockOffsetsTest {

    // The column x 3, z 7 hashes to a jitter of x 11/15 and z 9/15, and a fallback drop of 9/15.
    private static final BlockPos POS = new BlockPos(3, 1, 7);
    private static final double X = 0.11666667;
    private static final double Z = 0.05;
    private static final double DROP = -0.02;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.loadMods();
    }

    /**
     * Each axis is compared to within 1e-6 because the expected values are rounded decimals.
     */
    private static void assertOffset(double x, double y, double z, Vec3d offset) {
        assertEquals(x, offset.field_72450_a, 1e-6);
        assertEquals(y, offset.field_72448_b, 1e-6);
        assertEquals(z, offset.field_72449_c, 1e-6);
    }

    private static BlockState layer(int layers) {
        return BlocksMod.OAK_LAYER.get().func_176223_P().func_206870_a(Layer.LAYERS, layers);
    }

    @Test
    void aBlockOnALayerTakesTheTablesHeightAndTheColumnsJitter() {
        World world = new World();
        world.func_180501_a(POS.func_177977_b(), layer(4), 3);
        // The four-layer layer sits just under POS, so this table gives it a drop of -0.52.
        assertOffset(X, -0.52, Z, BlockOffsets.LAYER_1_7_CUSTOM_1.getOffset(BlocksMod.OAK_STUMP.get(), world, POS));
    }

    @Test
    void layersAreReadFromSnowSlabsAndLayersElseTheBlockDropsALittle() {
        BlockState snow = Blocks.field_150433_aE.func_176223_P().func_206870_a(BlockStateProperties.field_208129_ad, 3);
        // Snow's own layer property and a slab's LAYERS are read as well. Each table gives its own
        // drop for the same count, -0.60 and -0.50 for four layers, while an oak log, which has no
        // count, takes DROP.
        assertOffset(X, -0.65, Z, BlockOffsets.LAYER_1_7_CUSTOM_1.getOffset(snow, POS));
        assertOffset(X, -0.75, Z, BlockOffsets.LAYER_1_7_CUSTOM_1.getOffset(BlocksMod.OAK_SLAB.get().func_176223_P().func_206870_a(Slab.LAYERS, 2), POS));
        assertOffset(X, -0.60, Z, BlockOffsets.LAYER_1_7_TENTHS.getOffset(layer(4), POS));
        assertOffset(X, -0.50, Z, BlockOffsets.LAYER_0_6_TENTHS.getOffset(layer(4), POS));
        assertOffset(X, DROP, Z, BlockOffsets.LAYER_1_7_CUSTOM_1.getOffset(Blocks.field_196617_K.func_176223_P(), POS));
    }

    @Test
    void layersBelowTheMinimumOrPastTheTableDrop() {
        // This table starts at three layers: three maps to -0.5 and four maps to the second entry,
        // -0.4. Two layers, below the start, and five, past the end, both fall back to DROP.
        Offsetter fromThree = Offsetter.fixed(3, -0.5, -0.4);
        assertOffset(X, DROP, Z, fromThree.getOffset(layer(2), POS));
        assertOffset(X, -0.4, Z, fromThree.getOffset(layer(4), POS));
        assertOffset(X, DROP, Z, fromThree.getOffset(layer(5), POS));
    }

    @Test
    void aStackedColumnTakesTheOffsetOfWhatLiesUnderItsLowestBlock() {
        World world = new World();
        Block source = BlocksMod.OAK_STUMP.get();
        world.func_180501_a(new BlockPos(3, 0, 7), layer(4), 3);
        for (int y = 1; y <= 3; y++) {
            world.func_180501_a(new BlockPos(3, y, 7), source.func_176223_P(), 3);
        }
        BlockPos top = new BlockPos(3, 3, 7);
        // The lookup goes from the top stump down past the other stumps, so it gets the same -0.52
        // as a single stump on the layer.
        assertOffset(X, -0.52, Z, BlockOffsets.LAYER_1_7_CUSTOM_1.getOffset(source, world, top));
        assertOffset(X, -0.52, Z, BlockOffsets.QUARTER_LAYER_1_7_CUSTOM_1.getOffset(source, world, top));
        assertOffset(0, -0.52, 0, BlockOffsets.VERTICAL_LAYER_1_7_CUSTOM_1.getOffset(source, world, top));
    }

    @Test
    void theQuarterHalvesItsJitterOnlyInTheFallbackAndTheVerticalNeverShifts() {
        // The quarter keeps its full jitter on a table hit but halves it to X / 2 and Z / 2 in the
        // fallback, which eight layers reach here. The vertical offsetter never moves sideways.
        assertOffset(X, -0.52, Z, BlockOffsets.QUARTER_LAYER_1_7_CUSTOM_1.getOffset(layer(4), POS));
        assertOffset(X / 2, DROP, Z / 2, BlockOffsets.QUARTER_LAYER_1_7_CUSTOM_1.getOffset(layer(8), POS));
        assertOffset(0, -0.52, 0, BlockOffsets.VERTICAL_LAYER_1_7_CUSTOM_1.getOffset(layer(4), POS));
        assertOffset(0, DROP, 0, BlockOffsets.VERTICAL_LAYER_1_7_CUSTOM_1.getOffset(layer(8), POS));
    }
}
