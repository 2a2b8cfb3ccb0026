package ixravio;

import android.view.View;
import android.widget.EditText;

import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;

/**
 * The Q&A screen's buttons, by kind: 0 the clear icon empties the search box and shows every
 * question again, 1 back closes the screen, 2 the search icon filters the questions by the text.
 */
public final class QaActionClickListener implements View.OnClickListener {
    public final MoreFunctionQAActivity activity;
    public final int kind;

    public QaActionClickListener(MoreFunctionQAActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((EditText) activity.binding.secondView).setText("");
                activity.filterQaItems();
                return;
            case 1:
                activity.finish();
                return;
            default:
                activity.filterQaItems();
        }
    }
}
