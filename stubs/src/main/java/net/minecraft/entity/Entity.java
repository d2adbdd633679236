// Minecraft 1.15.2 stand-in.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {

    private final List<ICapabilityProvider> capabilities = new ArrayList<>();

    // Forge asks the mods for their capabilities as each entity is made.
    public Entity() {
        capabilities.addAll(MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this)).getCapabilities().values());
    }

    /**
     * Forge returns empty once an entity's capabilities are invalidated on removal; nothing
     * invalidates them here.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> value = provider.getCapability(cap, side);
            if (value.isPresent()) {
                return value;
            }
        }
        return LazyOptional.empty();
    }
}
