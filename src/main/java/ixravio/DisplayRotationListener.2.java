// The rest of DisplayRotationListener (DisplayRotationListener.java), not in the build: its mode 0, a display
// rotation watcher for HmacMacEngine's rotation listener; HmacMacEngine, AppointClickListener's owner and
// DispatchRunnable5's kind 8 are not in the build.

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
        }
    }

    public DisplayRotationListener(HmacMacEngine hmacMacEngine, Context context) {
        super(context, 3);
        this.mode = 0;
        this.target = hmacMacEngine;
    }
