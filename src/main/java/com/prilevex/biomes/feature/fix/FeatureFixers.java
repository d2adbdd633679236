/*
 * Config operators that swap block references still pointing at blocks that a registry override
 * has replaced. Each fix method passes the providers in a config through fixSimpleProvider and
 * rebuilds the config through a builder only when some provider comes back as a different object;
 * otherwise the same config is returned. The replacement is found through the Forge registry
 * delegate, and the old state's property values are copied into the new block's state where it
 * supports them.
 */
package com.prilevex.biomes.feature.fix;

import com.prilevex.biomes.feature.fix.builder.BaseTreeBuilder;
import com.prilevex.biomes.feature.fix.builder.BlockClusterBuilder;
import com.prilevex.biomes.feature.fix.builder.HugeTreeBuilder;
import com.prilevex.biomes.feature.fix.builder.TreeBuilder;
import com.prilevex.biomes.feature.fix.provider.ForestFlowerProviderFix;
import com.prilevex.biomes.feature.fix.provider.PlainFlowerProviderFix;
import com.prilevex.core.util.log.Log;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.ForestFlowerBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.PlainFlowerBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.HugeTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class FeatureFixers {

    /**
     * Every sample taken in getState draws from this one generator, so for a provider that varies
     * its picks, the sampled state depends on how often the generator was used before.
     */
    private static final Random SHARED_RANDOM = new Random();
    private static final Marker MARKER = MarkerManager.getMarker("FeatureFix");

    public static BlockClusterFeatureConfig fixCluster(BlockClusterFeatureConfig config) {
        BlockStateProvider provider = config.field_227289_a_;
        // Both flower providers are always swapped for their fix classes without their blocks
        // being checked, so a cluster using one is always rebuilt. A provider of any type not
        // listed here is kept, and the config is returned as it is.
        if (config.field_227289_a_ instanceof PlainFlowerBlockStateProvider) {
            provider = new PlainFlowerProviderFix();
            Log.debug(MARKER, "Fixing plain-flowers block references");
        } else if (config.field_227289_a_ instanceof ForestFlowerBlockStateProvider) {
            provider = new ForestFlowerProviderFix();
            Log.debug(MARKER, "Fixing forest-flowers block references");
        } else if (config.field_227289_a_ instanceof SimpleBlockStateProvider) {
            provider = fixSimpleProvider(config.field_227289_a_);
        } else if (config.field_227289_a_ instanceof WeightedBlockStateProvider) {
            provider = fixSimpleProvider(config.field_227289_a_);
        }
        if (provider == config.field_227289_a_) {
            return config;
        }
        return BlockClusterBuilder.from(config).build(provider);
    }

    public static BaseTreeFeatureConfig fixBaseTree(BaseTreeFeatureConfig config) {
        BlockStateProvider trunk = fixSimpleProvider(config.field_227368_m_);
        BlockStateProvider leaves = fixSimpleProvider(config.field_227369_n_);
        // Rebuilds when either the trunk or the leaves changed; a weighted trunk or leaves
        // provider always counts as changed because it comes back wrapped.
        if (trunk == config.field_227368_m_ && leaves == config.field_227369_n_) {
            return config;
        }
        Log.debug(MARKER, "Fixing base-tree feature");
        return BaseTreeBuilder.from(config).build(trunk, leaves);
    }

    public static TreeFeatureConfig fixTree(TreeFeatureConfig config) {
        BlockStateProvider trunk = fixSimpleProvider(config.field_227368_m_);
        BlockStateProvider leaves = fixSimpleProvider(config.field_227369_n_);
        if (trunk == config.field_227368_m_ && leaves == config.field_227369_n_) {
            return config;
        }
        Log.debug(MARKER, "Fixing tree feature");
        return TreeBuilder.from(config).build(trunk, leaves);
    }

    public static HugeTreeFeatureConfig fixHugeTree(HugeTreeFeatureConfig config) {
        BlockStateProvider trunk = fixSimpleProvider(config.field_227368_m_);
        BlockStateProvider leaves = fixSimpleProvider(config.field_227369_n_);
        if (trunk == config.field_227368_m_ && leaves == config.field_227369_n_) {
            return config;
        }
        Log.debug(MARKER, "Fixing huge-tree feature");
        return HugeTreeBuilder.from(config).build(trunk, leaves);
    }

    /**
     * Samples one state and treats it as the provider's only state. If the sampled block was not
     * replaced, the provider is returned unchanged. A weighted provider is always wrapped instead.
     */
    private static BlockStateProvider fixSimpleProvider(BlockStateProvider provider) {
        if (provider instanceof WeightedBlockStateProvider) {
            return fixWeightedProvider(provider);
        }
        BlockState state = getState(provider);
        Block original = state.func_177230_c();
        // delegate.get() gives the block now registered under this block's name, so reference
        // equality means nothing replaced it.
        Block current = original.delegate.get();
        if (original == current) {
            return provider;
        }
        // block has been replaced, copy old props into fresh state
        state = copyState(current.func_176223_P(), state);
        Log.debug(MARKER, "Fixing registry-replaced block reference: {}", state);
        return new SimpleBlockStateProvider(state);
    }

    /**
     * Resolves each pick through the registry, so every weighted entry stays.
     */
    private static BlockStateProvider fixWeightedProvider(BlockStateProvider provider) {
        return new BlockStateProvider() {
            @Override
            public BlockState func_225574_a_(Random random, BlockPos pos) {
                return current(provider.func_225574_a_(random, pos));
            }
        };
    }

    /**
     * Gives the state of the block now registered in place of state's block, keeping the property
     * values it still has.
     */
    public static BlockState current(BlockState state) {
        // Returns the very same state object when the block was not replaced, which lets callers
        // compare by reference; otherwise the replacement's state gets the matching properties
        // copied in.
        Block block = getDelegate(state.func_177230_c(), Block.class);
        return block == state.func_177230_c() ? state : copyState(block.func_176223_P(), state);
    }

    /**
     * Values that are not Forge registry entries, including null, come back unchanged. So does an
     * entry whose delegate resolves to something that is not of the given type.
     */
    public static <V> V getDelegate(V value, Class<V> type) {
        if (value instanceof ForgeRegistryEntry<?>) {
            Object c = ((ForgeRegistryEntry<?>) value).delegate.get();
            if (type.isInstance(c)) {
                return type.cast(c);
            }
        }
        return value;
    }

    private static BlockState getState(BlockStateProvider provider) {
        return provider.func_225574_a_(SHARED_RANDOM, BlockPos.field_177992_a);
    }

    private static BlockState copyState(BlockState dest, BlockState source) {
        // Each copy returns a state that replaces dest, so the values build up one property at a
        // time. Properties the replacement rejects through func_196959_b are skipped, and their
        // values are dropped.
        for (IProperty<?> property : source.func_206869_a()) {
            if (dest.func_196959_b(property)) {
                dest = copyProperty(dest, source, property);
            }
        }
        return dest;
    }

    /**
     * The type parameter ties the property to its value type, so the value read from source can be
     * passed to the setter without a cast.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState dest, BlockState source, IProperty<T> property) {
        return dest.func_206870_a(property, source.func_177229_b(property));
    }
}
