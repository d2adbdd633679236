/*
 * Only a constructor, so it keeps VerticalSlab's DIRECTION and LAYERS and inherits its overrides
 * unchanged.
 */
package com.prilevex.blocks.block.glass;

import com.prilevex.blocks.block.VerticalSlab;
import com.prilevex.core.block.builder.Props;

/**
 * A glass vertical corner: it takes DIRECTION and LAYERS from VerticalSlab.
 */
public class VerticalCornerCutout extends VerticalSlab {

    public VerticalCornerCutout(Props properties) {
        super(properties);
    }
}
