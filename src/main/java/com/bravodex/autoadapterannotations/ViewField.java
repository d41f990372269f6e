package com.bravodex.autoadapterannotations;

/**
 * describes a single view field
 */
public @interface ViewField {

    /**
     * Field name in the generated view holder; the generated holders declare their fields with the
     * names of the view ids they look up.
     */
    String name();
    Class<?> type();
    int id();
}
