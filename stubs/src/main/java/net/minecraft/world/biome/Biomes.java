// Minecraft 1.15.2 stand-in.
// Two vanilla biomes, registered as this class loads, whose vegetal features use the vanilla providers.
package net.minecraft.world.biome;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.ForestFlowerBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.PlainFlowerBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.ConfiguredRandomFeatureList;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.HugeTreeFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraftforge.registries.ForgeRegistries;

public class Biomes {

    public static final Biome PLAINS = register("plains");
    public static final Biome FOREST = register("forest");

    static {
        SimpleBlockStateProvider log = new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P());
        SimpleBlockStateProvider leaves = new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P());
        ConfiguredFeature<?, ?> oak = Feature.NORMAL_TREE.func_225566_b_(new TreeFeatureConfig(log, leaves, 4));

        addFlowers(PLAINS, decorated(Feature.RANDOM_PATCH.func_225566_b_(new BlockClusterFeatureConfig(new PlainFlowerBlockStateProvider()))));
        addVegetal(PLAINS, decorated(Feature.RANDOM_PATCH.func_225566_b_(new BlockClusterFeatureConfig(new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P())))));
        addVegetal(PLAINS, decorated(oak));

        addFlowers(FOREST, decorated(Feature.RANDOM_PATCH.func_225566_b_(new BlockClusterFeatureConfig(new ForestFlowerBlockStateProvider()))));
        ConfiguredFeature<?, ?> darkOak = Feature.DARK_OAK_TREE.func_225566_b_(new HugeTreeFeatureConfig(log, leaves, 6));
        addVegetal(FOREST, decorated(Feature.RANDOM_SELECTOR.func_225566_b_(new MultipleRandomFeatureConfig(List.of(new ConfiguredRandomFeatureList<>(darkOak, 0.2F)), oak))));
    }

    private static Biome register(String name) {
        Biome biome = new Biome().setRegistryName(name);
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }

    private static ConfiguredFeature<?, ?> decorated(ConfiguredFeature<?, ?> feature) {
        // The placement is empty here; in the game it carries the counts and chances that place
        // the feature.
        return Feature.DECORATED.func_225566_b_(new DecoratedFeatureConfig(feature, new ConfiguredPlacement()));
    }

    private static void addVegetal(Biome biome, ConfiguredFeature<?, ?> feature) {
        biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION).add(feature);
    }

    private static void addFlowers(Biome biome, ConfiguredFeature<?, ?> feature) {
        addVegetal(biome, feature);
        // Added by hand here, while the game's Biome fills its flower list itself when a decorated
        // flower feature is added.
        biome.func_201853_g().add(feature);
    }
}
