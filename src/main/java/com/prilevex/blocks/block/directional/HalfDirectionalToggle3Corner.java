/*
 * Mirrors the corner form of the three-state half toggle block by swapping each horizontal facing
 * with a perpendicular one, not the opposite one. Each of the two handled mirror axes forms its
 * own pair of swaps. Other mirror values go to the parent's handling.
 */
package com.prilevex.blocks.block.directional;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;

public class HalfDirectionalToggle3Corner extends HalfDirectionalToggle3 {

    public HalfDirectionalToggle3Corner(Block.Properties props) {
        super(props);
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Each case below is its own inverse, so applying the same mirror twice restores the
        // original facing.
        switch (mirrorIn) {
            // For FRONT_BACK, NORTH and EAST trade places, and so do SOUTH and WEST. For example,
            // EAST maps to NORTH.
            case FRONT_BACK:
                switch (state.func_177229_b(DIRECTION)) {
                    case NORTH:
                        return state.func_206870_a(DIRECTION, Direction.EAST);
                    case EAST:
                        return state.func_206870_a(DIRECTION, Direction.NORTH);
                    case SOUTH:
                        return state.func_206870_a(DIRECTION, Direction.WEST);
                    case WEST:
                        return state.func_206870_a(DIRECTION, Direction.SOUTH);
                }

            // For LEFT_RIGHT, NORTH trades with WEST and EAST trades with SOUTH. For example,
            // SOUTH maps to EAST.
            case LEFT_RIGHT:
                switch (state.func_177229_b(DIRECTION)) {
                    case NORTH:
                        return state.func_206870_a(DIRECTION, Direction.WEST);
                    case EAST:
                        return state.func_206870_a(DIRECTION, Direction.SOUTH);
                    case SOUTH:
                        return state.func_206870_a(DIRECTION, Direction.EAST);
                    case WEST:
                        return state.func_206870_a(DIRECTION, Direction.NORTH);
                }
        }

        // Mirror values not matched above, such as NONE, are decided by the parent class.
        return super.func_185471_a(state, mirrorIn);
    }
}
