/*
 * Click listener for RegisterNhiCardActivity whose fixed action code picks the behaviour. Action 0
 * checks that a secure value stored under "nhiCardFront" is non-empty. It then calls
 * setupRegisterViews, or shows the collected error text if the check fails. Action 1 finishes the
 * activity. Action 2 and every other code request the CAMERA permission with REQUEST_CAMERA and a
 * CameraPermissionCallback for this activity.
 */
package ixravio;

import android.Manifest;
import android.view.View;

import com.dalverix.android.forms.ui.activity.register.RegisterNhiCardActivity;

import com.dalverix.android.forms.util.EzwayConstant;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NhiCardClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 differ from the rest; 2 and every other value run the same camera-permission
     * request.
     */
    public final int action;

    public final RegisterNhiCardActivity activity;

    public NhiCardClickListener(RegisterNhiCardActivity registerNhiCardActivity, int action) {
        this.action = action;
        this.activity = registerNhiCardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RegisterNhiCardActivity registerNhiCardActivity = this.activity;
                Intrinsics.checkNotNullParameter(registerNhiCardActivity, "this$0");
                // A missing key yields the "" default, so an absent value counts as empty and
                // fails the check.
                String secureValue = registerNhiCardActivity.getSecureValue("nhiCardFront", "");
                // Errors are collected in a list so that several checks can be reported together;
                // an empty list means every check passed.
                ArrayList arrayList = new ArrayList();
                if (secureValue.length() == 0) {
                    String string = registerNhiCardActivity.getString(StringIds2.dialog_appoint_front_empty);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    arrayList.add(string);
                }
                if (arrayList.isEmpty()) {
                    registerNhiCardActivity.setupRegisterViews();
                    return;
                } else {
                    // Lines are joined with "\n" and no prefix or postfix; a limit of -1 means no
                    // truncation, so the "..." marker is never added.
                    registerNhiCardActivity.showErrorMessage(CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
                    return;
                }
            }
            case 1: {
                RegisterNhiCardActivity registerNhiCardActivity = this.activity;
                Intrinsics.checkNotNullParameter(registerNhiCardActivity, "this$0");
                registerNhiCardActivity.finish();
                return;
            }
            case 2: {
                RegisterNhiCardActivity registerNhiCardActivity = this.activity;
                Intrinsics.checkNotNullParameter(registerNhiCardActivity, "this$0");
                registerNhiCardActivity.requestPermissions(Manifest.permission.CAMERA, EzwayConstant.REQUEST_CAMERA, new CameraPermissionCallback(registerNhiCardActivity, 17));
                return;
            }
            default: {
                RegisterNhiCardActivity registerNhiCardActivity = this.activity;
                Intrinsics.checkNotNullParameter(registerNhiCardActivity, "this$0");
                // Identical to case 2, so an unexpected action code still requests the camera
                // permission.
                registerNhiCardActivity.requestPermissions(Manifest.permission.CAMERA, EzwayConstant.REQUEST_CAMERA, new CameraPermissionCallback(registerNhiCardActivity, 17));
                return;
            }
        }
    }
}
