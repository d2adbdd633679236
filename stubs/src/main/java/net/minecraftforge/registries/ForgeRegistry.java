// Forge 1.15.2 stand-in.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {

    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    // A name registered again replaces the entry, and the old entry's delegate points at the new one.
    @Override
    public void register(V value) {
        // Forge instead throws on a null name, and on a name already taken unless overrides are
        // allowed.
        V old = entries.put(value.getRegistryName(), value);
        if (old != null && old != value) {
            old.delegate.current = value;
        }
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
