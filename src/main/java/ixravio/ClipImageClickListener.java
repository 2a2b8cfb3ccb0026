/*
 * Click handler for ClipImageActivity, with classId picking one of three actions. 0 reports status
 * 3 to the shared AppConstants.preferences callback and closes the activity's whole task affinity.
 * 1 starts background image work. Any other value just finishes the activity. Only case 1 keeps
 * state: the progress bar lazily held by btnSwitch doubles as the busy flag, and the work goes to
 * the ExecutorService held by lazyState.
 */
package ixravio;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;

import com.dalverix.mobile.recognition.activity.ClipImageActivity;

import java.util.concurrent.ExecutorService;

public final class ClipImageClickListener implements View.OnClickListener {

    /** Selects which click action this listener performs. */
    public final int classId;
    public final ClipImageActivity activity;

    public ClipImageClickListener(ClipImageActivity clipImageActivity, int classId) {
        this.classId = classId;
        this.activity = clipImageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ClipImageActivity clipImageActivity = this.activity;
        // Mode passed to ClipImageRunnable; this listener always uses 0.
        int mode = 0;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipImageActivity, "this$0");
                SyncCallback syncCallback = AppConstants.preferences;
                // The callback may be unset; the activity still closes either way.
                if (syncCallback != null) {
                    syncCallback.onStatusChanged(3);
                }
                ActivityCompat.finishAffinity(clipImageActivity);
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipImageActivity, "this$0");
                Object value = clipImageActivity.btnSwitch.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-progressBar>(...)");
                // A visible progress bar means a job is already
                // running, so repeated clicks queue nothing more.
                if (((ProgressBar) value).getVisibility() != View.VISIBLE) {
                    Object value2 = clipImageActivity.btnSwitch.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value2, "<get-progressBar>(...)");
                    ((ProgressBar) value2).setVisibility(View.VISIBLE);
                    Object value3 = clipImageActivity.lazyState.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value3, "<get-imageExecutor>(...)");
                    ((ExecutorService) value3).execute(new ClipImageRunnable(clipImageActivity, mode));
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clipImageActivity, "this$0");
                clipImageActivity.finish();
                break;
        }
    }
}
