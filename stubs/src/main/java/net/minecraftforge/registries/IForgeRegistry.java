// Forge 1.15.2 stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> extends Iterable<V> {

    void register(V value);

    V getValue(ResourceLocation key);
}
