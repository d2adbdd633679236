/*
 * The state container always gets DIRECTION and WATERLOGGED first, then whatever a subclass adds
 * in addProperties, whose default adds nothing. The shape returned for a state comes from the
 * subclass's getShape alone and ignores world, position and context.
 */
package com.prilevex.core.block.base;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

/**
 * A block facing one horizontal direction that may stand in water. Subclasses add their own
 * properties through addProperties and give their shape by state.
 */
public abstract class WaterloggedHorizontalDirectionalShape extends Block {

    public static final DirectionProperty DIRECTION = BlockStateProperties.field_208157_J;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public WaterloggedHorizontalDirectionalShape(Block.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(DIRECTION, WATERLOGGED);
        // Subclasses should extend addProperties rather than override this method, or they lose
        // DIRECTION and WATERLOGGED unless they call super.
        addProperties(builder);
    }

    protected void addProperties(StateContainer.Builder<Block, BlockState> builder) {
    }

    /**
     * Must return a shape for every state, including both WATERLOGGED values, because
     * func_220053_a passes any state straight through.
     */
    public abstract VoxelShape getShape(BlockState state);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return getShape(state);
    }
}
