// Forge 1.15.2 stand-in.
package net.minecraftforge.fml.javafmlmod;

import net.neoforged.bus.api.IEventBus;

public class FMLJavaModLoadingContext {

    static FMLJavaModLoadingContext current;

    private final IEventBus modEventBus;

    FMLJavaModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    // The context of the mod being constructed.
    public static FMLJavaModLoadingContext get() {
        // Forge keeps one per thread; here it is static.
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
