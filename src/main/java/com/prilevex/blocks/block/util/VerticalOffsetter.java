/*
 * Computes a y-only render offset from the block below: stacked copies of the source block are
 * skipped, and the supporting state's layer count picks an entry of the offset table. X and z are
 * always zero. When the count is missing or outside the table, y falls back to a small hash-based
 * sink.
 */
package com.prilevex.blocks.block.util;

import com.prilevex.blocks.block.Layer;
import com.prilevex.blocks.block.Slab;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockReader;

public class VerticalOffsetter {

    private final int min;
    private final double[] offsets;

    private VerticalOffsetter(int min, double[] offsets) {
        this.min = min;
        this.offsets = offsets;
    }

    public Vec3d getOffset(Block source, IBlockReader reader, BlockPos pos) {
        // Walk starts one below pos, using a pooled position that is released at the end of the
        // try.
        try (BlockPos.PooledMutable position = BlockPos.PooledMutable.func_185339_c(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())) {
            // walk down to the first block below that isn't the source block
            while (reader.func_180495_p(position).func_177230_c() == source) {
                position.func_185336_p(position.func_177956_o() - 1);
            }
            return getOffset(reader.func_180495_p(position), pos);
        }
    }

    public Vec3d getOffset(BlockState state, BlockPos pos) {
        // Hash is used only for the fallback y, and it leaves out the block's height.
        long hash = MathHelper.func_180187_c(pos.func_177958_n(), 0, pos.func_177952_p());

        double x = 0;
        double z = 0;
        int index = getOffsetIndex(state);
        if (index != -1) {
            return new Vec3d(x, offsets[index], z);
        }
        // Bits 4 to 7 of the hash, 0 to 15, give y from -0.05 to 0; for example 15 gives (1 - 1) *
        // 0.05 = 0.
        return new Vec3d(x, (((hash >> 4) & 15L) / 15.0F - 1.0D) * 0.05, z);
    }

    private int getOffsetIndex(BlockState state) {
        int layers = getLayerValue(state);
        if (layers < min) {
            return -1;
        }
        int index = layers - min;
        if (index >= offsets.length) {
            return -1;
        }
        return index;
    }

    private static int getLayerValue(BlockState state) {
        // The first property present wins: the vanilla layer property, then Slab.LAYERS, then
        // Layer.LAYERS. The result is -1 when none is present, which is below any min of zero or
        // more.
        if (state.func_196959_b(BlockStateProperties.field_208129_ad)) {
            return state.func_177229_b(BlockStateProperties.field_208129_ad);
        }
        if (state.func_196959_b(Slab.LAYERS)) {
            return state.func_177229_b(Slab.LAYERS);
        }
        if (state.func_196959_b(Layer.LAYERS)) {
            return state.func_177229_b(Layer.LAYERS);
        }
        return -1;
    }

    public static VerticalOffsetter range(int layerMin, int layerMax, double start, double increment) {
        // Table length is layerMax + 1 - layerMin; for example range(1, 7, -0.90, 0.1) gives seven
        // values from -0.90 to about -0.30.
        double[] offsets = new double[layerMax + 1 - layerMin];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = start + i * increment;
        }
        return new VerticalOffsetter(layerMin, offsets);
    }

    public static VerticalOffsetter fixed(int layerMin, double...offsets) {
        return new VerticalOffsetter(layerMin, offsets);
    }
}
