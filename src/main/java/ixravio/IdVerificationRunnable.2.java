// The rest of IdVerificationRunnable (IdVerificationRunnable.java), not in the build: the start of
// run(), the mobile-ID (TWID) dialog shown when showTwidAuth is true. It waits for
// RegisterClickListener2, DialogCloseListener kind 3, ClickDispatcher kind 9 and MutableStringHolder,
// and goes back when they are in the build. Its imports: android.app.Dialog, android.graphics.Color,
// android.graphics.drawable.ColorDrawable, android.view.LayoutInflater, android.view.View,
// android.view.Window, android.widget.LinearLayout.

        if (this.showTwidAuth) {
            SettingAccountDataActivity activity = this.activity;
            String phone = this.phone;
            String name = this.name;
            String idNumber = this.idNumber;
            boolean isForeign = this.isForeign;
            VerifyUtilsKt.checkParameterNotNull(activity, "");
            VerifyUtilsKt.checkParameterNotNull(phone, "$phone");
            VerifyUtilsKt.checkParameterNotNull(name, "");
            VerifyUtilsKt.checkParameterNotNull(idNumber, "$idNumber");
            MultiHandler multiHandler = new MultiHandler(20, false);
            AccountVerifyStep accountVerifyStep = new AccountVerifyStep(activity, phone, name, idNumber, isForeign, 1);
            int layoutId = LayoutIds.message_dialog_view_twid_auth;
            multiHandler.target = new Dialog(activity, StyleIds.Dialog_Fullscreen);
            View dialogView = LayoutInflater.from(activity).inflate(layoutId, null);
            ((LinearLayout) dialogView.findViewById(ViewIds.message_dialog_view)).setBackgroundColor(Color.argb(245, 0, 66, 128));
            Dialog dialog = (Dialog) multiHandler.target;
            if (dialog != null) {
                dialog.setContentView(dialogView);
            }
            Dialog dialog2 = (Dialog) multiHandler.target;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
            Dialog dialog3 = (Dialog) multiHandler.target;
            if (dialog3 != null) {
                dialog3.setCanceledOnTouchOutside(false);
            }
            Dialog dialog4 = (Dialog) multiHandler.target;
            if (dialog4 != null) {
                Window window = dialog4.getWindow();
                if (window != null) {
                    window.setLayout(-1, -1);
                }
            }
            Dialog dialog5 = (Dialog) multiHandler.target;
            if (dialog5 != null) {
                Window window2 = dialog5.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            Dialog dialog6 = (Dialog) multiHandler.target;
            if (dialog6 != null) {
                Window window3 = dialog6.getWindow();
                if (window3 != null) {
                    window3.setDimAmount(0.7f);
                }
            }
            MutableStringHolder mutableStringHolder = new MutableStringHolder();
            mutableStringHolder.value = (Dialog) multiHandler.target;
            FlagHolder flagHolder = new FlagHolder();
            flagHolder.enabled = true;
            View sameIdButton = dialogView.findViewById(ViewIds.btn_register_same_id);
            if (sameIdButton != null) {
                sameIdButton.setOnClickListener(new DialogCloseListener(flagHolder, dialogView, 3, activity));
            }
            View diffIdButton = dialogView.findViewById(ViewIds.btn_register_diff_id);
            if (diffIdButton != null) {
                diffIdButton.setOnClickListener(new RegisterClickListener2(flagHolder, multiHandler, activity, dialogView, 0));
            }
            View leftButton = dialogView.findViewById(ViewIds.message_left);
            if (leftButton != null) {
                leftButton.setOnClickListener(new ClickDispatcher(9, multiHandler, mutableStringHolder));
            }
            View rightButton = dialogView.findViewById(ViewIds.message_right);
            if (rightButton != null) {
                rightButton.setOnClickListener(new RegisterClickListener2(multiHandler, mutableStringHolder, accountVerifyStep, flagHolder));
            }
            if (activity.isFinishing()) {
                return;
            }
            Dialog dialog7 = (Dialog) multiHandler.target;
            if (dialog7 != null) {
                dialog7.show();
                return;
            }
            return;
        }
