package ixravio;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.dalverix.android.forms.util.AnalysisLogType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result handler for MainActivity. classId 0 opens settings and 1 opens account data, each only
 * when the result code is -1 (RESULT_OK).
 * Any other value runs a MainActivityTask on the UI thread whatever the result. As a DataSource it
 * gives the home banner its ad page holder.
 */
public final class MainActivityResultCallback implements DataSource, ActivityResultCallback {

    /** Selects which activity result this callback handles. */
    public final int classId;
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity mainActivity, int classId) {
        this.classId = classId;
        this.activity = mainActivity;
    }

    @Override // ixravio.DataSource
    public PageBinder getPayload() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        return new GaloisPoly(mainActivity, new ActionClickHandler(mainActivity, 4));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    synchronized (mainActivity) {
                    }
                    this.activity.logButtonEvent(AnalysisLogType.SETTING);
                    MainActivity mainActivity2 = mainActivity;
                    mainActivity2.startActivity(new Intent(mainActivity2, SettingActivity.class));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    this.activity.logButtonEvent(AnalysisLogType.MEMBER_ACCOUNT_MAINTENANCE);
                    MainActivity mainActivity3 = mainActivity;
                    mainActivity3.startActivity(new Intent(mainActivity3, SettingAccountDataActivity.class));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // runOnUiThread runs the task at once when already on the main thread; otherwise
                // it posts the task.
                this.activity.runOnUiThread(new MainActivityTask(mainActivity, 0));
                break;
        }
    }
}
