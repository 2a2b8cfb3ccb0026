/*
 * Lists three resize choices, WIDTH, HEIGHT and BOTH, as plain constants with no fields or
 * methods.
 */
package ixravio;

public enum ResizeMode {
    WIDTH,
    HEIGHT,
    BOTH
}
