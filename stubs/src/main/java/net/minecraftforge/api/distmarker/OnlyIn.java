// Forge 1.15.2 stand-in.
// Marks members for one side only; nothing is stripped here, where client and server are one.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {

    Dist value();
}
