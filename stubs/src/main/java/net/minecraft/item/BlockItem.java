// Minecraft 1.15.2 stand-in.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockItem extends Item {

    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    // What a right click with this item does: the block decides its state, the world takes it.
    public boolean tryPlace(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return false;
        }
        BlockState state = block.func_196258_a(context);
        // Unlike the game, the state is not checked for the spot and the stack is not used up.
        return state != null && context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
    }
}
