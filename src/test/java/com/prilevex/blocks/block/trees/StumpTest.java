/*
 * Checks how the oak stump item places, stacks and reacts to the block below, all in one static
 * stub world. place sends a top-face click through BlockItem.tryPlace and reads back what stands
 * at the context's position, which is the stump itself when a click merges into it. The world
 * keeps every block between tests, so each test builds its ground at its own x. The checks look at
 * the stump's LAYERS and DOWN, and the player's toggle capability decides how many layers a click
 * gives.
 */
package com.prilevex.blocks.block.trees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.prilevex.blocks.BlocksMod;
import com.prilevex.blocks.block.Slab;
import com.prilevex.core.capability.Capabilities;
import com.prilevex.core.capability.toggle.Toggle;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StumpTest {

    /**
     * Made before loadMods, unlike the other players, and used as the player that lacks the toggle
     * capability.
     */
    private static PlayerEntity withoutToggle;
    private static final World world = new World();

    @BeforeAll
    static void load() throws Exception {
        withoutToggle = new PlayerEntity();
        ModLoader.loadMods();
    }

    // Clicks the top of the block at clicked with the stump in hand, and gives what is then above it, or in it.
    private static BlockState place(PlayerEntity player, BlockPos clicked) {
        BlockItem item = (BlockItem) BlocksMod.OAK_STUMP.get().func_199767_j();
        BlockItemUseContext context = new BlockItemUseContext(world, player, new ItemStack(item), clicked, Direction.UP, new Vec3d(0.5, 1, 0.5), Direction.NORTH);
        item.tryPlace(context);
        return world.func_180495_p(context.func_195995_a());
    }

    private static BlockState stump(int layers, boolean down) {
        return BlocksMod.OAK_STUMP.get().func_176223_P().func_206870_a(Stump.LAYERS, layers).func_206870_a(Stump.DOWN, down);
    }

    private static BlockPos ground(int x, BlockState state) {
        BlockPos pos = new BlockPos(x, 0, 0);
        world.func_180501_a(pos, state, 3);
        return pos;
    }

    @Test
    void aStumpPlacedOnALayerIsDownAndStacksToTheParentBlock() {
        BlockPos layer = ground(0, BlocksMod.OAK_LAYER.get().func_176223_P());
        PlayerEntity player = new PlayerEntity();
        // Each click on the stump adds a layer, from 1 to 2 to 3, and the fourth click turns the
        // stack into a plain oak log. DOWN stays true while the stump rests on the layer.
        assertEquals(stump(1, true), place(player, layer));
        assertEquals(stump(2, true), place(player, layer.func_177984_a()));
        assertEquals(stump(3, true), place(player, layer.func_177984_a()));
        assertSame(Blocks.field_196617_K.func_176223_P(), place(player, layer.func_177984_a()));
    }

    @Test
    void onlyABottomSlabSetsDown() {
        BlockState slab = BlocksMod.OAK_SLAB.get().func_176223_P();
        // A null player is enough here. A bottom slab sets DOWN and a top slab does not.
        assertEquals(stump(1, true), place(null, ground(2, slab.func_206870_a(Slab.TYPE_UPDOWN, Half.BOTTOM))));
        assertEquals(stump(1, false), place(null, ground(4, slab.func_206870_a(Slab.TYPE_UPDOWN, Half.TOP))));
    }

    @Test
    void theToggleForcesTwoOrThreeLayersEvenIntoAStump() {
        PlayerEntity player = new PlayerEntity();
        BlockPos grass = ground(6, Blocks.field_150349_c.func_176223_P());
        // These players are made after loadMods and must carry the toggle, or orElse(null) gives
        // null and setIndex throws. Index 1 gives two layers and index 2 gives three, even on a
        // one-layer stump that a plain click would raise to two.
        player.getCapability(Capabilities.TOGGLE).orElse(null).setIndex(1);
        assertEquals(stump(2, false), place(player, grass));
        player.getCapability(Capabilities.TOGGLE).orElse(null).setIndex(2);
        BlockPos stump = ground(8, stump(1, false));
        assertEquals(stump(3, false), place(player, stump));
        // A player without the capability stacks as usual.
        assertEquals(stump(2, false), place(withoutToggle, ground(12, stump(1, false))));
    }

    @Test
    void aLayerSetUnderAStumpTurnsItDownAndAFullBlockBack() {
        BlockPos stump = new BlockPos(10, 1, 0);
        // The stump goes in first, so setting the ground afterwards with flag 3 reaches it as a
        // neighbour change. DOWN is expected to follow the new block below each time.
        world.func_180501_a(stump, stump(1, false), 3);
        ground(10, BlocksMod.OAK_LAYER.get().func_176223_P());
        assertEquals(stump(1, true), world.func_180495_p(stump));
        ground(10, Blocks.field_196617_K.func_176223_P());
        assertEquals(stump(1, false), world.func_180495_p(stump));
    }
}
