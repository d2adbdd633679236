/*
 * LAYERS and TYPE_UPDOWN both go into the state container, so a slab has 4 × 2 = 8 states.
 */
package com.prilevex.blocks.block;

import com.prilevex.core.block.builder.Props;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.Half;

/**
 * A slab of 1 to 4 layers in the bottom or the top half.
 */
public class Slab extends Block {

    public static final IntegerProperty LAYERS = IntegerProperty.func_177719_a("layers", 1, 4);
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.func_177709_a("type", Half.class);

    public Slab(Props properties) {
        super(properties.toProperties());
        // This must run after super, which builds the state container that TYPE_UPDOWN belongs to.
        // The state handed over keeps its other values; only TYPE_UPDOWN is set to BOTTOM.
        this.func_180632_j(this.func_176223_P().func_206870_a(TYPE_UPDOWN, Half.BOTTOM));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(LAYERS, TYPE_UPDOWN);
    }
}
