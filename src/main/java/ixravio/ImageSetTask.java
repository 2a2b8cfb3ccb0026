/*
 * Finishes an ID-card capture. It invokes the success callback, shows the bitmap from bitmapHolder
 * on the front or back slot of the target activity, and records the image path. fileType "A"
 * selects the front slot and index 0 of the activity's path array; any other value selects the
 * back slot and index 1. Type 0 picks one of two AppointmentInfoActivity layouts by isUpsMode.
 * Type 1 picks one of two DeclarationNccActivity layouts by whether broker equals "UPS".
 */
package ixravio;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.databinding.ActivityAppointmentInfoBinding;
import com.dalverix.android.forms.databinding.ActivityAppointmentInfoUpsBinding;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Ref;

/**
 * Holds two unrelated jobs in the same Object fields, cast according to type. Types 0 and 1 show a
 * captured ID-card image on an activity. Any other type passes the five values to VideoCapture.g.
 * Types 0 and 1 are here; the VideoCapture constructor and that branch wait in ImageSetTask.2.java.
 * A type that does not match the constructor used fails with ClassCastException.
 */
public final class ImageSetTask implements Runnable {
  /**
   * Values other than 0 and 1 match no case in run, so run returns without touching any field.
   */
  public final int type;
  /**
   * Invoked before any storage or view change, so it runs even when a missing bitmap later aborts
   * the task.
   */
  public final Object successCallback;
  /**
   * Compared with equals against "A", so the check is case-sensitive: "a", an empty string or any
   * other value all take the back-side branch.
   */
  public final Object fileType;
  public final Object path;
  public final Object activity;
  /**
   * Holds a Kotlin Ref.ObjectRef whose element is read only when run executes, so a bitmap
   * assigned to it after construction is still picked up.
   */
  public final Serializable bitmapHolder;

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        ValueSupplier successCallback = (ValueSupplier)this.successCallback;
        VerifyUtilsKt.checkParameterNotNull(successCallback, "$successCallback");
        String fileType = (String)this.fileType;
        VerifyUtilsKt.checkParameterNotNull(fileType, "$fileType");
        AppointmentInfoActivity activity = (AppointmentInfoActivity)this.activity;
        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
        Ref.ObjectRef bitmap = (Ref.ObjectRef)this.bitmapHolder;
        VerifyUtilsKt.checkParameterNotNull(bitmap, "$bitmap");
        successCallback.invoke();
        // Decides everything that differs between the two sides: the storage key idCardFront or
        // idCardBack, the target view and the array index.
        boolean isFront = fileType.equals("A");
        String imagePath = (String)this.path;
        // Index 0 holds the front side of the ID card, index 1 the back side.
        String[] paths = activity.getImagePaths();
        if (isFront) {
          // A null path is rejected here, before anything is stored for either side.
          VerifyUtilsKt.checkNotNull(imagePath);
          // The path is stored before the image is shown. If the bitmap is missing, the stored
          // value exists but imagePaths is never updated.
          activity.putSecureValue("idCardFront", imagePath);
          // Both layout classes name the front view appointIdCardFront, so these branches differ
          // only in which binding getter they call.
          if (activity.isUpsMode()) {
            ActivityAppointmentInfoUpsBinding binding = activity.getUpsBinding();
            VerifyUtilsKt.checkNotNull(binding);
            Object bitmapValue = bitmap.element;
            // Reaching this means no bitmap was set; if control ever got past throwUninitialized,
            // the following throw null would still end the branch with a NullPointerException.
            if (bitmapValue == null) {
              VerifyUtilsKt.throwUninitialized("bitmap");
              throw null;
            }
            binding.appointIdCardFront.setImageBitmap((Bitmap)bitmapValue);
            ActivityAppointmentInfoUpsBinding backgroundBinding = activity.getUpsBinding();
            VerifyUtilsKt.checkNotNull(backgroundBinding);
            // The background is swapped only after setImageBitmap has run, so a task that throws
            // earlier leaves the slot's old background in place.
            Drawable drawable = ContextCompat.getDrawable(activity, DrawableIds2.corners_ed);
            backgroundBinding.appointIdCardFront.setBackground(drawable);
          } else {
            ActivityAppointmentInfoBinding binding = activity.getStandardBinding();
            VerifyUtilsKt.checkNotNull(binding);
            Object bitmapValue = bitmap.element;
            if (bitmapValue == null) {
              VerifyUtilsKt.throwUninitialized("bitmap");
              throw null;
            }
            binding.appointIdCardFront.setImageBitmap((Bitmap)bitmapValue);
            ActivityAppointmentInfoBinding backgroundBinding = activity.getStandardBinding();
            VerifyUtilsKt.checkNotNull(backgroundBinding);
            Drawable drawable = ContextCompat.getDrawable(activity, DrawableIds2.corners_ed);
            backgroundBinding.appointIdCardFront.setBackground(drawable);
          }
          // Written only when every step above completed without throwing.
          paths[0] = imagePath;
        } else {
          VerifyUtilsKt.checkNotNull(imagePath);
          activity.putSecureValue("idCardBack", imagePath);
          // Same two-layout choice as the front branch, targeting appointIdCardBack instead.
          if (activity.isUpsMode()) {
            ActivityAppointmentInfoUpsBinding binding = activity.getUpsBinding();
            VerifyUtilsKt.checkNotNull(binding);
            Object bitmapValue = bitmap.element;
            if (bitmapValue == null) {
              VerifyUtilsKt.throwUninitialized("bitmap");
              throw null;
            }
            binding.appointIdCardBack.setImageBitmap((Bitmap)bitmapValue);
            ActivityAppointmentInfoUpsBinding backgroundBinding = activity.getUpsBinding();
            VerifyUtilsKt.checkNotNull(backgroundBinding);
            Drawable drawable = ContextCompat.getDrawable(activity, DrawableIds2.corners_ed);
            backgroundBinding.appointIdCardBack.setBackground(drawable);
          } else {
            ActivityAppointmentInfoBinding binding = activity.getStandardBinding();
            VerifyUtilsKt.checkNotNull(binding);
            Object bitmapValue = bitmap.element;
            if (bitmapValue == null) {
              VerifyUtilsKt.throwUninitialized("bitmap");
              throw null;
            }
            binding.appointIdCardBack.setImageBitmap((Bitmap)bitmapValue);
            ActivityAppointmentInfoBinding backgroundBinding = activity.getStandardBinding();
            VerifyUtilsKt.checkNotNull(backgroundBinding);
            Drawable drawable = ContextCompat.getDrawable(activity, DrawableIds2.corners_ed);
            backgroundBinding.appointIdCardBack.setBackground(drawable);
          }
          paths[1] = imagePath;
        }
        return;
      }
      case 1: {
        ValueSupplier successCallback = (ValueSupplier)this.successCallback;
        VerifyUtilsKt.checkParameterNotNull(successCallback, "$successCallback");
        String fileType = (String)this.fileType;
        VerifyUtilsKt.checkParameterNotNull(fileType, "$fileType");
        DeclarationNccActivity activity = (DeclarationNccActivity)this.activity;
        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
        Ref.ObjectRef bitmap = (Ref.ObjectRef)this.bitmapHolder;
        VerifyUtilsKt.checkParameterNotNull(bitmap, "$bitmap");
        successCallback.invoke();
        boolean isFront = fileType.equals("A");
        // Starts null and is assigned only when a binding exists, so the background is applied
        // only when the image view can be found.
        View view = null;
        String imagePath = (String)this.path;
        // Follows the same index convention as type 0, with the path written to slot 0 or 1 at the
        // end of each branch.
        String[] paths = activity.getPickedPaths();
        if (isFront) {
          VerifyUtilsKt.checkNotNull(imagePath);
          activity.putSecureValue("idCardFront", imagePath);
          // Here the layout depends on the broker string rather than a mode flag; broker must be
          // initialised, or the task throws.
          String str = activity.broker;
          if (str == null) {
            VerifyUtilsKt.throwUninitialized("broker");
            throw null;
          }
          // An exact "UPS" match selects getUpsBinding, and any other broker selects
          // getNormalBinding; in both layouts the front image goes to thirdImage.
          if (VerifyUtilsKt.equalsSafe(str, "UPS")) {
            ViewBindingLayout binding = activity.getUpsBinding();
            // Type 1 skips the update when the binding or image view is null, but a present view
            // with no bitmap still throws.
            if (binding != null) {
              ImageView image = binding.thirdImage;
              if (image != null) {
                Object bitmapValue = bitmap.element;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.getUpsBinding();
            if (backgroundBinding != null) {
              view = backgroundBinding.thirdImage;
            }
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds2.corners_ed));
            }
          } else {
            ViewBindingLayout binding = activity.getNormalBinding();
            if (binding != null) {
              ImageView image = binding.thirdImage;
              if (image != null) {
                Object bitmapValue = bitmap.element;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.getNormalBinding();
            if (backgroundBinding != null) {
              view = backgroundBinding.thirdImage;
            }
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds2.corners_ed));
            }
          }
          paths[0] = imagePath;
        } else {
          VerifyUtilsKt.checkNotNull(imagePath);
          activity.putSecureValue("idCardBack", imagePath);
          String str = activity.broker;
          if (str == null) {
            VerifyUtilsKt.throwUninitialized("broker");
            throw null;
          }
          // For the back side, the target view is secondImage in either layout.
          if (VerifyUtilsKt.equalsSafe(str, "UPS")) {
            ViewBindingLayout binding = activity.getUpsBinding();
            if (binding != null) {
              ImageView image = binding.secondImage;
              if (image != null) {
                Object bitmapValue = bitmap.element;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.getUpsBinding();
            if (backgroundBinding != null) {
              view = backgroundBinding.secondImage;
            }
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds2.corners_ed));
            }
          } else {
            ViewBindingLayout binding = activity.getNormalBinding();
            if (binding != null) {
              ImageView image = binding.secondImage;
              if (image != null) {
                Object bitmapValue = bitmap.element;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.getNormalBinding();
            if (backgroundBinding != null) {
              view = backgroundBinding.secondImage;
            }
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds2.corners_ed));
            }
          }
          paths[1] = imagePath;
        }
        return;
      }
    }
  }

  /**
   * type must be 0 with an AppointmentInfoActivity or 1 with a DeclarationNccActivity. Any other
   * value routes these objects into the video casts.
   */
  public ImageSetTask(ValueSupplier successCallback, String fileType, BaseActivity activity, String path, Ref.ObjectRef bitmap, int type) {
    // Nothing is validated here; the casts and null checks all run later, so a bad combination of
    // arguments only fails when run executes.
    super();
    this.type = type;
    this.successCallback = successCallback;
    this.fileType = fileType;
    this.activity = activity;
    this.path = path;
    this.bitmapHolder = bitmap;
  }

}
