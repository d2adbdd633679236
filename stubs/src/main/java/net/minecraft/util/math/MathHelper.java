// Minecraft 1.15.2 stand-in.
package net.minecraft.util.math;

public class MathHelper {

    public static long func_180187_c(int x, int y, int z) {
        long i = (long) (x * 3129871) ^ (long) z * 116129781L ^ (long) y;
        i = i * i * 42317861L + i * 11L;
        return i >> 16;
    }
}
