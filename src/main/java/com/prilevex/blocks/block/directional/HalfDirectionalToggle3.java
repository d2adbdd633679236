/*
 * Built the same way as HalfDirectionalToggle2: a single DIRECTION property and raw
 * Block.Properties, so one constant matches the states of both blocks.
 */
package com.prilevex.blocks.block.directional;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class HalfDirectionalToggle3 extends Block {

    public static final DirectionProperty DIRECTION = BlockStateProperties.field_208157_J;

    public HalfDirectionalToggle3(Block.Properties props) {
        super(props);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(DIRECTION);
    }
}
