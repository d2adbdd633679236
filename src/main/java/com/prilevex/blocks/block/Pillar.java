/*
 * The state container is filled through the overridable addProperties, so a subclass can add its
 * own properties beside LAYERS or replace it without overriding func_206840_a.
 */
package com.prilevex.blocks.block;

import com.prilevex.core.block.builder.Props;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

/**
 * A pillar of 1 to 3 layers. Placing the same block into it replaces it, so subclasses can stack.
 */
public class Pillar extends Block {

    public static final IntegerProperty LAYERS = IntegerProperty.func_177719_a("layers", 1, 3);

    public Pillar(Props properties) {
        super(properties.toProperties());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        addProperties(builder);
    }

    protected void addProperties(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(LAYERS);
    }

    @Override
    public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
        // The answer compares the two values by identity and never reads the state, so every state
        // of this block answers the same way.
        return context.func_195996_i().func_77973_b() == this.func_199767_j();
    }
}
