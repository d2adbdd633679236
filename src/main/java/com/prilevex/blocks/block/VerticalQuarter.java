/*
 * Adds nothing of its own, so its states and overrides are exactly VerticalSlab's.
 */
package com.prilevex.blocks.block;

import com.prilevex.core.block.builder.Props;

/**
 * A vertical quarter: it takes DIRECTION and LAYERS from VerticalSlab.
 */
public class VerticalQuarter extends VerticalSlab {

    public VerticalQuarter(Props properties) {
        super(properties);
    }
}
