/*
 * Declares a marker annotation with no elements and the default class-file retention.
 */
package ixravio;

public @interface MarkerAnnotation2 {

}
