package ixravio;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class DisplayRotationListener extends OrientationEventListener {
    public final Object target;
    public final int mode;

    public DisplayRotationListener(AppCompatActivity target0, ActivityActionHandler3 target1) {
        super(target0);
        this.mode = 1;
        this.target = target1;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        switch (this.mode) {
            case 0:
                HmacMacEngine hmacMacEngine = (HmacMacEngine) this.target;
                WindowManager windowManager = (WindowManager) hmacMacEngine.windowManager;
                AppointClickListener appointClickListener = (AppointClickListener) hmacMacEngine.rotationListener;
                if (windowManager == null || appointClickListener == null) {
                    return;
                }
                int rotation = windowManager.getDefaultDisplay().getRotation();
                if (rotation == hmacMacEngine.lastRotation) {
                    return;
                }
                hmacMacEngine.lastRotation = rotation;
                RotationHandlerOwner owner = (RotationHandlerOwner) appointClickListener.owner;
                owner.handler.postDelayed(new DispatchRunnable5(appointClickListener, 8), 250L);
                return;
            default:
                if (orientation != -1) {
                    Integer screenOrientation = (45 > orientation || orientation >= 135) ? (135 > orientation || orientation >= 225) ? (225 > orientation || orientation >= 315) ? 0 : 1 : 2 : 3;
                    ((ActivityActionHandler3) this.target).invoke(screenOrientation);
                    return;
                }
                return;
        }
    }

    public DisplayRotationListener(HmacMacEngine hmacMacEngine, Context context) {
        super(context, 3);
        this.mode = 0;
        this.target = hmacMacEngine;
    }
}
