// The rest of CustomsProcessBinding: its shape builder (variant 5) waits here until the shape classes it builds are in the build.
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

/**
 * In variant 5, the twelve Object fields named after process-step views hold shape parts instead:
 * four corner shapes, four corner sizes and four edges. They are matched by position, not by name.
 */
public final class CustomsProcessBinding implements ViewBinding {
   public final int variant;
   public Object rootView;
   public Object imgCustomsStep1;
   public Object imgCustomsStep2;
   public Object imgCustomsStep3;
   public Object textCustomsTimeStep1;
   public Object textCustomsTimeStep2;
   public Object imgCustomsStep4;
   public Object imgCustomsStep5;
   public Object textCustomProcessTip;
   public Object textCustomsTimeStep3;
   public Object textCustomsTimeStep4;
   public Object textCustomsTimeStep5;

   /**
    * Only sets the variant. Every field stays null, so build() then yields a ShapeModel whose
    * corners, sizes and edges are all null, because casting null never throws.
    */
   public CustomsProcessBinding(boolean ignored) {
      this.variant = 5;
   }

   public static void checkCornerShape(CornerShape shape) {
      if (shape instanceof DefaultCornerShape) {
         return;
      }
      boolean secondary = shape instanceof SecondaryCornerShape;
   }

   /**
    * Copies the fields in declaration order. rootView through imgCustomsStep3 become the corners.
    * textCustomsTimeStep1, textCustomsTimeStep2, imgCustomsStep4 and imgCustomsStep5 become the
    * corner sizes. The last four become the edges. A field holding another type throws
    * ClassCastException here, not when it is set.
    */
   public ShapeModel build() {
      ShapeModel model = new ShapeModel(0);
      model.firstCorner = (CornerShape) this.rootView;
      model.secondCorner = (CornerShape) this.imgCustomsStep1;
      model.thirdCorner = (CornerShape) this.imgCustomsStep2;
      model.fourthCorner = (CornerShape) this.imgCustomsStep3;
      model.firstCornerSize = (CornerSize) this.textCustomsTimeStep1;
      model.secondCornerSize = (CornerSize) this.textCustomsTimeStep2;
      model.thirdCornerSize = (CornerSize) this.imgCustomsStep4;
      model.fourthCornerSize = (CornerSize) this.imgCustomsStep5;
      model.firstEdge = (EdgeShape) this.textCustomProcessTip;
      model.secondEdge = (EdgeShape) this.textCustomsTimeStep3;
      model.thirdEdge = (EdgeShape) this.textCustomsTimeStep4;
      model.fourthEdge = (EdgeShape) this.textCustomsTimeStep5;
      return model;
   }

   /**
    * Default shape: every corner a DefaultCornerShape, every corner size fixed at 0 and every edge
    * an EdgeShape(0), each a separate instance.
    */
   public CustomsProcessBinding() {
      this.variant = 5;
      this.rootView = new DefaultCornerShape();
      this.imgCustomsStep1 = new DefaultCornerShape();
      this.imgCustomsStep2 = new DefaultCornerShape();
      this.imgCustomsStep3 = new DefaultCornerShape();
      this.textCustomsTimeStep1 = new FixedCornerSize(0.0F);
      this.textCustomsTimeStep2 = new FixedCornerSize(0.0F);
      this.imgCustomsStep4 = new FixedCornerSize(0.0F);
      this.imgCustomsStep5 = new FixedCornerSize(0.0F);
      this.textCustomProcessTip = new EdgeShape(0);
      this.textCustomsTimeStep3 = new EdgeShape(0);
      this.textCustomsTimeStep4 = new EdgeShape(0);
      this.textCustomsTimeStep5 = new EdgeShape(0);
   }

}
