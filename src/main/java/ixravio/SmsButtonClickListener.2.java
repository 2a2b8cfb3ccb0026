// The rest of SmsButtonClickListener (SmsButtonClickListener.java), not in the build: kind 6, the SMS
// screen's change-phone question, waiting for SmsConfirmAction, ShowDialogTask and SMSActivity.dialogMessage.
    // onClick, switch (this.kind):
            case 6: {
                SMSActivity dialogOwner = this.activity;
                VerifyUtilsKt.checkParameterNotNull(dialogOwner, "this$0");
                String message = dialogOwner.dialogMessage;
                // Confirm runs SmsConfirmAction and cancel runs ActivityAction kind 26; the dialog
                // is shown on the UI thread.
                SmsConfirmAction confirmAction = new SmsConfirmAction(dialogOwner, 0);
                ActivityAction cancelAction = new ActivityAction(dialogOwner, 26);
                int layoutId = LayoutIds.message_dialog_view_question_sms;
                // A null dialogMessage throws here, before any dialog is created.
                VerifyUtilsKt.checkParameterNotNull(message, "value");
                dialogOwner.runOnUiThread(new ShowDialogTask(dialogOwner, dialogOwner, layoutId, message, confirmAction, cancelAction, 1));
                return;
            }
