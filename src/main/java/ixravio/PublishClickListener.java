package ixravio;

import android.app.Activity;
import android.view.View;

import com.dalverix.android.forms.ui.activity.PublishActivity;

/**
 * The buttons of PublishActivity. 0, agree: terms of type "P" keep their version as accepted
 * ("PPV"), and the screen closes with RESULT_OK. 1, cancel: it closes with RESULT_CANCELED.
 */
public final class PublishClickListener implements View.OnClickListener {
    public final PublishActivity activity;
    public final int kind;

    public PublishClickListener(PublishActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if ("P".equals(activity.publishType)) {
                activity.putSecureValue("PPV", activity.publishVersion);
            }
            activity.setResult(Activity.RESULT_OK);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }
}
