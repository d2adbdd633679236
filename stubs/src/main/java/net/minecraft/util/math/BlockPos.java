// Minecraft 1.15.2 stand-in.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {

    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public BlockPos func_177977_b() {
        return func_177972_a(Direction.DOWN);
    }

    public BlockPos func_177984_a() {
        return func_177972_a(Direction.UP);
    }

    public BlockPos func_177972_a(Direction facing) {
        return new BlockPos(x + facing.getXOffset(), y + facing.getYOffset(), z + facing.getZOffset());
    }

    /**
     * Only a BlockPos can equal one here; the game compares the coordinates of any Vec3i.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    public static class Mutable extends BlockPos {

        public Mutable(int x, int y, int z) {
            super(x, y, z);
        }

        public void func_185336_p(int y) {
            this.y = y;
        }
    }

    // Not pooled here: retain gives a fresh position and close has nothing to give back.
    public static final class PooledMutable extends Mutable implements AutoCloseable {

        private PooledMutable(int x, int y, int z) {
            super(x, y, z);
        }

        public static PooledMutable func_185339_c(int x, int y, int z) {
            return new PooledMutable(x, y, z);
        }

        @Override
        public void close() {
        }
    }
}
