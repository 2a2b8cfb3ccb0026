/*
 * A full-screen popup that lists folders from the supplied adapter over a masking layer and closes
 * with a fade-and-slide animation. Taps on the mask and on the margin view both go through onClick
 * to the animated dismiss, whose animation listener is given this window. dismissWithoutAnimation
 * reaches PopupWindow's own dismiss, which the override otherwise hides.
 */
package ixravio;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public final class FolderPopupWindow extends PopupWindow implements View.OnClickListener {
    public final View masker;

    public final View margin;

    public final ListView folderList;

    public int     selectedIndex;
    public FolderSelectListener listener;

    public FolderPopupWindow(final Context context, final BaseAdapter adapter) {
        super(context);
        final View popupView = View.inflate(context, LayoutConstants.pop_folder, null);

        masker = popupView.findViewById(ViewIds.masker);
        masker.setOnClickListener(this);
        margin = popupView.findViewById(ViewIds.margin);
        margin.setOnClickListener(this);
        folderList = (ListView) popupView.findViewById(ViewIds.listView);
        folderList.setAdapter(adapter);
        setContentView(popupView);

        // -1 is MATCH_PARENT, so the window covers the whole screen and the mask can catch taps
        // around the list.
        setWidth(-1);
        setHeight(-1);

        setFocusable(true);
        setOutsideTouchable(true);

        // A transparent background plus animation style 0 leaves the window with no platform
        // window animation, so the visible closing transition is the one built in dismiss.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(0);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewMultiModeListener(1, this, popupView));

        folderList.setOnItemClickListener(new FolderItemClickListener(this, 0));
    }

    /**
     * Closes the window immediately, bypassing the animated {@link #dismiss()}.
     */
    public static void dismissWithoutAnimation(final FolderPopupWindow popup) {
        popup.superDismiss();
    }

    @Override
    public final void onClick(final View v) {
        dismiss();
    }

    @Override
    public final void dismiss() {
        final ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(masker, "alpha", 1.00f, 0.00f);
        final View listView = folderList;
        // The list slides down by its own current height while the mask fades from opaque to
        // clear, both over 300 ms.
        final ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(listView, "translationY", 0f, listView.getHeight());
        final AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(objectAnimator1, objectAnimator2);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.addListener(new PopupDismissAdapter(this));
        animSet.start();
    }

    private void superDismiss() {
        super.dismiss();
    }
}
