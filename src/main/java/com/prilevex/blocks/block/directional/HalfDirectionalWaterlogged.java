/*
 * Defines a waterloggable block that faces a horizontal direction and fills either the bottom or
 * the top half of its space. Its outline comes from a list of shapes passed in through Props. When
 * the block is placed, the facing, the half and the water flag are set from the click context.
 * Later shape requests use the state's half and facing to pick an entry from that list.
 */
package com.prilevex.blocks.block.directional;

import com.prilevex.core.block.base.WaterloggedHorizontalDirectionalShape;
import com.prilevex.core.block.builder.Props;
import com.prilevex.core.block.properties.Waterloggable;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;

public class HalfDirectionalWaterlogged extends WaterloggedHorizontalDirectionalShape implements Waterloggable {

    /**
     * Shapes come from the Props entry "hitBox". getShape reads a list of two as one shape per
     * half, and a list of eight as four facings per half.
     */
    private final List<VoxelShape> hitBox;
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.func_177709_a("type", Half.class);

    public HalfDirectionalWaterlogged(Props props) {
        super(props.toProperties());
        hitBox = props.get("hitBox", List.class);
        this.func_180632_j(
                this.func_176223_P().func_206870_a(DIRECTION, Direction.NORTH)
                        .func_206870_a(TYPE_UPDOWN, Half.BOTTOM)
                        .func_206870_a(WATERLOGGED, false)
        );
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The block starts waterlogged only if the fluid already at the target position is exactly
        // Fluids.field_204546_a. Any other fluid leaves it dry.
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // The facing is the opposite of the context's horizontal placement direction.
        Direction facingHorizontal = context.func_195992_f().func_176734_d();
        BlockState state = this.func_176223_P()
                .func_206870_a(DIRECTION, facingHorizontal)
                .func_206870_a(TYPE_UPDOWN, Half.BOTTOM)
                .func_206870_a(WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a);
        Direction facing = context.func_196000_l();
        // place as the top half when clicking a block's underside or its upper half
        return facing != Direction.DOWN && (facing == Direction.UP || !(context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D)) ? state : state.func_206870_a(TYPE_UPDOWN, Half.TOP);
    }

    @Override
    protected void addProperties(StateContainer.Builder<Block, BlockState> container) {
        // Registers the half property so that the states set in the constructor and on placement
        // can hold it.
        container.func_206894_a(TYPE_UPDOWN);
    }

    @Override
    public VoxelShape getShape(BlockState state) {
        switch (hitBox.size()) {
            // With two shapes, entry 0 is the bottom half and entry 1 is the top half, whatever
            // the facing.
            case 2:
                if (state.func_177229_b(TYPE_UPDOWN) == Half.BOTTOM) {
                    return hitBox.get(0);
                } else {
                    return hitBox.get(1);
                }

            // With eight shapes, the bottom half uses entries 0–3 and the top half uses 4–7, each
            // in NORTH, EAST, SOUTH, WEST order. For example, a top state facing SOUTH returns
            // entry 6.
            case 8:
                if (state.func_177229_b(TYPE_UPDOWN) == Half.BOTTOM) {
                    switch (state.func_177229_b(DIRECTION)) {
                        case NORTH:
                        default:
                            return hitBox.get(0);
                        case EAST:
                            return hitBox.get(1);
                        case SOUTH:
                            return hitBox.get(2);
                        case WEST:
                            return hitBox.get(3);
                    }
                } else {
                    switch (state.func_177229_b(DIRECTION)) {
                        case NORTH:
                        default:
                            return hitBox.get(4);
                        case EAST:
                            return hitBox.get(5);
                        case SOUTH:
                            return hitBox.get(6);
                        case WEST:
                            return hitBox.get(7);
                    }
                }

            // Lists of any other size use only the first shape. An empty list throws here, because
            // get(0) has nothing to return.
            default:
                return hitBox.get(0);
        }
    }
}
