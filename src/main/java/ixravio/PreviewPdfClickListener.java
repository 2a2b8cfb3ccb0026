/*
 * Click listener for the PDF preview screen that confirms the appointment. Either variant runs the
 * same steps: it passes the activity and an empty string to nl0.i, then calls confirmAppointment
 * with an empty string. The listener holds the activity, which stays reachable for as long as a
 * view keeps this listener.
 */
package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.appointment.PreviewPdfActivity;

public final class PreviewPdfClickListener implements View.OnClickListener {
    public final int variant;
    public final PreviewPdfActivity activity;

    public PreviewPdfClickListener(PreviewPdfActivity previewPdfActivity, int i) {
        this.variant = i;
        this.activity = previewPdfActivity;
    }

    @Override
    public final void onClick(View view) {
        PreviewPdfActivity previewPdfActivity = this.activity;
        switch (this.variant) {
            case 0: {
                int i = PreviewPdfActivity.ID;
                nl0.i(previewPdfActivity, "");
                previewPdfActivity.confirmAppointment("");
                return;
            }
            default: {
                int i = PreviewPdfActivity.ID;
                nl0.i(previewPdfActivity, "");
                previewPdfActivity.confirmAppointment("");
                return;
            }
        }
    }
}
