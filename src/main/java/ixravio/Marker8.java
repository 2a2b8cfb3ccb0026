/*
 * Annotation with no members; without @Retention it keeps class-file retention.
 */
package ixravio;

public @interface Marker8 {
}
