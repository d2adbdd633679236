// Minecraft 1.15.2 stand-in.
package net.minecraft.block;

/**
 * Unlike the game's glass, this keeps Block's side test, so glass never hides a face against
 * glass.
 */
public class GlassBlock extends Block {

    public GlassBlock(Block.Properties properties) {
        super(properties);
    }
}
