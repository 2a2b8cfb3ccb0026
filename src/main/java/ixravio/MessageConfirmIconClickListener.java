package ixravio;

import android.content.Intent;
import android.view.View;

import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageConfirmFinishActivity;

/**
 * The send button of the reject screen (MessageConfirmNoActivity). It holds nothing of the screen and
 * reaches it through the clicked view: the reject ends on the finish screen, as a confirmation does
 * (MessageConfirmClickListener 2).
 */
public final class MessageConfirmIconClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) view.getContext();
        activity.startActivityAndFinish(new Intent(activity, MessageConfirmFinishActivity.class));
    }
}
