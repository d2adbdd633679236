// Minecraft 1.15.2 stand-in.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class BlockItemUseContext {

    private final World world;
    private final PlayerEntity player;
    private final ItemStack item;
    private final Direction face;
    private final Vec3d hitVec;
    private final Direction placementFacing;
    private final boolean replaceClicked;
    private final BlockPos pos;

    // The clicked block is replaced only when it says so; otherwise the block goes beside it, on the clicked face.
    public BlockItemUseContext(World world, PlayerEntity player, ItemStack item, BlockPos clickedPos, Direction face, Vec3d hitVec, Direction placementFacing) {
        this.world = world;
        this.player = player;
        this.item = item;
        this.face = face;
        this.hitVec = hitVec;
        this.placementFacing = placementFacing;
        this.replaceClicked = world.func_180495_p(clickedPos).func_196953_a(this);
        this.pos = replaceClicked ? clickedPos : clickedPos.func_177972_a(face);
    }

    public World func_195991_k() {
        return world;
    }

    public PlayerEntity func_195999_j() {
        return player;
    }

    public ItemStack func_195996_i() {
        return item;
    }

    public BlockPos func_195995_a() {
        return pos;
    }

    public Direction func_196000_l() {
        return face;
    }

    public Vec3d func_221532_j() {
        return hitVec;
    }

    public Direction func_195992_f() {
        return placementFacing;
    }

    public boolean func_196011_b() {
        return replaceClicked || world.func_180495_p(pos).func_196953_a(this);
    }
}
