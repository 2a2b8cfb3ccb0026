// The rest of MainActivityResultCallback (MainActivityResultCallback.java), not in the build: its
// activity-result handling (the class implements androidx.activity.result.ActivityResultCallback
// with it): cases 0 and 1, whose targets are not compiled yet: SettingActivity and
// SettingAccountDataActivity (the default case is in the build). ButtonEvent is util.AnalysisLogType
// and Intrinsics kotlin.jvm.internal.Intrinsics. They go back when their screens are in the build.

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
        }
    }
