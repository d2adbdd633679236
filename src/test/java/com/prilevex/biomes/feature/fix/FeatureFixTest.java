/*
 * Checks the feature rebuild through FeatureFixers, FeatureUtil and FeatureFixer against the real
 * registries and biomes. Registering a second block under a name already taken stages a
 * replacement: the first object is the replaced one, and the fixers are expected to resolve it to
 * the second. The tests check four things: configs are rebuilt only when a provider changes, other
 * settings and wrapper structure survive, only the given namespace is walked, and the first fixer
 * to change a feature wins. The registries outlive each test, so every test uses its own names.
 */
package com.prilevex.biomes.feature.fix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.prilevex.biomes.feature.fix.provider.ForestFlowerProviderFix;
import com.prilevex.biomes.feature.fix.provider.PlainFlowerProviderFix;
import com.prilevex.blocks.block.Layer;
import com.prilevex.core.block.builder.Props;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.ForestFlowerBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.PlainFlowerBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.ConfiguredRandomFeatureList;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.HugeTreeFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.MultipleWithChanceRandomFeatureConfig;
import net.minecraft.world.gen.feature.SingleRandomFeature;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraft.world.gen.feature.TwoFeatureChoiceConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class FeatureFixTest {

    private static final GenerationStage.Decoration VEGETAL = GenerationStage.Decoration.VEGETAL_DECORATION;
    /**
     * Seeded, and shared by every pick, so results repeat from run to run.
     */
    private static final Random RANDOM = new Random(1);

    /**
     * Returns the block typed as its own class; registering a name a second time is how the tests
     * turn the earlier object into a replaced one.
     */
    private static <B extends Block> B register(B block, String name) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName(name));
        return block;
    }

    private static Block block(String name) {
        // All test blocks copy Blocks.field_196617_K's properties; the assertions depend only on
        // which object is which.
        return register(new Block(Block.Properties.func_200950_a(Blocks.field_196617_K)), name);
    }

    private static SimpleBlockStateProvider simple(Block block) {
        return new SimpleBlockStateProvider(block.func_176223_P());
    }

    private static BlockState pick(BlockStateProvider provider) {
        // Always picks at BlockPos.field_177992_a, so a provider whose pick depends on position is
        // tested only at that spot.
        return provider.func_225574_a_(RANDOM, BlockPos.field_177992_a);
    }

    private static IFeatureConfig inner(ConfiguredFeature<?, ?> decorated) {
        // Unwraps exactly one DecoratedFeatureConfig layer; an outer config of any other type
        // throws ClassCastException.
        return ((DecoratedFeatureConfig) decorated.field_222738_b).field_214689_a.field_222738_b;
    }

    private static Block clusterBlock(ConfiguredFeature<?, ?> feature) {
        // Draws a single pick, so it only shows which block a single-block provider yields.
        return pick(((BlockClusterFeatureConfig) feature.field_222738_b).field_227289_a_).func_177230_c();
    }

    private static Biome biome(String name, ConfiguredFeature<?, ?>... features) {
        // The vegetal list is filled in place before registration, so the registry already sees
        // the features. The namespace of name decides which fixFeatures call walks this biome.
        Biome biome = new Biome().setRegistryName(name);
        biome.func_203607_a(VEGETAL).addAll(List.of(features));
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }

    @Test
    void loadCompleteRebuildsMinecraftFeaturesHoldingReplacedBlocks() throws Exception {
        // These two are registered between the phases under names the game already uses, so the
        // rebuild run by finishMods must swap every vanilla feature holding the earlier objects.
        ModLoader.loadMods();
        Block log = block("oak_log");
        Block poppy = block("poppy");
        List<ConfiguredFeature<?, ?>> plains = Biomes.PLAINS.func_203607_a(VEGETAL);
        // Captured before finishMods so the test can show that a feature holding no replaced block
        // keeps its identity.
        ConfiguredFeature<?, ?> grass = plains.get(1);
        ModLoader.finishMods();

        assertSame(grass, plains.get(1));
        TreeFeatureConfig oak = (TreeFeatureConfig) inner(plains.get(2));
        assertSame(log, pick(oak.field_227368_m_).func_177230_c());
        // The leaves stay Blocks.field_196642_W and the height stays 4, so only the changed trunk
        // provider is swapped.
        assertSame(Blocks.field_196642_W, pick(oak.field_227369_n_).func_177230_c());
        assertEquals(4, oak.field_227371_p_);
        MultipleRandomFeatureConfig forestTrees = (MultipleRandomFeatureConfig) inner(Biomes.FOREST.func_203607_a(VEGETAL).get(1));
        assertSame(log, pick(((TreeFeatureConfig) forestTrees.field_202452_d.field_222738_b).field_227368_m_).func_177230_c());
        // The dark oak sits inside the first weighted entry of the forest's tree list, so the
        // rebuild must reach nested features too.
        HugeTreeFeatureConfig darkOak = (HugeTreeFeatureConfig) forestTrees.field_202449_a.get(0).field_214842_a.field_222738_b;
        assertSame(log, pick(darkOak.field_227368_m_).func_177230_c());

        // The flower providers now resolve each pick through the registry.
        BlockStateProvider forestFlowers = ((BlockClusterFeatureConfig) inner(Biomes.FOREST.func_201853_g().get(0))).field_227289_a_;
        assertSame(poppy, pick(forestFlowers).func_177230_c());
    }

    @Test
    void eachConfigKindIsRebuiltOnlyWhenAProviderChanged() {
        // old and current share one name, with current as the registry's entry; kept is never
        // replaced.
        Block old = block("test:kind");
        Block current = block("test:kind");
        Block kept = block("test:kept");

        BlockClusterFeatureConfig unchanged = new BlockClusterFeatureConfig(simple(kept));
        // A config whose provider resolves to nothing new comes back as the same object, not a
        // copy.
        assertSame(unchanged, FeatureFixers.fixCluster(unchanged));
        assertSame(current, pick(FeatureFixers.fixCluster(new BlockClusterFeatureConfig(simple(old))).field_227289_a_).func_177230_c());
        // A weighted provider keeps every entry, and a replaced one yields its replacement.
        WeightedBlockStateProvider weighted = new WeightedBlockStateProvider().addWeightedBlockstate(old.func_176223_P(), 2).addWeightedBlockstate(kept.func_176223_P(), 1);
        BlockStateProvider mixed = FeatureFixers.fixCluster(new BlockClusterFeatureConfig(weighted)).field_227289_a_;
        Set<Block> picked = new HashSet<>();
        // With weights 2 and 1, thirty seeded picks must hold exactly current and kept, so old was
        // mapped to current and neither entry was lost.
        for (int i = 0; i < 30; i++) {
            picked.add(pick(mixed).func_177230_c());
        }
        assertEquals(Set.of(current, kept), picked);
        // Flower providers are not resolved in advance; they are swapped for the Fix subclasses,
        // which resolve on every pick.
        assertInstanceOf(PlainFlowerProviderFix.class, FeatureFixers.fixCluster(new BlockClusterFeatureConfig(new PlainFlowerBlockStateProvider())).field_227289_a_);
        assertInstanceOf(ForestFlowerProviderFix.class, FeatureFixers.fixCluster(new BlockClusterFeatureConfig(new ForestFlowerBlockStateProvider())).field_227289_a_);

        // A replaced block's state keeps its property values.
        Layer oldLayer = register(new Layer(new Props(Blocks.field_196617_K.func_176223_P())), "test:layer");
        Layer newLayer = register(new Layer(new Props(Blocks.field_196617_K.func_176223_P())), "test:layer");
        // The replaced state has LAYERS at 3, and the expected result is the new block's state
        // with LAYERS at 3.
        BlockClusterFeatureConfig layers = new BlockClusterFeatureConfig(new SimpleBlockStateProvider(oldLayer.func_176223_P().func_206870_a(Layer.LAYERS, 3)));
        assertEquals(newLayer.func_176223_P().func_206870_a(Layer.LAYERS, 3), pick(FeatureFixers.fixCluster(layers).field_227289_a_));
        // One the replacement lacks is dropped.
        Block plain = block("test:layer");
        // The plain Block now registered under test:layer has no LAYERS, so the same layers config
        // resolves to its default state.
        assertEquals(plain.func_176223_P(), pick(FeatureFixers.fixCluster(layers).field_227289_a_));

        // Only the replaced provider changes: the trunk for the tree, the leaves for the huge
        // tree, both for the base tree. The heights 5, 7 and 9 pass through the builders.
        TreeFeatureConfig tree = FeatureFixers.fixTree(new TreeFeatureConfig(simple(old), simple(kept), 5));
        assertSame(current, pick(tree.field_227368_m_).func_177230_c());
        assertEquals(5, tree.field_227371_p_);
        HugeTreeFeatureConfig huge = FeatureFixers.fixHugeTree(new HugeTreeFeatureConfig(simple(kept), simple(old), 7));
        assertSame(current, pick(huge.field_227369_n_).func_177230_c());
        assertEquals(7, huge.field_227371_p_);
        BaseTreeFeatureConfig base = FeatureFixers.fixBaseTree(new BaseTreeFeatureConfig(simple(old), simple(old), 9));
        assertSame(current, pick(base.field_227369_n_).func_177230_c());
        assertEquals(9, base.field_227371_p_);

        // With no replaced block anywhere, each fixer must return its input by identity.
        TreeFeatureConfig keptTree = new TreeFeatureConfig(simple(kept), simple(kept), 1);
        HugeTreeFeatureConfig keptHuge = new HugeTreeFeatureConfig(simple(kept), simple(kept), 1);
        BaseTreeFeatureConfig keptBase = new BaseTreeFeatureConfig(simple(kept), simple(kept), 1);
        assertSame(keptTree, FeatureFixers.fixTree(keptTree));
        assertSame(keptHuge, FeatureFixers.fixHugeTree(keptHuge));
        assertSame(keptBase, FeatureFixers.fixBaseTree(keptBase));
    }

    @Test
    void wrappersAreWalkedAndOnlyTheNamespaceGivenIsTouched() {
        Block old = block("test:wrapped");
        Block current = block("test:wrapped");
        // broken holds the replaced block and fine never changes. Each wrapper below nests broken
        // in a different slot, so every wrapper kind must reach its children.
        ConfiguredFeature<?, ?> broken = Feature.RANDOM_PATCH.func_225566_b_(new BlockClusterFeatureConfig(simple(old)));
        ConfiguredFeature<?, ?> fine = Feature.RANDOM_PATCH.func_225566_b_(new BlockClusterFeatureConfig(simple(Blocks.field_150349_c)));
        ConfiguredPlacement placement = new ConfiguredPlacement();
        ConfiguredFeature<?, ?> untouched = FeatureUtil.create(Feature.DECORATED, new DecoratedFeatureConfig(fine, placement));
        Biome biome = biome("wrap:biome",
                FeatureUtil.create(Feature.DECORATED, new DecoratedFeatureConfig(broken, placement)),
                FeatureUtil.create(Feature.DECORATED, new SingleRandomFeature(List.of(fine, broken))),
                FeatureUtil.create(Feature.DECORATED, new MultipleRandomFeatureConfig(List.of(new ConfiguredRandomFeatureList<>(broken, 0.3F)), fine)),
                FeatureUtil.create(Feature.DECORATED, new MultipleRandomFeatureConfig(List.of(new ConfiguredRandomFeatureList<>(fine, 0.3F)), broken)),
                FeatureUtil.create(Feature.DECORATED, new MultipleWithChanceRandomFeatureConfig(List.of(broken, fine), 3)),
                FeatureUtil.create(Feature.DECORATED, new TwoFeatureChoiceConfig(fine, broken)),
                untouched);
        // broken also goes straight into this biome's func_201853_g list, which the assertions
        // expect to be fixed as well.
        biome.func_201853_g().add(broken);
        // This biome holds broken but its namespace is not "wrap", so its feature must keep its
        // identity.
        Biome other = biome("other:biome", broken);

        FeatureUtil.fixFeatures("wrap", VEGETAL, FeatureFixer.of(BlockClusterFeatureConfig.class, FeatureFixers::fixCluster));

        List<ConfiguredFeature<?, ?>> features = biome.func_203607_a(VEGETAL);
        DecoratedFeatureConfig decorated = (DecoratedFeatureConfig) features.get(0).field_222738_b;
        assertSame(current, clusterBlock(decorated.field_214689_a));
        // The rebuilt wrapper keeps the very same placement object.
        assertSame(placement, decorated.field_214690_b);
        SingleRandomFeature single = (SingleRandomFeature) features.get(1).field_222738_b;
        assertSame(fine, single.field_204628_a.get(0));
        assertSame(current, clusterBlock(single.field_204628_a.get(1)));
        MultipleRandomFeatureConfig multiple = (MultipleRandomFeatureConfig) features.get(2).field_222738_b;
        assertSame(current, clusterBlock(multiple.field_202449_a.get(0).field_214842_a));
        // The chance 0.3F survives the rebuild of a weighted entry, and the count 3 survives
        // below.
        assertEquals(0.3F, multiple.field_202449_a.get(0).field_214844_c);
        assertSame(fine, multiple.field_202452_d);
        MultipleRandomFeatureConfig byDefault = (MultipleRandomFeatureConfig) features.get(3).field_222738_b;
        assertSame(current, clusterBlock(byDefault.field_202452_d));
        assertSame(fine, byDefault.field_202449_a.get(0).field_214842_a);
        MultipleWithChanceRandomFeatureConfig withChance = (MultipleWithChanceRandomFeatureConfig) features.get(4).field_222738_b;
        assertSame(current, clusterBlock(withChance.field_202454_a.get(0)));
        assertSame(fine, withChance.field_202454_a.get(1));
        assertEquals(3, withChance.field_202456_c);
        TwoFeatureChoiceConfig choice = (TwoFeatureChoiceConfig) features.get(5).field_222738_b;
        assertSame(fine, choice.field_227285_a_);
        assertSame(current, clusterBlock(choice.field_227286_b_));
        // A wrapper whose children all stay unchanged keeps its identity.
        assertSame(untouched, features.get(6));
        assertSame(current, clusterBlock(biome.func_201853_g().get(0)));
        assertSame(broken, other.func_203607_a(VEGETAL).get(0));
    }

    @Test
    void theFirstFixerThatChangesTheFeatureWins() {
        BlockClusterFeatureConfig first = new BlockClusterFeatureConfig(simple(Blocks.field_150349_c));
        BlockClusterFeatureConfig second = new BlockClusterFeatureConfig(simple(Blocks.field_150349_c));
        Biome biome = biome("order:biome", Feature.RANDOM_PATCH.func_225566_b_(new BlockClusterFeatureConfig(simple(Blocks.field_150349_c))));

        // The first fixer returns its input, which counts as no change. The second returns first,
        // so its result is kept, and the third's result is not used.
        FeatureUtil.fixFeatures("order", VEGETAL,
                FeatureFixer.of(BlockClusterFeatureConfig.class, config -> config),
                FeatureFixer.of(BlockClusterFeatureConfig.class, config -> first),
                FeatureFixer.of(BlockClusterFeatureConfig.class, config -> second));

        assertSame(first, biome.func_203607_a(VEGETAL).get(0).field_222738_b);
    }

    @Test
    void getDelegateGivesTheCurrentEntryOfARegistryValueOnly() {
        Block old = block("test:delegate");
        Block current = block("test:delegate");
        // Both the replaced object and the current one resolve to current, while a String, which
        // is not a registry value, comes back as is.
        assertSame(current, FeatureFixers.getDelegate(old, Block.class));
        assertSame(current, FeatureFixers.getDelegate(current, Block.class));
        assertSame("plain", FeatureFixers.getDelegate("plain", String.class));
    }
}
