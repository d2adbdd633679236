// Minecraft 1.15.2 stand-in.
package net.minecraft.block.material;

public final class Material {

    public static final Material AIR = new Material(true);
    public static final Material GLASS = new Material(false);
    public static final Material WOOD = new Material(false);
    public static final Material LEAVES = new Material(false);
    public static final Material PLANTS = new Material(false);
    public static final Material TALL_PLANTS = new Material(true);
    public static final Material SNOW = new Material(true);

    private final boolean replaceable;

    private Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
