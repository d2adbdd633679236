// Minecraft 1.15.2 stand-in.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

public class ForestFlowerBlockStateProvider extends BlockStateProvider {

    // Taken as the class loads: a flower registered again later is not seen here.
    private static final BlockState[] FLOWERS = {Blocks.field_196606_bd.func_176223_P(), Blocks.field_196605_bc.func_176223_P()};

    // The flower follows the position.
    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        // The game picks from position noise over a longer list.
        return FLOWERS[Math.floorMod(pos.func_177958_n() + pos.func_177952_p(), FLOWERS.length)];
    }
}
