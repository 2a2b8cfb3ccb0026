package ixravio;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.register.RegisterSelfieActivity;
import com.dalverix.android.forms.util.EzwayConstant;
import com.dalverix.mobile.libcamera.activity.PreviewActivity;
import com.dalverix.mobile.libcamera.activity.PreviewParentActivity;
import com.dalverix.mobile.libcamera.model.PictureType;

/**
 * The selfie screen's controls, by index: 0 next, 1 cancel, 2 the front area and 3 the front image
 * area, which both take the photo. The photo is taken by the camera screen in selfie mode once the
 * camera permission is granted; its picture comes back to the screen under request code 1021.
 */
public final class SelfieClickListener implements View.OnClickListener, BooleanListener {
    public final RegisterSelfieActivity activity;
    public final int index;

    public SelfieClickListener(RegisterSelfieActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The step goes on only with a photo taken.
                if (activity.getSecureValue("selfieFront", "").isEmpty()) {
                    activity.showErrorMessage(activity.getString(StringIds2.dialog_selfie_empty));
                } else {
                    activity.setupRegisterViews();
                }
                return;
            case 1:
                activity.finish();
                return;
            default:
                activity.requestPermissions(Manifest.permission.CAMERA, EzwayConstant.REQUEST_CAMERA, this);
        }
    }

    @Override
    public void onChanged(boolean granted) {
        // A denied permission does nothing.
        if (granted) {
            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putExtra(PreviewParentActivity.EXTRA_PICTURE_TYPE, PictureType.SELFIE.ordinal());
            activity.startActivityForResult(intent, 1021);
        }
    }
}
