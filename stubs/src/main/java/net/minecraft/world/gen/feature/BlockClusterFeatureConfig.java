// Minecraft 1.15.2 stand-in.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {

    public final BlockStateProvider field_227289_a_;

    public BlockClusterFeatureConfig(BlockStateProvider stateProvider) {
        this.field_227289_a_ = stateProvider;
    }
}
