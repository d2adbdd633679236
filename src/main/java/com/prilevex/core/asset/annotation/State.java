/*
 * Names the template and output name of a generated blockstate; neither has a default.
 */
package com.prilevex.core.asset.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface State {

    String template();

    String name();
}
