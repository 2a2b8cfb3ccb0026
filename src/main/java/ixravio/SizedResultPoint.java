/*
 * An image point that also carries a module size and a count alongside its x and y.
 */
package ixravio;

public final class SizedResultPoint extends ImagePoint
{
  public final float moduleSize;
  public final int count;
  
  public SizedResultPoint(float x, float y, float moduleSize, int count)
  {
    super(x, y);
    this.moduleSize = moduleSize;
    this.count = count;
  }
}
