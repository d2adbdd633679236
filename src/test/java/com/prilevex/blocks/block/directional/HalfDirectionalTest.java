/*
 * Checks what state a click on clicked places, which hit box a state picks from the list in its
 * Props, and how corner states mirror. One static stub world serves every test, and load puts an
 * oak log at clicked first so there is a block to click. place only asks OAK_HALF for a placement
 * state and does not set it in the world. state builds the expected one, so each assertion
 * compares two separately built states by equality.
 */
package com.prilevex.blocks.block.directional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.prilevex.blocks.BlocksMod;
import com.prilevex.core.block.builder.Props;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HalfDirectionalTest {

    private static final World world = new World();
    private static final BlockPos clicked = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.loadMods();
        world.func_180501_a(clicked, Blocks.field_196617_K.func_176223_P(), 3);
    }

    private static BlockState place(Direction face, double hitY) {
        Block block = BlocksMod.OAK_HALF.get();
        return block.func_196258_a(new BlockItemUseContext(world, null, new ItemStack(block.func_199767_j()), clicked, face, new Vec3d(0, hitY, 0), Direction.NORTH));
    }

    private static BlockState state(Direction direction, Half half, boolean waterlogged) {
        return BlocksMod.OAK_HALF.get().func_176223_P().func_206870_a(HalfDirectionalWaterlogged.DIRECTION, direction)
                .func_206870_a(HalfDirectionalWaterlogged.TYPE_UPDOWN, half).func_206870_a(HalfDirectionalWaterlogged.WATERLOGGED, waterlogged);
    }

    @Test
    void placementFacesThePlayerAndPicksTheHalfFromTheClick() {
        // The context's last argument is always NORTH and every expected facing is SOUTH, its
        // opposite. The top face gives the bottom half and the bottom face gives the top half. A
        // side click splits at mid-block, so hit y 64.7, which is 0.7 up the block at height 64,
        // gives TOP and 64.3 gives BOTTOM.
        assertEquals(state(Direction.SOUTH, Half.BOTTOM, false), place(Direction.UP, 65));
        assertEquals(state(Direction.SOUTH, Half.TOP, false), place(Direction.DOWN, 64));
        assertEquals(state(Direction.SOUTH, Half.TOP, false), place(Direction.EAST, 64.7));
        assertEquals(state(Direction.SOUTH, Half.BOTTOM, false), place(Direction.EAST, 64.3));
        // The water stays in the shared world. The west-face click then places into this
        // neighbour, so a waterlogged state is expected.
        world.setFluidState(clicked.func_177972_a(Direction.WEST), Fluids.field_204546_a.func_207188_f());
        assertEquals(state(Direction.SOUTH, Half.BOTTOM, true), place(Direction.WEST, 64.3));
    }

    @Test
    void theShapeComesFromTwoEightOrAnyOtherCountOfHitBoxes() {
        // Box i is i + 1 sixteenths tall, so every box is a distinct object and assertSame shows
        // exactly which list entry came back.
        List<VoxelShape> boxes = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            boxes.add(Block.func_208617_a(0, 0, 0, 16, i + 1, 16));
        }
        Block two = new HalfDirectionalWaterlogged(new Props(Blocks.field_196617_K.func_176223_P()).with("hitBox", boxes.subList(0, 2)));
        Block eight = new HalfDirectionalWaterlogged(new Props(Blocks.field_196617_K.func_176223_P()).with("hitBox", boxes));
        Block three = new HalfDirectionalWaterlogged(new Props(Blocks.field_196617_K.func_176223_P()).with("hitBox", boxes.subList(0, 3)));
        // With eight boxes the expected entry is the facing's index in this array, plus 4 for TOP,
        // so SOUTH TOP gives 2 + 4 = 6. With two boxes only the half counts, and three boxes
        // always give the first.
        Direction[] order = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        for (int i = 0; i < 4; i++) {
            for (Half half : Half.values()) {
                BlockState state = state(order[i], half, false);
                int top = half == Half.TOP ? 1 : 0;
                assertSame(boxes.get(top), two.func_220053_a(state, world, clicked, null));
                assertSame(boxes.get(i + 4 * top), eight.func_220053_a(state, world, clicked, null));
                assertSame(boxes.get(0), three.func_220053_a(state, world, clicked, null));
            }
        }
    }

    @Test
    void cornersMirrorToANeighbouringFacing() {
        for (Block corner : List.of(BlocksMod.OAK_CORNER_2.get(), BlocksMod.OAK_CORNER_3.get())) {
            // OAK_CORNER_3 is also set through HalfDirectionalToggle2.DIRECTION, so it must hold
            // that same property object, or the stub's with throws.
            BlockState north = corner.func_176223_P();
            BlockState east = north.func_206870_a(HalfDirectionalToggle2.DIRECTION, Direction.EAST);
            BlockState south = north.func_206870_a(HalfDirectionalToggle2.DIRECTION, Direction.SOUTH);
            BlockState west = north.func_206870_a(HalfDirectionalToggle2.DIRECTION, Direction.WEST);
            // FRONT_BACK pairs north with east and south with west, while LEFT_RIGHT pairs north
            // with west and east with south, so a mirrored corner takes a neighbouring facing,
            // never the opposite one.
            assertEquals(east, corner.func_185471_a(north, Mirror.FRONT_BACK));
            assertEquals(west, corner.func_185471_a(south, Mirror.FRONT_BACK));
            assertEquals(west, corner.func_185471_a(north, Mirror.LEFT_RIGHT));
            assertEquals(south, corner.func_185471_a(east, Mirror.LEFT_RIGHT));
            for (BlockState state : List.of(north, east, south, west)) {
                assertEquals(state, corner.func_185471_a(corner.func_185471_a(state, Mirror.FRONT_BACK), Mirror.FRONT_BACK));
                assertEquals(state, corner.func_185471_a(corner.func_185471_a(state, Mirror.LEFT_RIGHT), Mirror.LEFT_RIGHT));
                assertSame(state, corner.func_185471_a(state, Mirror.NONE));
            }
        }
    }
}
