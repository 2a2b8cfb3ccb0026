// The rest of MainActivityResultCallback (MainActivityResultCallback.java), not in the build: its
// activity-result handling (the class implements androidx.activity.result.ActivityResultCallback
// with it), whose targets are not compiled yet: SettingActivity, SettingAccountDataActivity, and
// MainActivityTask's case 0 (MainActivityTask.2.java). ButtonEvent is util.AnalysisLogType and
// Intrinsics kotlin.jvm.internal.Intrinsics. It goes back when they are in the build.

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.classId;
        ActivityResult activityResult = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    synchronized (mainActivity) {
                    }
                    this.activity.logButtonEvent(ButtonEvent.SETTING);
                    MainActivity mainActivity2 = mainActivity;
                    mainActivity2.startActivity(new Intent(mainActivity2, SettingActivity.class));
                }
                break;
            case 1:
                int i3 = MainActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    this.activity.logButtonEvent(ButtonEvent.MEMBER_ACCOUNT_MAINTENANCE);
                    MainActivity mainActivity3 = mainActivity;
                    mainActivity3.startActivity(new Intent(mainActivity3, SettingAccountDataActivity.class));
                }
                break;
            default:
                int i4 = MainActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // runOnUiThread runs the task at once when already on the main thread; otherwise
                // it posts the task.
                this.activity.runOnUiThread(new MainActivityTask(mainActivity, 0));
                break;
        }
    }
