package com.prilevex.core.block.properties;

/**
 * Blocks that can stand in water and carry WATERLOGGED in their state.
 */
public interface Waterloggable {
}
