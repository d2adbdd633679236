package com.prilevex.core.block.builder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

/**
 * A block's settings: the parent state its properties are taken from, plus named custom settings
 * such as "hitBox".
 */
public class Props {

    private final BlockState parent;
    /**
     * with writes into this map and returns the same Props, so every holder of this object sees
     * every entry added.
     */
    private final Map<String, Object> custom = new HashMap<>();

    public Props(BlockState parent) {
        this.parent = parent;
    }

    public Props with(String name, Object value) {
        custom.put(name, value);
        return this;
    }

    public BlockState getParent() {
        return parent;
    }

    /**
     * Only the parent's block is used here, so custom entries and the parent state's property
     * values never reach the Block.Properties.
     */
    public Block.Properties toProperties() {
        return Block.Properties.func_200950_a(parent.func_177230_c());
    }

    /**
     * An unknown name gives null, since cast passes null through; a stored value of another type
     * throws ClassCastException.
     */
    public <T> T get(String name, Class<T> type) {
        return type.cast(custom.get(name));
    }
}
