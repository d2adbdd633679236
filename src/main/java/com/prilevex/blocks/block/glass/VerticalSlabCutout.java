/*
 * Defines a vertical slab block drawn in the CUTOUT layer, with the same annotation-driven asset
 * layout as the quarter piece, and overrides func_220074_n and func_200122_a. func_220074_n
 * returns false for every state. func_200122_a is client-only. On a horizontal side, it first
 * returns false for the face matching DIRECTION. It then tries glass, two VerticalSlabCutout
 * tests, two VerticalCornerCutout tests and one VerticalQuarterCutout test in order before
 * deferring to the superclass. On UP and DOWN it checks only glass, slab and corner neighbours and
 * otherwise returns false.
 */
package com.prilevex.blocks.block.glass;

import com.prilevex.blocks.block.VerticalSlab;
import com.prilevex.core.asset.annotation.Assets;
import com.prilevex.core.asset.annotation.Model;
import com.prilevex.core.asset.annotation.Render;
import com.prilevex.core.asset.annotation.State;
import com.prilevex.core.block.builder.Props;
import com.prilevex.core.util.RenderLayer;

import net.minecraft.block.BlockState;
import net.minecraft.block.GlassBlock;
import net.minecraft.util.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The item model uses block model %s_vertical_slab_4 as its parent, and render places the block in
 * RenderLayer.CUTOUT.
 */
@Assets(
        state = @State(name = "%s_vertical_slab", template = "parent_vertical_slab"),
        item = @Model(name = "item/%s_vertical_slab", parent = "block/%s_vertical_slab_4", template = "item/parent_vertical_slab"),
        render = @Render(RenderLayer.CUTOUT),
        block = {
                @Model(name = "block/%s_vertical_slab_1", template = "block/parent_vertical_slab_1"),
                @Model(name = "block/%s_vertical_slab_2", template = "block/parent_vertical_slab_2"),
                @Model(name = "block/%s_vertical_slab_4", template = "block/parent_vertical_slab_4"),
                @Model(name = "block/%s_vertical_slab_6", template = "block/parent_vertical_slab_6")
        }
)
public class VerticalSlabCutout extends VerticalSlab {
    // Adds no state of its own: the Props pass directly to VerticalSlab.
    public VerticalSlabCutout(Props properties) {
        super(properties);
    }

    // Returns false whatever state it is given; the argument is not read.
    @Override
    public boolean func_220074_n(BlockState state) {
        return false;
    }

    // Hides faces that touch glass or another cutout piece covering them at least as tall
    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
        // Horizontal sides are the only ones that can reach the superclass call; UP and DOWN end
        // in a plain false.
        if (side != Direction.UP && side != Direction.DOWN) {
            // The DIRECTION face is never hidden, not even by glass, since this return comes
            // before the glass test.
            if(side == state.func_177229_b(DIRECTION))
                return false;

            // Every cutout case below needs the neighbour's LAYERS to be at least this slab's.
            // A slab neighbour hides the func_176734_d face when it faces the
            // opposite way. It hides the func_176746_e and func_176735_f faces when it shares this
            // DIRECTION or faces toward that side.
            if(adjacentBlockState.func_177230_c() instanceof GlassBlock)
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalSlabCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    (state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176734_d() && state.func_177229_b(DIRECTION).func_176734_d() == side))
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalSlabCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    ((state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION)) && (state.func_177229_b(DIRECTION).func_176746_e() == side || state.func_177229_b(DIRECTION).func_176735_f() == side) ||
                            ((state.func_177229_b(DIRECTION).func_176746_e() == side || state.func_177229_b(DIRECTION).func_176735_f() == side) && (adjacentBlockState.func_177229_b(DIRECTION) == side) || (state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176734_d() && state.func_177229_b(DIRECTION).func_176734_d() == side))))
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalCornerCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    ((adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION).func_176734_d() || adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION).func_176735_f()) && side == state.func_177229_b(DIRECTION).func_176734_d()))
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalCornerCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    ((adjacentBlockState.func_177229_b(DIRECTION) != state.func_177229_b(DIRECTION).func_176735_f()) && side == state.func_177229_b(DIRECTION).func_176746_e() ||
                            ((adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION).func_176734_d() || adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION).func_176735_f()) && side == state.func_177229_b(DIRECTION).func_176734_d() ||
                                    (adjacentBlockState.func_177229_b(DIRECTION) != state.func_177229_b(DIRECTION).func_176734_d() && side == state.func_177229_b(DIRECTION).func_176735_f()))))
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalQuarterCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    (((adjacentBlockState.func_177229_b(DIRECTION).func_176735_f() == side) && adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION) ||
                            adjacentBlockState.func_177229_b(DIRECTION) == side && (adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION).func_176746_e()))))
                return true;

            // Reached when no test above matched. For example, on side DIRECTION.func_176746_e, a
            // VerticalCornerCutout neighbour with enough LAYERS hides the face unless its
            // DIRECTION equals this DIRECTION's func_176735_f. Such a neighbour fails both corner
            // tests and, not being a quarter, is left to the superclass.
            return super.func_200122_a(state, adjacentBlockState, side);
        }else{
            // Glass hides an UP or DOWN face regardless of DIRECTION or LAYERS.
            if(adjacentBlockState.func_177230_c() instanceof GlassBlock)
                return true;

            // A slab neighbour must share DIRECTION exactly and have at least as many LAYERS. For
            // example, 2 here against 4 there hides the face, while 4 against 2 does not.
            if(adjacentBlockState.func_177230_c() instanceof VerticalSlabCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION))
                return true;

            // Unlike the quarter's version of this test, a corner here matches on equal DIRECTION
            // or on this DIRECTION equalling the corner's func_176735_f. Its func_176746_e does
            // not count.
            if(adjacentBlockState.func_177230_c() instanceof VerticalCornerCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    (state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION) || state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176735_f()))
                return true;
        }

        // Only UP and DOWN faces fall through to here, so quarter neighbours and shorter cutouts
        // leave those faces drawn.
        return false;
    }
}
