package ixravio;

import com.dalverix.android.forms.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result handler for MainActivity. classId 0 opens settings and 1 opens account data, each only
 * when the result code is -1 (RESULT_OK). Any other value runs a MainActivityTask on the UI thread
 * whatever the result (the result handling waits in MainActivityResultCallback.2.java). As a
 * DataSource it gives the home banner its ad page holder.
 */
public final class MainActivityResultCallback implements DataSource {

    /** Selects which activity result this callback handles. */
    public final int classId;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity, int i) {
        this.classId = i;
        this.activity = mainActivity;
    }

    @Override // ixravio.DataSource
    public PageBinder getPayload() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        return new GaloisPoly(mainActivity, new ActionClickHandler(mainActivity, 4));
    }
}
