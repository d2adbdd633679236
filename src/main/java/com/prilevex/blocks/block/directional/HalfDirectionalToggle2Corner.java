/*
 * Mirrors a corner form of the half toggle block by turning each facing into a perpendicular one
 * rather than its opposite. FRONT_BACK and LEFT_RIGHT each split the four horizontal facings into
 * two swapped pairs. Any mirror value without a case here is passed to the parent class.
 */
package com.prilevex.blocks.block.directional;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;

public class HalfDirectionalToggle2Corner extends HalfDirectionalToggle2 {

    public HalfDirectionalToggle2Corner(Block.Properties props) {
        super(props);
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // FRONT_BACK pairs NORTH with EAST and SOUTH with WEST. For example, SOUTH comes back as
        // WEST, and mirroring that result again gives SOUTH.
        switch (mirrorIn) {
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

            // LEFT_RIGHT uses the other pairing, NORTH with WEST and EAST with SOUTH, so NORTH
            // becomes WEST here instead of EAST.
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

        // Used for mirror values with no case above, such as NONE.
        return super.func_185471_a(state, mirrorIn);
    }
}
