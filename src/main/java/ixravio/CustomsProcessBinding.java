/*
 * Holds the views of a constraint-layout screen in eleven Object fields plus a root, and can stand
 * for five different layouts. The variant is chosen by which constructor runs. bind builds variant
 * 4, whose stored widgets match the field names: it looks up every required child of the given
 * root by ID in a fixed order, stops at the first one that is absent and reports it by resource
 * name. The other four constructors reuse the same fields for checkboxes, buttons, edit texts, a
 * group or nested layouts, so code reading a field must know the variant before casting it.
 */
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

public final class CustomsProcessBinding implements ViewBinding {
   // Selects which layout or shape builder this instance stands for; the fields hold different objects per variant.
   public final int variant;
   /**
    * Every constructor sets this to the ConstraintLayout root, and getRoot casts it back; because
    * the field is public and not final, assigning another type here makes getRoot throw.
    */
   public Object rootView;
   /**
    * This field and the ten below are typed Object because their contents differ by variant. For
    * example, imgCustomsStep4 holds an ImageView in variant 4, a CheckBox in variant 0, a Button
    * in variant 3, an EditText in variant 2 and a ConstraintLayout in variant 1.
    */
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
    * Variant 1: the first text and image go to textCustomsTimeStep1 and imgCustomsStep1. The seven
    * nested layouts fill imgCustomsStep3 through imgCustomsStep5, then textCustomProcessTip, then
    * textCustomsTimeStep3 through textCustomsTimeStep5. The last text and image go to
    * textCustomsTimeStep2 and imgCustomsStep2.
    */
   public CustomsProcessBinding(ConstraintLayout root, TextView firstText, ImageView firstImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, ConstraintLayout seventhLayout, TextView secondText, ImageView secondImage) {
      this.variant = 1;
      this.rootView = root;
      this.textCustomsTimeStep1 = firstText;
      this.imgCustomsStep1 = firstImage;
      this.imgCustomsStep3 = firstLayout;
      this.imgCustomsStep4 = secondLayout;
      this.imgCustomsStep5 = thirdLayout;
      this.textCustomProcessTip = fourthLayout;
      this.textCustomsTimeStep3 = fifthLayout;
      this.textCustomsTimeStep4 = sixthLayout;
      this.textCustomsTimeStep5 = seventhLayout;
      this.textCustomsTimeStep2 = secondText;
      this.imgCustomsStep2 = secondImage;
   }

   /**
    * Builds variant 4 from an inflated root. The root must be a ConstraintLayout and every listed
    * child must be present; otherwise a NullPointerException names the first missing ID.
    */
   public static CustomsProcessBinding bind(View view) {
      // Always holds the ID currently being looked up, so after a break it still identifies the
      // missing view for the message below.
      int id;
      // Every failed lookup breaks out of this labeled block; falling through to the return is the
      // only way to succeed.
      missingId: {
         id = ViewIds2.custom_process_title;
         // The title is required even though it is not stored. It is checked first, before the
         // root is cast.
         TextView textCustomProcessTitle = ViewBindings.findChildViewById(view, id);
         if (textCustomProcessTitle == null) {
            break missingId;
         }

         // The cast happens only after the title is found, so a root of another type throws
         // ClassCastException here instead of reporting a missing view.
         ConstraintLayout root = (ConstraintLayout) view;
         // The five guidelines, the line, both spaces and the five step labels must exist but are
         // discarded once found; removing any of them from the layout makes bind fail.
         id = ViewIds2.guideline1;
         Guideline guideline1 = ViewBindings.findChildViewById(view, id);
         if (guideline1 == null) {
            break missingId;
         }

         id = ViewIds2.guideline2;
         Guideline guideline2 = ViewBindings.findChildViewById(view, id);
         if (guideline2 == null) {
            break missingId;
         }

         id = ViewIds2.guideline3;
         Guideline guideline3 = ViewBindings.findChildViewById(view, id);
         if (guideline3 == null) {
            break missingId;
         }

         id = ViewIds2.guideline4;
         Guideline guideline4 = ViewBindings.findChildViewById(view, id);
         if (guideline4 == null) {
            break missingId;
         }

         id = ViewIds2.guideline5;
         Guideline guideline5 = ViewBindings.findChildViewById(view, id);
         if (guideline5 == null) {
            break missingId;
         }

         id = ViewIds2.img_customs_step1;
         ImageView imgCustomsStep1 = ViewBindings.findChildViewById(view, id);
         if (imgCustomsStep1 == null) {
            break missingId;
         }

         id = ViewIds2.img_customs_step2;
         ImageView imgCustomsStep2 = ViewBindings.findChildViewById(view, id);
         if (imgCustomsStep2 == null) {
            break missingId;
         }

         id = ViewIds2.img_customs_step3;
         ImageView imgCustomsStep3 = ViewBindings.findChildViewById(view, id);
         if (imgCustomsStep3 == null) {
            break missingId;
         }

         id = ViewIds2.img_customs_step4;
         ImageView imgCustomsStep4 = ViewBindings.findChildViewById(view, id);
         if (imgCustomsStep4 == null) {
            break missingId;
         }

         id = ViewIds2.img_customs_step5;
         ImageView imgCustomsStep5 = ViewBindings.findChildViewById(view, id);
         if (imgCustomsStep5 == null) {
            break missingId;
         }

         id = ViewIds2.line;
         TextView line = ViewBindings.findChildViewById(view, id);
         if (line == null) {
            break missingId;
         }

         id = ViewIds2.space_end;
         Space spaceEnd = ViewBindings.findChildViewById(view, id);
         if (spaceEnd == null) {
            break missingId;
         }

         id = ViewIds2.space_start;
         Space spaceStart = ViewBindings.findChildViewById(view, id);
         if (spaceStart == null) {
            break missingId;
         }

         id = ViewIds2.text_custom_process_tip;
         // The tip must be a BaselineDrawableTextView, and its static type here helps steer
         // overload resolution at the return.
         BaselineDrawableTextView textCustomProcessTip = ViewBindings.findChildViewById(view, id);
         if (textCustomProcessTip == null) {
            break missingId;
         }

         // These step labels are distinct from the time labels looked up below; only the time
         // labels are passed to the binding.
         id = ViewIds2.text_customs_step1;
         TextView textCustomsStep1 = ViewBindings.findChildViewById(view, id);
         if (textCustomsStep1 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_step2;
         TextView textCustomsStep2 = ViewBindings.findChildViewById(view, id);
         if (textCustomsStep2 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_step3;
         TextView textCustomsStep3 = ViewBindings.findChildViewById(view, id);
         if (textCustomsStep3 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_step4;
         TextView textCustomsStep4 = ViewBindings.findChildViewById(view, id);
         if (textCustomsStep4 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_step5;
         TextView textCustomsStep5 = ViewBindings.findChildViewById(view, id);
         if (textCustomsStep5 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_time_step1;
         TextView textCustomsTimeStep1 = ViewBindings.findChildViewById(view, id);
         if (textCustomsTimeStep1 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_time_step2;
         TextView textCustomsTimeStep2 = ViewBindings.findChildViewById(view, id);
         if (textCustomsTimeStep2 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_time_step3;
         TextView textCustomsTimeStep3 = ViewBindings.findChildViewById(view, id);
         if (textCustomsTimeStep3 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_time_step4;
         TextView textCustomsTimeStep4 = ViewBindings.findChildViewById(view, id);
         if (textCustomsTimeStep4 == null) {
            break missingId;
         }

         id = ViewIds2.text_customs_time_step5;
         TextView textCustomsTimeStep5 = ViewBindings.findChildViewById(view, id);
         if (textCustomsTimeStep5 == null) {
            break missingId;
         }

         // Counting the root as slot one, only the variant 4 constructor accepts these argument
         // types. Variant 0 needs a TextView at slot four, variant 2 an EditText at slot five,
         // variant 1 a TextView at slot two and variant 3 a Button at slot three.
         return new CustomsProcessBinding(root, imgCustomsStep1, imgCustomsStep2, imgCustomsStep3,
               imgCustomsStep4, imgCustomsStep5, textCustomProcessTip, textCustomsTimeStep1, textCustomsTimeStep2,
               textCustomsTimeStep3, textCustomsTimeStep4, textCustomsTimeStep5);
      }

      // Reached only through a break. Resources.getResourceName turns the recorded ID into a
      // package:type/entry name, and throws Resources.NotFoundException if the ID is unknown.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * All five branches perform the same cast, so the result does not depend on variant.
    */
   @Override
   public View getRoot() {
      switch (this.variant) {
         case 0:
            return (ConstraintLayout) this.rootView;
         case 1:
            return (ConstraintLayout) this.rootView;
         case 2:
            return (ConstraintLayout) this.rootView;
         case 3:
            return (ConstraintLayout) this.rootView;
         default:
            return (ConstraintLayout) this.rootView;
      }
   }

   /**
    * Variant 3: one image goes to imgCustomsStep1 and two buttons to imgCustomsStep3 and
    * imgCustomsStep4. Two edit texts go to imgCustomsStep5 and textCustomProcessTip, and a Group
    * to textCustomsTimeStep3. A second image goes to imgCustomsStep2 and four texts to
    * textCustomsTimeStep1, 2, 4 and 5.
    */
   public CustomsProcessBinding(ConstraintLayout root, ImageView firstImage, Button firstButton, Button secondButton,
         EditText firstEdit, EditText secondEdit, Group group, ImageView secondImage, TextView firstText,
         TextView secondText, TextView thirdText, TextView fourthText) {
      this.variant = 3;
      this.rootView = root;
      this.imgCustomsStep1 = firstImage;
      this.imgCustomsStep3 = firstButton;
      this.imgCustomsStep4 = secondButton;
      this.imgCustomsStep5 = firstEdit;
      this.textCustomProcessTip = secondEdit;
      this.textCustomsTimeStep3 = group;
      this.imgCustomsStep2 = secondImage;
      this.textCustomsTimeStep1 = firstText;
      this.textCustomsTimeStep2 = secondText;
      this.textCustomsTimeStep4 = thirdText;
      this.textCustomsTimeStep5 = fourthText;
   }

   /**
    * Variant 0: two images and two texts fill the step 1 and 2 slots, and a third image goes to
    * imgCustomsStep3. Six checkboxes fill imgCustomsStep4, imgCustomsStep5, textCustomProcessTip
    * and textCustomsTimeStep3 to textCustomsTimeStep5.
    */
   public CustomsProcessBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, TextView firstText,
         TextView secondText, ImageView thirdImage, CheckBox firstCheckBox, CheckBox secondCheckBox,
         CheckBox thirdCheckBox, CheckBox fourthCheckBox, CheckBox fifthCheckBox, CheckBox sixthCheckBox) {
      this.variant = 0;
      this.rootView = root;
      this.imgCustomsStep1 = firstImage;
      this.imgCustomsStep2 = secondImage;
      this.textCustomsTimeStep1 = firstText;
      this.textCustomsTimeStep2 = secondText;
      this.imgCustomsStep3 = thirdImage;
      this.imgCustomsStep4 = firstCheckBox;
      this.imgCustomsStep5 = secondCheckBox;
      this.textCustomProcessTip = thirdCheckBox;
      this.textCustomsTimeStep3 = fourthCheckBox;
      this.textCustomsTimeStep4 = fifthCheckBox;
      this.textCustomsTimeStep5 = sixthCheckBox;
   }

   /**
    * Variant 4, the one bind builds: every parameter lands in the field of the same name, so only
    * here do the field names describe their contents.
    */
   public CustomsProcessBinding(ConstraintLayout root, ImageView imgCustomsStep1, ImageView imgCustomsStep2,
         ImageView imgCustomsStep3, ImageView imgCustomsStep4, ImageView imgCustomsStep5,
         BaselineDrawableTextView textCustomProcessTip, TextView textCustomsTimeStep1, TextView textCustomsTimeStep2,
         TextView textCustomsTimeStep3, TextView textCustomsTimeStep4, TextView textCustomsTimeStep5) {
      this.variant = 4;
      this.rootView = root;
      this.imgCustomsStep1 = imgCustomsStep1;
      this.imgCustomsStep2 = imgCustomsStep2;
      this.imgCustomsStep3 = imgCustomsStep3;
      this.imgCustomsStep4 = imgCustomsStep4;
      this.imgCustomsStep5 = imgCustomsStep5;
      this.textCustomProcessTip = textCustomProcessTip;
      this.textCustomsTimeStep1 = textCustomsTimeStep1;
      this.textCustomsTimeStep2 = textCustomsTimeStep2;
      this.textCustomsTimeStep3 = textCustomsTimeStep3;
      this.textCustomsTimeStep4 = textCustomsTimeStep4;
      this.textCustomsTimeStep5 = textCustomsTimeStep5;
   }

   /**
    * Variant 2: three images go to imgCustomsStep1 to imgCustomsStep3. Four edit texts go to
    * imgCustomsStep4, imgCustomsStep5, textCustomProcessTip and textCustomsTimeStep3, and four
    * texts to textCustomsTimeStep1, 2, 4 and 5.
    */
   public CustomsProcessBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage,
         ImageView thirdImage, EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit,
         TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
      this.variant = 2;
      this.rootView = root;
      this.imgCustomsStep1 = firstImage;
      this.imgCustomsStep2 = secondImage;
      this.imgCustomsStep3 = thirdImage;
      this.imgCustomsStep4 = firstEdit;
      this.imgCustomsStep5 = secondEdit;
      this.textCustomProcessTip = thirdEdit;
      this.textCustomsTimeStep3 = fourthEdit;
      this.textCustomsTimeStep1 = firstText;
      this.textCustomsTimeStep2 = secondText;
      this.textCustomsTimeStep4 = thirdText;
      this.textCustomsTimeStep5 = fourthText;
   }
}
