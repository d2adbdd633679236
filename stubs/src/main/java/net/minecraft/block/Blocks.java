// Minecraft 1.15.2 stand-in.
// The vanilla blocks register themselves as this class loads, before any mod.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {

    /**
     * Apart from snow's layers, these are plain blocks with no properties. In the game oak_log has
     * an axis, and the flowers, grass and snow have their own classes.
     */
    public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.AIR)));
    public static final Block field_150359_w = register("glass", new GlassBlock(Block.Properties.func_200945_a(Material.GLASS)));
    public static final Block field_196617_K = register("oak_log", new Block(Block.Properties.func_200945_a(Material.WOOD)));
    public static final Block field_196642_W = register("oak_leaves", new Block(Block.Properties.func_200945_a(Material.LEAVES)));
    public static final Block field_196605_bc = register("dandelion", new Block(Block.Properties.func_200945_a(Material.PLANTS)));
    public static final Block field_196606_bd = register("poppy", new Block(Block.Properties.func_200945_a(Material.PLANTS)));
    public static final Block field_150349_c = register("grass", new Block(Block.Properties.func_200945_a(Material.TALL_PLANTS)));
    public static final Block field_150433_aE = register("snow", new Block(Block.Properties.func_200945_a(Material.SNOW)) {
        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(BlockStateProperties.field_208129_ad);
        }
    });

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(name));
        return block;
    }
}
