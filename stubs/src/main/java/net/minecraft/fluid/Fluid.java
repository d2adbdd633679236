// Minecraft 1.15.2 stand-in.
package net.minecraft.fluid;

public class Fluid {

    private final IFluidState defaultState = () -> this;

    public final IFluidState func_207188_f() {
        return defaultState;
    }
}
