package com.prilevex.core.capability;

import java.util.function.Function;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraftforge.common.capabilities.Capability;

public class Caps {

    /**
     * The placing player's capability value through getter, or fallback when there is no player or
     * the player has no such capability.
     */
    public static <T, R> R forPlayer(BlockItemUseContext context, Capability<T> capability, Function<T, R> getter, R fallback) {
        PlayerEntity player = context.func_195999_j();
        // A context with no player has nothing to query, and a null capability, as before
        // injection, cannot be asked for, so both return fallback.
        if (player == null || capability == null) {
            return fallback;
        }
        // When the player has the capability, getter's result is returned as is.
        return player.getCapability(capability).map(getter).orElse(fallback);
    }
}
