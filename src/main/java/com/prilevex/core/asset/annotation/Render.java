/*
 * Carries the RenderLayer used for a block's assets; Assets.render defaults it to SOLID.
 */
package com.prilevex.core.asset.annotation;

import com.prilevex.core.util.RenderLayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Render {

    RenderLayer value();
}
