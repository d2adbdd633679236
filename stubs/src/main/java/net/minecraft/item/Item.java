// Minecraft 1.15.2 stand-in.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {

    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    /**
     * Properties are dropped here, while the game's Item reads its stack size, damage and group
     * from them.
     */
    public Item(Item.Properties properties) {
    }

    public static class Properties {
    }
}
