/*
 * Marker annotation with no members. It declares no retention, so the default class-file retention
 * applies.
 */
package ixravio;

public @interface Tag {
}
