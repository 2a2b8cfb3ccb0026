/*
 * A member-less annotation; without @Retention it is not readable at runtime.
 */
package ixravio;

public @interface ConfigMarker {}
