/*
 * Computes a render offset for a block from the block it rests on: the first getOffset skips down
 * past stacked copies of the source block and passes the supporting state to the second. That one
 * adds hash-based x and z jitter. It takes y from the offset table, indexed by the supporter's
 * layer count, or uses a small random sink when the count is missing or outside the table.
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

public class Offsetter {

    private final int min;
    private final double[] offsets;

    private Offsetter(int min, double[] offsets) {
        this.min = min;
        this.offsets = offsets;
    }

    public Vec3d getOffset(Block source, IBlockReader reader, BlockPos pos) {
        // Pooled position starts one below pos, and try-with-resources releases it back to the
        // pool.
        try (BlockPos.PooledMutable position = BlockPos.PooledMutable.func_185339_c(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())) {
            // walk down to the first block below that isn't the source block
            while (reader.func_180495_p(position).func_177230_c() == source) {
                position.func_185336_p(position.func_177956_o() - 1);
            }
            return getOffset(reader.func_180495_p(position), pos);
        }
    }

    public Vec3d getOffset(BlockState state, BlockPos pos) {
        // Hash ignores y, so every block in a column gets the same jitter.
        long hash = MathHelper.func_180187_c(pos.func_177958_n(), 0, pos.func_177952_p());

        // Low four bits, 0 to 15, map to -0.25 to 0.25; for example 15 gives (1 - 0.5) * 0.5 =
        // 0.25. The z value uses bits 8 to 11.
        double x = (((hash >> 0) & 15L) / 15.0F - 0.5D) * 0.5D;
        double z = (((hash >> 8) & 15L) / 15.0F - 0.5D) * 0.5D;
        int index = getOffsetIndex(state);
        if (index != -1) {
            return new Vec3d(x, offsets[index], z);
        }
        // Bits 4 to 7 give a y from -0.05 to 0; for example 0 gives -0.05.
        return new Vec3d(x, (((hash >> 4) & 15L) / 15.0F - 1.0D) * 0.05, z);
    }

    private int getOffsetIndex(BlockState state) {
        int layers = getLayerValue(state);
        if (layers < min) {
            return -1;
        }
        // With min 1 and seven offsets, 3 layers map to index 2, while 0 or 8 layers give -1.
        int index = layers - min;
        if (index >= offsets.length) {
            return -1;
        }
        return index;
    }

    private static int getLayerValue(BlockState state) {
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

    public static Offsetter range(int layerMin, int layerMax, double start, double increment) {
        double[] offsets = new double[layerMax + 1 - layerMin];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = start + i * increment;
        }
        return new Offsetter(layerMin, offsets);
    }

    public static Offsetter fixed(int layerMin, double...offsets) {
        return new Offsetter(layerMin, offsets);
    }
}
