/*
 * Turns a two-item picture-source dialog choice into one of two callbacks: item 0 runs the
 * photo-picker callback and item 1 the camera callback. Any other index, such as a negative
 * button, does nothing. The mode chosen at construction does not change what happens.
 */
package ixravio;

import android.content.DialogInterface;


import kotlin.jvm.internal.Intrinsics;

public final class PhotoSourceDialogListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final ValueSupplier photoPickerCallback;
    public final ValueSupplier cameraCallback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ValueSupplier cameraCallback = this.cameraCallback;
        ValueSupplier photoPickerCallback = this.photoPickerCallback;
        // Mode 0 (the appointment form) and every other value (the declaration's) run identical logic.
        switch (this.mode) {
            case 0: {
                // Both callbacks are checked before either is chosen, so a null camera callback
                // throws even when the user picked the photo item.
                Intrinsics.checkNotNullParameter(photoPickerCallback, "$photoPickerCallback");
                Intrinsics.checkNotNullParameter(cameraCallback, "$cameraCallback");
                // Only indexes 0 and 1 invoke anything; for example which = 2 returns without
                // calling either callback.
                if (which != 0) {
                    if (which == 1) {
                        cameraCallback.invoke();
                    }
                } else {
                    photoPickerCallback.invoke();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(photoPickerCallback, "$photoPickerCallback");
                Intrinsics.checkNotNullParameter(cameraCallback, "$cameraCallback");
                if (which != 0) {
                    if (which == 1) {
                        cameraCallback.invoke();
                    }
                } else {
                    photoPickerCallback.invoke();
                }
                return;
            }
        }
    }

    /**
     * The argument order (picker, camera, mode) differs from the field order; mixing up the first
     * two swaps what each dialog item does.
     */
    public PhotoSourceDialogListener(ValueSupplier photoPickerCallback, ValueSupplier cameraCallback, int mode) {
        this.mode = mode;
        this.photoPickerCallback = photoPickerCallback;
        this.cameraCallback = cameraCallback;
    }
}
