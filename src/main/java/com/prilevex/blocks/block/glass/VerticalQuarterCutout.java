/*
 * Defines a vertical quarter block drawn in the CUTOUT layer, with an asset annotation that builds
 * one blockstate, one item model and four block models from templates by filling in their %s
 * placeholders. Its only logic is the client-side func_200122_a override, which returns true to
 * hide a face. For the four horizontal sides it first excludes two faces, then tests glass,
 * VerticalSlabCutout, VerticalCornerCutout and VerticalQuarterCutout neighbours in that order, and
 * falls back to the superclass. For UP and DOWN it tests the same four neighbour kinds against
 * this DIRECTION and otherwise returns false.
 */
package com.prilevex.blocks.block.glass;

import com.prilevex.blocks.block.VerticalQuarter;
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
 * The item model takes block model %s_vertical_quarter_4 as its parent, while the blockstate
 * template chooses among the four block models.
 */
@Assets(
        state = @State(name = "%s_vertical_quarter", template = "parent_vertical_quarter"),
        item = @Model(name = "item/%s_vertical_quarter", parent = "block/%s_vertical_quarter_4", template = "item/parent_vertical_quarter"),
        render = @Render(RenderLayer.CUTOUT),
        block = {
                @Model(name = "block/%s_vertical_quarter_1", template = "block/parent_vertical_quarter_1"),
                @Model(name = "block/%s_vertical_quarter_2", template = "block/parent_vertical_quarter_2"),
                @Model(name = "block/%s_vertical_quarter_4", template = "block/parent_vertical_quarter_4"),
                @Model(name = "block/%s_vertical_quarter_6", template = "block/parent_vertical_quarter_6")
        }
)
public class VerticalQuarterCutout extends VerticalQuarter {
    // Adds no state of its own: the Props go straight to VerticalQuarter.
    public VerticalQuarterCutout(Props properties) {
        super(properties);
    }

    // Hides faces that touch glass or another cutout piece covering them at least as tall
    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
        // This branch is the only one that can defer to the superclass, because the UP and DOWN
        // branch ends in a plain false.
        if (side != Direction.UP && side != Direction.DOWN) {
            // The face matching DIRECTION and the face matching DIRECTION's func_176735_f are
            // never hidden, not even next to glass, because this return comes before the glass
            // test.
            if(side == state.func_177229_b(DIRECTION) || side == state.func_177229_b(DIRECTION).func_176735_f())
                return false;

            // Each cutout test below hides a face only when the neighbour's LAYERS is at least
            // this block's, so a shorter neighbour never hides one.
            if(adjacentBlockState.func_177230_c() instanceof GlassBlock)
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalSlabCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS) &&
                    ((state.func_177229_b(DIRECTION).func_176734_d() == adjacentBlockState.func_177229_b(DIRECTION) || state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176746_e()) &&
                            side == state.func_177229_b(DIRECTION).func_176734_d() || (state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION) ||
                            state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176735_f()) &&
                            side == state.func_177229_b(DIRECTION).func_176746_e())))
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalCornerCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS) &&
                    ((adjacentBlockState.func_177229_b(DIRECTION) != state.func_177229_b(DIRECTION).func_176746_e()) && side == state.func_177229_b(DIRECTION).func_176734_d() ||
                            (adjacentBlockState.func_177229_b(DIRECTION) != state.func_177229_b(DIRECTION).func_176735_f()) && side == state.func_177229_b(DIRECTION).func_176746_e())))
                return true;

            else if(adjacentBlockState.func_177230_c() instanceof VerticalQuarterCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS) &&
                    ((adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION).func_176735_f()) && side == state.func_177229_b(DIRECTION).func_176734_d() ||
                            (adjacentBlockState.func_177229_b(DIRECTION) == state.func_177229_b(DIRECTION).func_176746_e()) && side == state.func_177229_b(DIRECTION).func_176746_e())))
                return true;


            // Reached when no test above matched. For example, with side equal to DIRECTION's
            // func_176734_d, a VerticalQuarterCutout neighbour hides the face only if its
            // DIRECTION is this DIRECTION's func_176735_f. A quarter neighbour sharing this
            // DIRECTION fails that test and is left to the superclass.
            return super.func_200122_a(state, adjacentBlockState, side);
        }else{
            // On UP and DOWN, glass hides the face whatever this block's DIRECTION or LAYERS.
            if(adjacentBlockState.func_177230_c() instanceof GlassBlock)
                return true;

            // A quarter neighbour must share DIRECTION exactly. With LAYERS 2 here and 4 on the
            // neighbour the face is hidden, but with 4 here and 2 there it is not.
            if(adjacentBlockState.func_177230_c() instanceof VerticalQuarterCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION))
                return true;

            // A slab neighbour also matches when this DIRECTION equals its func_176746_e, not only
            // when the two directions are equal.
            if(adjacentBlockState.func_177230_c() instanceof VerticalSlabCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    (state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION) || state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176746_e()))
                return true;

            // A corner neighbour accepts three relations: equal DIRECTION, this DIRECTION equal to
            // its func_176746_e, or this DIRECTION equal to its func_176735_f.
            if(adjacentBlockState.func_177230_c() instanceof VerticalCornerCutout && (adjacentBlockState.func_177229_b(LAYERS) >= state.func_177229_b(LAYERS)) &&
                    (state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION) || state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176746_e()
                            || state.func_177229_b(DIRECTION) == adjacentBlockState.func_177229_b(DIRECTION).func_176735_f()))
                return true;
        }

        // Only UP and DOWN faces end here, so any other neighbour on those sides leaves the face
        // drawn, including a cutout piece with fewer LAYERS.
        return false;
    }


}
