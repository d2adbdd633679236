/*
 * Gives one generated model a template and a name; parent may be left out because it has a
 * default.
 */
package com.prilevex.core.asset.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Model {

    String template();

    String name();

    String parent() default "";
}
