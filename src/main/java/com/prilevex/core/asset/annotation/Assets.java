/*
 * Retained at runtime and allowed only on types, so it can be read by reflection from a block
 * class. A block that names no render layer gets SOLID.
 */
package com.prilevex.core.asset.annotation;

import com.prilevex.core.util.RenderLayer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The blockstate, item model and block models generated for a block. Each name holds one %s for
 * the block's material.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Assets {

    State state();

    Model item();

    Model[] block();

    Render render() default @Render(RenderLayer.SOLID);
}
