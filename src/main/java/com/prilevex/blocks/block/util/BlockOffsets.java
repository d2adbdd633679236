/*
 * Shared offset tables, each mapping the layer count of a supporting block to a downward y offset.
 */
package com.prilevex.blocks.block.util;

public class BlockOffsets {

    /**
     * Seven entries start at -0.90 and rise by 0.1, for layers 0 to 6; the next constant covers
     * layers 1 to 7.
     */
    public static final Offsetter LAYER_0_6_TENTHS = Offsetter.range(0, 6, -0.90, 0.1);
    public static final Offsetter LAYER_1_7_TENTHS = Offsetter.range(1, 7, -0.90, 0.1);
    public static final Offsetter LAYER_1_7_CUSTOM_1 = Offsetter.fixed(1, -0.90, -0.75, -0.65, -0.52, -0.40, -0.25, -0.10);

    public static final QuarterOffsetter QUARTER_LAYER_1_7_CUSTOM_1 = QuarterOffsetter.fixed(1, -0.90, -0.75, -0.65, -0.52, -0.40, -0.25, -0.10);

    public static final VerticalOffsetter VERTICAL_LAYER_1_7_CUSTOM_1 = VerticalOffsetter.fixed(1, -0.90, -0.75, -0.65, -0.52, -0.40, -0.25, -0.10);
}
