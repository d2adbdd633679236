/*
 * Registers LAYERS in the state container, so every state carries a layer count. All other block
 * settings come from the Props parent through toProperties.
 */
package com.prilevex.blocks.block;

import com.prilevex.core.block.builder.Props;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

/**
 * A layered block of 1 to 8 layers, like snow.
 */
public class Layer extends Block {

    public static final IntegerProperty LAYERS = IntegerProperty.func_177719_a("layers", 1, 8);

    public Layer(Props properties) {
        super(properties.toProperties());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(LAYERS);
    }
}
