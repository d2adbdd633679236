// Minecraft 1.15.2 stand-in.
package net.minecraft.state.properties;

public enum Half {
    TOP,
    BOTTOM
}
