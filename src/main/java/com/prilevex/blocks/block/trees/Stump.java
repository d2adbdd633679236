/*
 * Stump block, a pillar with a layer count and a DOWN flag, whose placement either starts a new
 * stump at a size the player chose or grows an existing one until it becomes its parent's full
 * block. Placement and neighbour updates both look at the block directly below and set DOWN when
 * it is a Layer or a bottom-half Slab. The class registers DOWN beside the inherited LAYERS
 * property, and the placement code needs both to be registered.
 */
package com.prilevex.blocks.block.trees;

import com.prilevex.blocks.block.Layer;
import com.prilevex.blocks.block.Pillar;
import com.prilevex.blocks.block.Slab;
import com.prilevex.core.asset.annotation.Assets;
import com.prilevex.core.asset.annotation.Model;
import com.prilevex.core.asset.annotation.State;
import com.prilevex.core.block.builder.Props;
import com.prilevex.core.capability.Capabilities;
import com.prilevex.core.capability.Caps;
import com.prilevex.core.capability.toggle.Toggle;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/**
 * Asset generation covers one blockstate and an item model parented to the four-high model. It
 * also covers six block models: pillar variants 2, 4 and 6, plus matching down variants.
 */
@Assets(
        state = @State(template = "parent_stump", name = "%s_stump"),
        item = @Model(
                template = "item/dragon_egg",
                parent = "block/%s_stump_4",
                name = "item/%s_stump"
        ),
        block = {
                @Model(template = "block/parent_pillar_2", name = "block/%s_stump_2"),
                @Model(template = "block/parent_pillar_4", name = "block/%s_stump_4"),
                @Model(template = "block/parent_pillar_6", name = "block/%s_stump_6"),
                @Model(template = "block/parent_stump_down_2", name = "block/%s_stump_down_2"),
                @Model(template = "block/parent_stump_down_4", name = "block/%s_stump_down_4"),
                @Model(template = "block/parent_stump_down_6", name = "block/%s_stump_down_6")
        }
)
public class Stump extends Pillar {

    // Boolean state taken from the shared vanilla property set; it is true when the stump sits on
    // a Layer or a bottom Slab.
    public static final BooleanProperty DOWN = BlockStateProperties.field_208150_C;

    // State placed instead when a stump that already has three layers is placed into again; it is
    // the block of the parent state in the builder properties.
    private Block fullBlock;

    public Stump(Props properties) {
        super(properties);
        this.fullBlock = properties.getParent().func_177230_c();
    }

    // This method sets DOWN to true when the block below is a Layer or a bottom-half Slab. In every
    // other case DOWN is set to false and the state goes to the parent method.
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Reads the block below, whichever neighbour changed, so an update from any side re-checks
        // the support.
        BlockState down = worldIn.func_180495_p(currentPos.func_177977_b());
        if (down.func_177230_c() instanceof Layer || (down.func_177230_c() instanceof Slab && down.func_177229_b(Slab.TYPE_UPDOWN) == Half.BOTTOM)) {
            return stateIn.func_206870_a(DOWN, true);
        }
        return super.func_196271_a(stateIn.func_206870_a(DOWN, false), facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IBlockReader reader = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockPos downPos = pos.func_177977_b();
        BlockState downState = reader.func_180495_p(downPos);

        boolean isDown = false;
        BlockState current = context.func_195991_k().func_180495_p(context.func_195995_a());
        if (downState.func_177230_c() instanceof Layer || (downState.func_177230_c() instanceof Slab && downState.func_177229_b(Slab.TYPE_UPDOWN) == Half.BOTTOM)) {
            isDown = true;
        }

        // Player's toggle index, with -1 as the default given to Caps.forPlayer; 1 forces a
        // two-layer stump, 2 a three-layer one, and any other value allows growing.
        int toggle = Caps.forPlayer(context, Capabilities.TOGGLE, Toggle::getIndex, -1);
        if (toggle == 1) {
            return super.func_196258_a(context).func_206870_a(LAYERS, 2).func_206870_a(DOWN, isDown);
        } else if (toggle == 2) {
            return super.func_196258_a(context).func_206870_a(LAYERS, 3).func_206870_a(DOWN, isDown);
        } else if (current.func_177230_c() == this) {
            int layers = current.func_177229_b(LAYERS);
            if (layers == 3) {
                return fullBlock.func_176223_P();
            } else {
                return current.func_206870_a(LAYERS, Math.min(3, layers + 1));
            }
        }
        // New stump at the parent's default size, with DOWN set from the block below.
        return super.func_196258_a(context).func_206870_a(DOWN, isDown);
    }

    @Override
    protected void addProperties(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, because placement and updates set them and
        // setting a property a state lacks throws.
        builder.func_206894_a(LAYERS, DOWN);
    }
}
