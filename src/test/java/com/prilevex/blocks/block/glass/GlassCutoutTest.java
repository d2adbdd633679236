/*
 * Pins down when the mod's glass vertical slab, quarter and corner hide a face against a
 * neighbour, calling the block's side test the way the renderer does, and what transparency the
 * slab and quarter report. The stub Block's side test always answers false, so every true result
 * here has to come from the mod blocks. The helpers build every piece with two layers, so
 * neighbours are equal in height unless a test asks for three.
 */
package com.prilevex.blocks.block.glass;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.util.Direction.DOWN;
import static net.minecraft.util.Direction.EAST;
import static net.minecraft.util.Direction.NORTH;
import static net.minecraft.util.Direction.SOUTH;
import static net.minecraft.util.Direction.UP;
import static net.minecraft.util.Direction.WEST;

import com.prilevex.blocks.BlocksMod;
import com.prilevex.blocks.block.VerticalSlab;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GlassCutoutTest {

    private static final BlockState GLASS = Blocks.field_150359_w.func_176223_P();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.loadMods();
    }

    /**
     * DIRECTION and LAYERS are read from VerticalSlab for all three blocks, so each block must
     * carry those same property objects, or the stub's with throws.
     */
    private static BlockState of(RegistryObject<Block> block, Direction direction, int layers) {
        return block.get().func_176223_P().func_206870_a(VerticalSlab.DIRECTION, direction).func_206870_a(VerticalSlab.LAYERS, layers);
    }

    private static BlockState slab(Direction direction) {
        return of(BlocksMod.GLASS_VERTICAL_SLAB, direction, 2);
    }

    private static BlockState quarter(Direction direction) {
        return of(BlocksMod.GLASS_VERTICAL_QUARTER, direction, 2);
    }

    private static BlockState corner(Direction direction) {
        return of(BlocksMod.GLASS_VERTICAL_CORNER, direction, 2);
    }

    // As the renderer asks: is the face of state on side hidden by the neighbour there?
    private static boolean hidden(BlockState state, BlockState neighbour, Direction side) {
        return state.func_177230_c().func_200122_a(state, neighbour, side);
    }

    @Test
    void twoSlabsFacingTheSameWaySideBySideHideTheirTouchingFaces() {
        assertTrue(hidden(slab(NORTH), slab(NORTH), EAST));
        assertTrue(hidden(slab(NORTH), slab(NORTH), WEST));
    }

    @Test
    void glassHidesEveryFaceButTheExemptOnesAndShorterNeighboursNone() {
        // Against full glass a north slab keeps only its north face showing, and a north quarter
        // keeps its north and west faces.
        assertFalse(hidden(slab(NORTH), GLASS, NORTH));
        for (Direction side : new Direction[]{SOUTH, EAST, WEST, UP, DOWN}) {
            assertTrue(hidden(slab(NORTH), GLASS, side));
        }
        assertFalse(hidden(quarter(NORTH), GLASS, NORTH));
        assertFalse(hidden(quarter(NORTH), GLASS, WEST));
        for (Direction side : new Direction[]{SOUTH, EAST, UP, DOWN}) {
            assertTrue(hidden(quarter(NORTH), GLASS, side));
        }
        // A three-layer piece is never hidden by a two-layer neighbour, whatever the side or the
        // neighbour's kind.
        assertFalse(hidden(of(BlocksMod.GLASS_VERTICAL_SLAB, NORTH, 3), slab(NORTH), EAST));
        assertFalse(hidden(of(BlocksMod.GLASS_VERTICAL_QUARTER, NORTH, 3), quarter(WEST), SOUTH));
        assertFalse(hidden(of(BlocksMod.GLASS_VERTICAL_SLAB, NORTH, 3), corner(NORTH), UP));
    }

    @Test
    void eachNeighbourKindHidesTheSlabsSideFacesItCovers() {
        // For a north slab, a north corner hides the east face but a west corner does not. A north
        // quarter hides the west face but leaves the east face showing.
        assertTrue(hidden(slab(NORTH), slab(SOUTH), SOUTH));
        assertTrue(hidden(slab(NORTH), corner(SOUTH), SOUTH));
        assertTrue(hidden(slab(NORTH), corner(NORTH), EAST));
        assertFalse(hidden(slab(NORTH), corner(WEST), EAST));
        assertTrue(hidden(slab(NORTH), quarter(NORTH), WEST));
        assertTrue(hidden(slab(NORTH), quarter(EAST), EAST));
        assertFalse(hidden(slab(NORTH), quarter(NORTH), EAST));
    }

    @Test
    void eachNeighbourKindHidesTheQuartersSideFacesItCovers() {
        // For a north quarter's south face, a north corner or a west quarter hides it, but an east
        // corner or a south quarter does not.
        assertTrue(hidden(quarter(NORTH), slab(SOUTH), SOUTH));
        assertTrue(hidden(quarter(NORTH), corner(NORTH), SOUTH));
        assertFalse(hidden(quarter(NORTH), corner(EAST), SOUTH));
        assertTrue(hidden(quarter(NORTH), quarter(WEST), SOUTH));
        assertTrue(hidden(quarter(NORTH), quarter(EAST), EAST));
        assertFalse(hidden(quarter(NORTH), quarter(SOUTH), SOUTH));
    }

    @Test
    void upAndDownFacesAreHiddenByMatchingPiecesOnly() {
        // Up and down depend on both facings. A north slab is covered by a north slab but not an
        // east one, and by an east corner but not a north quarter. A north quarter is covered from
        // below by a west slab or an east corner, but not by a south corner.
        assertTrue(hidden(slab(NORTH), slab(NORTH), UP));
        assertFalse(hidden(slab(NORTH), slab(EAST), UP));
        assertTrue(hidden(slab(NORTH), corner(EAST), DOWN));
        assertFalse(hidden(slab(NORTH), quarter(NORTH), DOWN));
        assertTrue(hidden(quarter(NORTH), quarter(NORTH), UP));
        assertFalse(hidden(quarter(NORTH), quarter(EAST), UP));
        assertTrue(hidden(quarter(NORTH), slab(WEST), DOWN));
        assertTrue(hidden(quarter(NORTH), corner(EAST), DOWN));
        assertFalse(hidden(quarter(NORTH), corner(SOUTH), DOWN));
    }

    @Test
    void onlyTheSlabCutoutIsNeverTransparent() {
        // The stub Block reports false, so the quarter's true comes from the mod's code, while the
        // slab keeps false.
        assertFalse(slab(NORTH).func_177230_c().func_220074_n(slab(NORTH)));
        assertTrue(quarter(NORTH).func_177230_c().func_220074_n(quarter(NORTH)));
    }
}
