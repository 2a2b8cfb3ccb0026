package ixravio;

/** The layout ids of LayoutIds, read under this name too, and the one animation id read here. */
public abstract class ResourceIdConstants extends LayoutIds {
  public static int anim_no = 2130771980;
}
