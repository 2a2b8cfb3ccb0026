package ixravio;

/** The drawable ids of DrawableIds, read under this name too. */
public abstract class DrawableIds2 extends DrawableIds {
}
