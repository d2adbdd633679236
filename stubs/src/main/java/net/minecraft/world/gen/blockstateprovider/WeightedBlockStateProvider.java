// Minecraft 1.15.2 stand-in.
package net.minecraft.world.gen.blockstateprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class WeightedBlockStateProvider extends BlockStateProvider {

    // Each state stands here as many times as its weight.
    private final List<BlockState> states = new ArrayList<>();

    public WeightedBlockStateProvider addWeightedBlockstate(BlockState state, int weight) {
        for (int i = 0; i < weight; i++) {
            states.add(state);
        }
        return this;
    }

    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        return states.get(random.nextInt(states.size()));
    }
}
