// Minecraft 1.15.2 stand-in.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BaseTreeFeatureConfig implements IFeatureConfig {

    public final BlockStateProvider field_227368_m_;
    public final BlockStateProvider field_227369_n_;
    public final int field_227371_p_;

    public BaseTreeFeatureConfig(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, int baseHeight) {
        this.field_227368_m_ = trunkProvider;
        this.field_227369_n_ = leavesProvider;
        this.field_227371_p_ = baseHeight;
    }
}
