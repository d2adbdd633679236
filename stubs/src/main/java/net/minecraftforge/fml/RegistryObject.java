// Forge 1.15.2 stand-in.
package net.minecraftforge.fml;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryObject<T> {

    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<?> registry) {
        this.value = (T) registry.getValue(name);
    }

    public ResourceLocation getId() {
        return name;
    }

    public T get() {
        // Before registration this returns null, where Forge throws NullPointerException.
        return value;
    }
}
