/*
 * The render layers an Assets annotation can name; SOLID is its default.
 */
package com.prilevex.core.util;

public enum RenderLayer {
    SOLID,
    CUTOUT
}
