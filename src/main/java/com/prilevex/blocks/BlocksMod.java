/*
 * Declares the "blocks" mod's content. Every block goes through block, which queues the block and
 * a BlockItem of the same name in two deferred registers. The constructor attaches both registers
 * to the mod event bus so the queued suppliers run when registration fires. It also registers the
 * Toggle capability and gives each player a Toggle when entity capabilities are attached.
 */
package com.prilevex.blocks;

import com.prilevex.blocks.block.Layer;
import com.prilevex.blocks.block.Slab;
import com.prilevex.blocks.block.directional.HalfDirectionalToggle2Corner;
import com.prilevex.blocks.block.directional.HalfDirectionalToggle3Corner;
import com.prilevex.blocks.block.directional.HalfDirectionalWaterlogged;
import com.prilevex.blocks.block.glass.VerticalCornerCutout;
import com.prilevex.blocks.block.glass.VerticalQuarterCutout;
import com.prilevex.blocks.block.glass.VerticalSlabCutout;
import com.prilevex.blocks.block.trees.Stump;
import com.prilevex.core.block.builder.Props;
import com.prilevex.core.capability.Capabilities;
import com.prilevex.core.capability.toggle.Toggle;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.neoforged.bus.api.IEventBus;

@Mod(BlocksMod.MOD_ID)
public class BlocksMod {

    public static final String MOD_ID = "blocks";

    public static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, MOD_ID);

    /**
     * Each supplier runs only when its register fires, and oak() and glass() return a new Props
     * per call. A Props holds a mutable custom map, such as the "hitBox" list OAK_HALF stores, so
     * it must never back two blocks.
     */
    public static final RegistryObject<Block> OAK_STUMP = block("oak_stump", () -> new Stump(oak()));
    public static final RegistryObject<Block> OAK_LAYER = block("oak_layer", () -> new Layer(oak()));
    public static final RegistryObject<Block> OAK_SLAB = block("oak_slab", () -> new Slab(oak()));
    public static final RegistryObject<Block> GLASS_VERTICAL_SLAB = block("glass_vertical_slab", () -> new VerticalSlabCutout(glass()));
    public static final RegistryObject<Block> GLASS_VERTICAL_QUARTER = block("glass_vertical_quarter", () -> new VerticalQuarterCutout(glass()));
    public static final RegistryObject<Block> GLASS_VERTICAL_CORNER = block("glass_vertical_corner", () -> new VerticalCornerCutout(glass()));
    // Hit boxes: the bottom half, then the top half.
    public static final RegistryObject<Block> OAK_HALF = block("oak_half", () -> new HalfDirectionalWaterlogged(oak().with("hitBox", Arrays.asList(Block.func_208617_a(0, 0, 0, 16, 8, 16), Block.func_208617_a(0, 8, 0, 16, 16, 16)))));
    /**
     * The corner blocks take Block.Properties copied directly from Blocks.field_196617_K instead
     * of a Props.
     */
    public static final RegistryObject<Block> OAK_CORNER_2 = block("oak_corner_2", () -> new HalfDirectionalToggle2Corner(Block.Properties.func_200950_a(Blocks.field_196617_K)));
    public static final RegistryObject<Block> OAK_CORNER_3 = block("oak_corner_3", () -> new HalfDirectionalToggle3Corner(Block.Properties.func_200950_a(Blocks.field_196617_K)));

    /**
     * Class initialisation runs before this constructor, so every static field above has already
     * queued its entry; here the registers are only attached to the bus.
     */
    public BlocksMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        // Once Toggle is registered, the host fills Capabilities.TOGGLE, which attachToggle reads.
        CapabilityManager.INSTANCE.register(Toggle.class, Toggle::new);
        // Capability attachment arrives on the global Forge bus, not the mod bus, so this listener
        // is registered there.
        MinecraftForge.EVENT_BUS.addListener(this::attachToggle);
    }

    private static Props oak() {
        return new Props(Blocks.field_196617_K.func_176223_P());
    }

    private static Props glass() {
        return new Props(Blocks.field_150359_w.func_176223_P());
    }

    /**
     * The item supplier calls registered.get() only when it runs, so it depends on the block
     * having been registered under the same name first.
     */
    private static RegistryObject<Block> block(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    // Each player gets one Toggle of its own.
    private void attachToggle(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) {
            // One LazyOptional is made per attach event, so every query on this player reaches the
            // same Toggle rather than a new default each time.
            LazyOptional<Toggle> toggle = LazyOptional.of(Capabilities.TOGGLE::getDefaultInstance);
            event.addCapability(new ResourceLocation(MOD_ID, "toggle"), new ICapabilityProvider() {
                @Override
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    // orEmpty gives the toggle only when cap is TOGGLE itself, and an empty
                    // optional for any other capability, whatever the side.
                    return Capabilities.TOGGLE.orEmpty(cap, toggle);
                }
            });
        }
    }
}
