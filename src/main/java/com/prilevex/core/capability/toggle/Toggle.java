/*
 * A plain mutable holder; a new Toggle starts at index 0, the Java default for an int field.
 */
package com.prilevex.core.capability.toggle;

/**
 * The player's toggle: which variant placed blocks take. 0 leaves the block to decide.
 */
public class Toggle {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
