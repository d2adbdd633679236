// Forge 1.15.2 stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {

    public final Delegate<V> delegate = new Delegate<>(this);
    private ResourceLocation registryName;

    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // A name already set is overwritten here, where Forge throws IllegalStateException.
        this.registryName = name;
        return (V) this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    // Resolves to the entry now registered in this one's place: itself until another replaces it.
    public static final class Delegate<V> implements Supplier<V> {

        private final ForgeRegistryEntry<V> owner;
        ForgeRegistryEntry<V> current;

        private Delegate(ForgeRegistryEntry<V> owner) {
            this.owner = owner;
            this.current = owner;
        }

        @Override
        @SuppressWarnings("unchecked")
        public V get() {
            return current == owner ? (V) owner : current.delegate.get();
        }
    }
}
