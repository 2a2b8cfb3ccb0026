/*
 * Runnable that applies a chosen ID-card photo to the registration screen for one side of the
 * card. For that side it writes the file path into the activity's path array and saves it as a
 * secure value. It then loads the file into that side's image view and hides the side's
 * placeholder area. The activity's binding must be initialized before run is called, or the update
 * aborts with an exception.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;

import com.dalverix.android.forms.databinding.ActivityRegisterIdCardBinding;
import com.dalverix.android.forms.ui.activity.register.RegisterIdCardActivity;

public final class IdCardImageUpdater implements Runnable {
    /**
     * Selects the side: 0 uses slot 0, the idCardFront key and the front views, and every other
     * value, not only 1, takes the back branch with slot 1 and idCardBack.
     */
    public final int side;
    public final RegisterIdCardActivity activity;
    public final String filePath;

    public IdCardImageUpdater(RegisterIdCardActivity activity, String filePath, int side) {
        this.side = side;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        switch(side) {


            case 0:
            VerifyUtilsKt.checkParameterNotNull(this.activity, "this$0");
            VerifyUtilsKt.checkParameterNotNull(this.filePath, "$filePath");
            // The path array must hold at least two entries, since the back branch writes index 1.
            activity.getCardImagePaths()[0] = filePath;
            activity.putSecureValue("idCardFront", this.filePath);
            ActivityRegisterIdCardBinding binding = 
                this.activity.binding;
            // A null binding means the views are not available, so the update stops through
            // throwUninitialized before any view is touched.
            if (binding == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ImageView imageView = binding.frontImage;
            VerifyUtilsKt.checkNotNullNamed(imageView, "frontImage");
            activity.loadCardImage(imageView, this.filePath);
            ActivityRegisterIdCardBinding binding2 = 
                this.activity.binding;
            if (binding2 != null) {
                // INVISIBLE, so the hint is hidden but keeps its layout space.
                binding2.frontArea.setVisibility(View.INVISIBLE);
                return;
            }
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;




            default:
            VerifyUtilsKt.checkParameterNotNull(this.activity, "this$0");
            VerifyUtilsKt.checkParameterNotNull(this.filePath, "$filePath");
            this.activity.getCardImagePaths()[1] = this.filePath;
            this.activity.putSecureValue("idCardBack", this.filePath);
            ActivityRegisterIdCardBinding binding3 = 
                this.activity.binding;
            if (binding3 == null) {
                VerifyUtilsKt.throwUninitialized("binding");
                throw null;
            }
            ImageView imageView2 = binding3.backImage;
            VerifyUtilsKt.checkNotNullNamed(imageView2, "backImage");
            activity.loadCardImage(imageView2, this.filePath);
            ActivityRegisterIdCardBinding binding4 = 
                this.activity.binding;
            if (binding4 != null) {
                binding4.backArea.setVisibility(View.INVISIBLE);
                return;
            }
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;

       }
    }
}
