/*
 * Handles taps on the entries of MoreFunctionActivity. Each listener gets an action code when it
 * is built, and on click it runs that code's step through the activity, which does all navigation,
 * logging and requests. In-app screens open through startActivityWithAnim. The store link uses
 * plain startActivity, so a missing store app can be caught and handled.
 */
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
import com.dalverix.android.forms.util.AnalysisLogType;

public final class MoreFunctionClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and final, so one listener always runs the same entry.
     */
    public final int action;
    public final MoreFunctionActivity activity;

    public MoreFunctionClickListener(MoreFunctionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFunctionActivity moreFunctionActivity = this.activity;
        // Codes 0 to 7 each map to one entry. Any other code falls to the default, the logout
        // entry (8).
        switch (this.action) {
            case 0:
                moreFunctionActivity.goToMainActivity();
                return;
            case 1:
                moreFunctionActivity.startActivityWithAnim(new Intent(moreFunctionActivity, MoreFunctionTeachActivity.class));
                return;
            case 2:
                moreFunctionActivity.startActivityWithAnim(new Intent(moreFunctionActivity, MoreFunctionQAActivity.class));
                return;
            case 3:
                // A value provider with code 9, wrapped in a ServiceLinkHandler with code 0, is
                // the callback for the customer-service request. The button event is logged before
                // that request is sent.
                ActivityValueProvider serviceAction = new ActivityValueProvider(moreFunctionActivity, 9);
                moreFunctionActivity.logButtonEvent(AnalysisLogType.TEXT_CUSTOMER_SERVICE);
                moreFunctionActivity.getCustomerService("97162640", new ServiceLinkHandler(moreFunctionActivity, serviceAction, 0));
                return;
            case 4:
                moreFunctionActivity.startActivityWithAnim(new Intent(moreFunctionActivity, MoreFunctionContactActivity.class));
                return;
            case 5:
                // The "P" announcements; the first one opens in PublishActivity.
                ActivityCallback2 modeCallback = new ActivityCallback2(moreFunctionActivity, 15);
                moreFunctionActivity.requestAnnouncement("P", ServiceFactory.PLACEHOLDER_4, modeCallback);
                return;
            case 6:
                Intent intent = new Intent(moreFunctionActivity, MainActivity.class);
                // CLEAR_TOP brings back an existing MainActivity and finishes the activities above
                // it, instead of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The flag is written before the intent starts, so it is already stored when
                // MainActivity comes to the front.
                moreFunctionActivity.putSecureValue("closeApp", "close");
                moreFunctionActivity.startActivityWithAnim(intent);
                return;
            case 7:
                try {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // market: scheme, and the catch below handles that case.
                    moreFunctionActivity.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://details?id=com.dalverix.android.forms")));
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web page
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.dalverix.android.forms");
                    moreFunctionActivity.openUri(uri, null);
                }
                return;
            default:
                // Any code outside 0 to 7, negative values included, ends here and shows the app
                // info.
                moreFunctionActivity.showAppInfo();
                return;
        }
    }
}
