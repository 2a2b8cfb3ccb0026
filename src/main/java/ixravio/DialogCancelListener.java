package ixravio;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object owner;

    public DialogCancelListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(final DialogInterface dialog) {
        switch (this.type) {
            case 0:
                ((DialogHost) this.owner).activity.finish();
                break;
            default:
                PromptHost host = (PromptHost) this.owner;
                VerifyUtilsKt.checkParameterNotNull(host, "");
                host.activity.finish();
                break;
        }
    }
}
