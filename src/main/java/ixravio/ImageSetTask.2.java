// The rest of ImageSetTask (ImageSetTask.java), not in the build: the VideoCapture constructor (type 2),
// type 1 (DeclarationNccActivity's ID card images) and the default (VideoCapture.g) of run's switch, whose
// classes are not compiled yet. Each goes back into ImageSetTask when what it names is in the build.
package ixravio;

  /**
   * Always sets type 2, so run takes the default branch.
   */
  public ImageSetTask(VideoCapture videoCapture, SurfaceEdge inputEdge, CameraInternal camera, VideoCaptureConfig config, Timebase timebase) {
    super();
    this.type = 2;
    this.successCallback = videoCapture;
    this.fileType = inputEdge;
    this.path = camera;
    this.activity = config;
    this.bitmapHolder = timebase;
  }

    // switch (type):
      // Type 1 expects a DeclarationNccActivity. Unlike type 0, a null binding or image view is
      // skipped without error. An uninitialised broker or bitmap still throws.
      case 1: {
        ValueSupplier successCallback = (ValueSupplier)this.successCallback;
        VerifyUtilsKt.checkParameterNotNull(successCallback, "$successCallback");
        String fileType = (String)this.fileType;
        VerifyUtilsKt.checkParameterNotNull(fileType, "$fileType");
        DeclarationNccActivity activity = (DeclarationNccActivity)this.activity;
        VerifyUtilsKt.checkParameterNotNull(activity, "this$0");
        MutableStringHolder bitmap = (MutableStringHolder)this.bitmapHolder;
        VerifyUtilsKt.checkParameterNotNull(bitmap, "$bitmap");
        successCallback.invoke();
        // On this screen the front side goes to thirdImage and the back side to secondImage.
        boolean isFront = fileType.equals("A");
        View view = null;
        String imagePath = (String)this.path;
        String[] paths = activity.idCardPaths;
        if (isFront) {
          VerifyUtilsKt.checkNotNull(imagePath);
          activity.putSecureValue("idCardFront", imagePath);
          String str = activity.broker;
          if (str == null) {
            VerifyUtilsKt.throwUninitialized("broker");
            throw null;
          }
          // Only a broker equal to "UPS" uses upsBinding. Any other value uses normalBinding.
          if (VerifyUtilsKt.equalsSafe(str, "UPS")) {
            ViewBindingLayout binding = activity.upsBinding;
            if (binding != null) {
              ImageView image = binding.thirdImage;
              if (image != null) {
                // The bitmap is checked only when the image view exists. A missing view lets a
                // null bitmap pass unnoticed.
                Object bitmapValue = bitmap.value;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.upsBinding;
            if (backgroundBinding != null) {
              view = backgroundBinding.thirdImage;
            }
            // view stays null when the binding is absent, so no background is applied.
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_ed));
            }
          } else {
            ViewBindingLayout binding = activity.normalBinding;
            if (binding != null) {
              ImageView image = binding.thirdImage;
              if (image != null) {
                Object bitmapValue = bitmap.value;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.normalBinding;
            if (backgroundBinding != null) {
              view = backgroundBinding.thirdImage;
            }
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_ed));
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
          if (VerifyUtilsKt.equalsSafe(str, "UPS")) {
            ViewBindingLayout binding = activity.upsBinding;
            if (binding != null) {
              ImageView image = binding.secondImage;
              if (image != null) {
                Object bitmapValue = bitmap.value;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.upsBinding;
            if (backgroundBinding != null) {
              view = backgroundBinding.secondImage;
            }
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_ed));
            }
          } else {
            ViewBindingLayout binding = activity.normalBinding;
            if (binding != null) {
              ImageView image = binding.secondImage;
              if (image != null) {
                Object bitmapValue = bitmap.value;
                if (bitmapValue == null) {
                  VerifyUtilsKt.throwUninitialized("bitmap");
                  throw null;
                }
                image.setImageBitmap((Bitmap)bitmapValue);
              }
            }
            ViewBindingLayout backgroundBinding = activity.normalBinding;
            if (backgroundBinding != null) {
              view = backgroundBinding.secondImage;
            }
            if (view != null) {
              view.setBackground(ContextCompat.getDrawable(activity, DrawableIds.corners_ed));
            }
          }
          paths[1] = imagePath;
        }
        return;
      }
      // Reached for every type except 0 and 1, including any out-of-range value given to the
      // second constructor.
      default: {
        VideoCaptureConfig config = (VideoCaptureConfig)this.activity;
        Timebase timebase = (Timebase)this.bitmapHolder;
        VideoCapture.g((VideoCapture)this.successCallback, (SurfaceEdge)this.fileType, (CameraInternal)this.path, config, timebase);
        return;
      }
