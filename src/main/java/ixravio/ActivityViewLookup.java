/*
 * Supplies one value from a ConfirmImageActivity, chosen by a fixed selector: the intent's data
 * URI, one of four views, a mask size from the intent extras, or a bitmap loaded from the
 * activity's imageUri. Each instance is a zero-argument lambda, so one class serves several lazily
 * computed values.
 */
package ixravio;

import android.net.Uri;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dalverix.mobile.recognition.activity.ConfirmImageActivity;

public final class ActivityViewLookup extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    /**
     * Chooses the branch in invoke; 0 to 6 pick a fixed value, and any other number, including a
     * negative one, falls to the bitmap load.
     */
    public final  int selector;
    public final ConfirmImageActivity activity;

    public ActivityViewLookup(final ConfirmImageActivity activity, final int selection) {
        // The 0 passed up is the lambda's arity, which matches the argument-free invoke.
        super(0);
        this.selector = selection;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i =  this.selector ;
        switch (i) {
            case 0: {
                return this.activity.getIntent().getData();
            }
            case 1: {
                return (ImageButton)this.activity.findViewById(ResourceIds.btnBack);
            }
            case 2: {
                return (ImageButton)this.activity.findViewById(ResourceIds.btnClose);
            }
            case 3: {
                return (ImageButton)this.activity.findViewById(ResourceIds.btnPicture);
            }
            case 4: {
                return (ImageView)this.activity.findViewById(ResourceIds.cameraImage);
            }
            case 5: {
                // The int is boxed to an Integer, and it is 0 when the intent lacks the extra.
                return this.activity.getIntent().getIntExtra("clip_image_mask_height", 0);
            }
            case 6: {
                return this.activity.getIntent().getIntExtra("clip_image_mask_width", 0);
            }
            default:
                // Reads imageUri's current value on every call, so each invoke loads again and
                // nothing is cached.
                return CoreUtils.loadBitmapFromUri(this.activity, (Uri)this.activity.imageUri.getValue());
        }
    }
}
