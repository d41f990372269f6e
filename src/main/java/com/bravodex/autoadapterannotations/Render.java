package com.bravodex.autoadapterannotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * defines the layout file of a renderer
 * and the views of that layout with their name and type
 *
 * to be placed above the renderer class
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface Render {

    /**
     * layout resource id
     */
    int layout();

    /**
     * mappings between views and their java type
     */
    ViewField[] views() default {};
}
