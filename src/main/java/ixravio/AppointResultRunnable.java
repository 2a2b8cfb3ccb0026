package ixravio;

import android.view.View;

import com.dalverix.android.forms.ui.activity.query.QueryAppointActivity;

/**
 * The appointment query's answer on the UI thread: mode 1 shows the list area and fills it, mode 0
 * (no appointments) and mode 2 (a failed status) show the empty state.
 */
public final class AppointResultRunnable implements Runnable {
    public final QueryAppointActivity activity;
    public final int mode;

    public AppointResultRunnable(QueryAppointActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        RegistryViewBinding binding = activity.binding;
        ((View) binding.fourthView).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        ((View) binding.thirdView).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        if (mode == 1) {
            activity.showAppointment();
        }
    }
}
