/*
 * Click listener that closes the process diagram screen; both type values lead to the same finish
 * call.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.customs.CustomsProcessDiagramActivity;

public final class FinishActivityListener implements View.OnClickListener {
    public final int type;
    public final CustomsProcessDiagramActivity activity;

    public FinishActivityListener(CustomsProcessDiagramActivity customsProcessDiagramActivity, int type) {
        this.type = type;
        this.activity = customsProcessDiagramActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomsProcessDiagramActivity customsProcessDiagramActivity = this.activity;
        switch (this.type) {
            case 0: {
                // Throws for a null activity before finishing. finish only asks the system to
                // close the screen and returns at once, and the activity then goes through its
                // normal teardown.
                VerifyUtilsKt.checkParameterNotNull(customsProcessDiagramActivity, "this$0");
                customsProcessDiagramActivity.finish();
                return;
            }
            default: {
                VerifyUtilsKt.checkParameterNotNull(customsProcessDiagramActivity, "this$0");
                customsProcessDiagramActivity.finish();
                return;
            }
        }
    }
}
