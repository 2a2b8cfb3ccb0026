// The rest of MainActivityResultCallback (MainActivityResultCallback.java), not in the build: its
// activity-result handling (the class implements androidx.activity.result.ActivityResultCallback
// with it): case 1, whose target is not compiled yet: SettingAccountDataActivity (case 0 and the
// default case are in the build). ButtonEvent is util.AnalysisLogType
// and Intrinsics kotlin.jvm.internal.Intrinsics. They go back when their screens are in the build.

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        int i = this.classId;
        ActivityResult activityResult = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        switch (i) {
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
