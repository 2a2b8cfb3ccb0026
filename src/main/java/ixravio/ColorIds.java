package ixravio;

/** The colour ids of ColorResources, read under this name too. */
public abstract class ColorIds extends ColorResources {
}
