/*
 * Holds one radius value per corner, plus a shared constant for zero-radius corners.
 */
package ixravio;

final public class CornerRadii {
    
    public static final FixedCornerRadius ZERO_CORNERS;

    public final CornerRadius topLeft;
    public final CornerRadius topRight;
    public final CornerRadius bottomRight;
    public final CornerRadius bottomLeft;
    
    static {
      ZERO_CORNERS = new FixedCornerRadius(0.0f);
    }

   /**
    * The parameters run topLeft, bottomLeft, topRight, bottomRight, which is not the field order,
    * so callers must pass arguments in this order.
    */
   public CornerRadii(CornerRadius topLeft, CornerRadius bottomLeft, CornerRadius topRight, CornerRadius bottomRight) {
      this.topLeft = topLeft;
      this.topRight = topRight;
      this.bottomRight = bottomRight;
      this.bottomLeft = bottomLeft;
   }

}
