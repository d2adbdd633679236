// Minecraft 1.15.2 stand-in.
// Block and fluid states by position: air and no fluid wherever nothing was set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, IFluidState> fluids = new HashMap<>();

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public IFluidState func_204610_c(BlockPos pos) {
        // Fluids are kept apart from blocks here; in the game a position's fluid comes from its
        // block state.
        return fluids.getOrDefault(pos, Fluids.field_204541_a.func_207188_f());
    }

    public void setFluidState(BlockPos pos, IFluidState state) {
        fluids.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
    }

    // Each of the six neighbours is then asked to update its own state, as the game does.
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        blocks.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.func_177972_a(direction);
            BlockState neighbour = func_180495_p(neighbourPos);
            BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), state, this, neighbourPos, pos);
            if (!updated.equals(neighbour)) {
                blocks.put(neighbourPos, updated);
            }
        }
        // Flags are ignored and the result is always true, unlike the game, which refuses, for
        // instance, outside the build height.
        return true;
    }
}
