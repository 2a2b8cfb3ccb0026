package ixravio;

// The rest of ActivityActionHandler2: its kinds wait here until their screens are in the build.

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.dalverix.android.forms.network.dataModule.ResponseEACHResult;
import com.dalverix.android.forms.ui.activity.customs.CustomsBaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentFinishActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentSelectAchActivity;
import com.dalverix.mobile.recognition.activity.ClipImageActivity;

/**
 * A two-argument callback whose behaviour depends on kind. The casts of activity, arguments and
 * payload must match that kind, or a ClassCastException is thrown.
 */
public final class ActivityActionHandler2 extends LambdaBase implements yd0 {
    public final int kind;
    public final AppCompatActivity activity;
    public final Object payload;

    public ActivityActionHandler2(AppCompatActivity appCompatActivity, Object obj, int i) {
        super(2);
        this.kind = i;
        this.activity = appCompatActivity;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitSingleton unit = UnitSingleton.instance;
        Object obj3 = this.payload;
        AppCompatActivity hostActivity = this.activity;
        switch (this.kind) {
            // Any other kind: the payload is the bitmap, and the string argument goes to the retry
            // action.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                ClipImageActivity clipImageActivity = (ClipImageActivity) hostActivity;
                // The bitmap is saved only when the flag is true and checkImage passes. Otherwise
                // index advances and a retry is posted to the UI thread.
                if (!booleanValue2 || !clipImageActivity.checkImage((Bitmap) obj3).passed) {
                    clipImageActivity.index++;
                    clipImageActivity.runOnUiThread(new CameraInitAction(11, clipImageActivity, str));
                } else {
                    clipImageActivity.saveBitmap((Bitmap) obj3);
                }
                return unit;
        }
    }
}
