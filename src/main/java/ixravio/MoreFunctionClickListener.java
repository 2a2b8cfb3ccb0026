package ixravio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalverix.android.forms.ui.activity.MainActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionContactActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;

/**
 * One listener class serves every button on the more-function screen. The action code fixed at
 * construction decides what a click does.
 */
public final class MoreFunctionClickListener implements View.OnClickListener {
    public final int action;
    public final MoreFunctionActivity activity;

    public MoreFunctionClickListener(MoreFunctionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFunctionActivity moreFunctionActivity = this.activity;
        // Codes 0 to 7 each map to one entry. Any other code falls to the default and shows the
        // app info.
        switch (this.action) {
            case 0:
                moreFunctionActivity.goBack();
                return;
            case 1:
                moreFunctionActivity.openActivity(new Intent(moreFunctionActivity, MoreFunctionTeachActivity.class));
                return;
            case 2:
                moreFunctionActivity.openActivity(new Intent(moreFunctionActivity, MoreFunctionQAActivity.class));
                return;
            case 3:
                // The action built with code 9 is handed to the callback that goes with the
                // service request, not run here.
                ActivityAction serviceAction = new ActivityAction(moreFunctionActivity, 9);
                moreFunctionActivity.applyTextKey(TextKey.TEXT_CUSTOMER_SERVICE);
                moreFunctionActivity.requestService("97162640", new ServiceCallback(moreFunctionActivity, serviceAction, 0));
                return;
            case 4:
                moreFunctionActivity.navigateTo(new Intent(moreFunctionActivity, MoreFunctionContactActivity.class));
                return;
            case 5:
                ModeCallback modeCallback = new ModeCallback(moreFunctionActivity, 15);
                moreFunctionActivity.openWithMode("P", ModeConfig.DEFAULT, modeCallback);
                return;
            case 6:
                Intent intent = new Intent(moreFunctionActivity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(67108864);
                // The close flag is saved before navigating, so it is already stored when
                // MainActivity is brought back to the top.
                moreFunctionActivity.saveSetting("closeApp", "close");
                moreFunctionActivity.navigateTo(intent);
                return;
            case 7:
                try {
                    // The market scheme needs an installed store app. Without one, startActivity
                    // throws ActivityNotFoundException, which is caught below.
                    moreFunctionActivity.startActivity(new Intent("android.intent.action.VIEW")
                            .setData(Uri.parse("market://details?id=com.dalverix.android.forms")));
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web page
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.dalverix.android.forms");
                    moreFunctionActivity.openUri(uri, null);
                }
                return;
            default:
                moreFunctionActivity.showAppInfo();
                return;
        }
    }
}
