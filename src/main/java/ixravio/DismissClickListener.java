/*
 * Dismisses the dialog on any button click; every kind value reaches a branch that calls dismiss.
 */
package ixravio;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public DismissClickListener(final int kind) {
		super();
        this.kind = kind;
    }
	@Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind){
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
