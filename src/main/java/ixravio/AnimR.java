/*
 * Three public, non-final static int identifiers that any code may reassign.
 */
package ixravio;

public abstract class AnimR {
  public static int anim_no = 2130771980;

  public static int zoomin = 2130772016;

  public static int zoomout = 2130772017;
}
