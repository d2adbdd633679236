// Minecraft 1.15.2 stand-in.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
