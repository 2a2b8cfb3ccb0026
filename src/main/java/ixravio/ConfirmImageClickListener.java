/*
 * Handles a click on the confirm-image screen, chosen by mode. Mode 0 reports status 3 to the
 * shared callback and closes every activity of this affinity. Mode 1 returns to the preview
 * screen, and any other mode just finishes the activity.
 */
package ixravio;

import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.dalverix.mobile.recognition.activity.ConfirmImageActivity;
import com.dalverix.mobile.recognition.activity.PreviewActivity;

public final class ConfirmImageClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmImageActivity activity;

    public ConfirmImageClickListener(ConfirmImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConfirmImageActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
                SyncCallback preferences = AppConstants.preferences;
                // AppConstants.preferences may be unset, in which case only the activities are
                // closed.
                if (preferences != null) {
                    preferences.onStatusChanged(3);
                }
                ActivityCompat.finishAffinity(activity);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
                Intent intent = new Intent(activity, PreviewActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a PreviewActivity already in the task:
                // activities above it are finished, and it receives the intent through onNewIntent
                // instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("ctmra.index", true);
                // Carries the detect mode forward from this screen's intent, or -1 when none was
                // set.
                intent.putExtra("lari.recognition.detectmode", activity.getIntent().getIntExtra("lari.recognition.detectmode", -1));
                activity.startActivity(intent);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "");
                activity.finish();
                return;
            }
        }
    }
}
