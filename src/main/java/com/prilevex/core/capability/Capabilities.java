/*
 * Holds the Toggle capability handle that BlocksMod's attach listener reads; Caps.forPlayer treats
 * a null handle as no capability.
 */
package com.prilevex.core.capability;

import com.prilevex.core.capability.toggle.Toggle;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class Capabilities {

    // Filled by the host once the capability is registered; null until then.
    @CapabilityInject(Toggle.class)
    public static Capability<Toggle> TOGGLE = null;
}
