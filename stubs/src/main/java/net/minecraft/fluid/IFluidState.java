// Minecraft 1.15.2 stand-in.
package net.minecraft.fluid;

public interface IFluidState {

    Fluid func_206886_c();
}
