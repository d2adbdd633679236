/*
 * Each state pairs one DIRECTION value with a LAYERS count, and func_220074_n gives the same
 * answer for all of them.
 */
package com.prilevex.blocks.block;

import com.prilevex.core.block.builder.Props;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * A vertical slab of 1 to 4 layers facing one horizontal direction. VerticalQuarter and the glass
 * corner share these two properties, so each can read the others' states.
 */
public class VerticalSlab extends Block {

    /**
     * Reuses the field_208157_J instance from BlockStateProperties, the same object that
     * WaterloggedHorizontalDirectionalShape and both toggle blocks use, so one constant reads all
     * their states.
     */
    public static final DirectionProperty DIRECTION = BlockStateProperties.field_208157_J;
    public static final IntegerProperty LAYERS = IntegerProperty.func_177719_a("layers", 1, 4);

    public VerticalSlab(Props properties) {
        super(properties.toProperties());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(DIRECTION, LAYERS);
    }

    // Like a vanilla slab, it lets light through.
    @Override
    public boolean func_220074_n(BlockState state) {
        // Returns true for every state, whatever its direction or layer count.
        return true;
    }
}
