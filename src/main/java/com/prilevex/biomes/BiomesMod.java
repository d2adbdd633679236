/*
 * Subscribes FeatureFixerInit.setup to the mod event bus when the loader constructs the mod, so
 * the feature rebuild runs when that event fires.
 */
package com.prilevex.biomes;

import com.prilevex.biomes.feature.fix.FeatureFixerInit;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BiomesMod.MOD_ID)
public class BiomesMod {

    public static final String MOD_ID = "biomes";

    public BiomesMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(FeatureFixerInit::setup);
    }
}
