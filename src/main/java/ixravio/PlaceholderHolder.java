/*
 * Empty final class with no fields, no methods and only the default constructor.
 */
package ixravio;

public final class PlaceholderHolder {}
