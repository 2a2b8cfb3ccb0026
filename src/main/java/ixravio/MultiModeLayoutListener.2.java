// The rest of MultiModeLayoutListener (MultiModeLayoutListener.java), not in the build: mode 1 (the image
// picker's folder list) and the default (the signature pad), whose targets are not compiled yet. Each goes back
// into MultiModeLayoutListener's switch when its target is in the build.

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.github.gcacace.signaturepad.views.SignaturePad;

    // onGlobalLayout(), switch (this.mode):
            case 1:
                /**
                 * The listener removes itself before anything else, so the sizing and the slide-in
                 * run once, on the first layout pass, when the source has a real height.
                 */
                View view2 = (View) this.source;
                view2.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                /**
                 * Caps the list at five eighths of the source view's height, so a source 800 px
                 * tall gives a cap of 500.
                 */
                int height = (view2.getHeight() * 5) / 8;
                FolderPopupWindow folderPopupWindow = (FolderPopupWindow) this.target;
                int height2 = folderPopupWindow.folderList.getHeight();
                ViewGroup.LayoutParams layoutParams = folderPopupWindow.folderList.getLayoutParams();
                /**
                 * A 620 px list is cut to 500, while a 300 px list keeps 300.
                 */
                if (height2 > height) {
                    layoutParams.height = height;
                } else {
                    layoutParams.height = height2;
                }
                folderPopupWindow.folderList.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) folderPopupWindow.margin.getLayoutParams();
                layoutParams2.height = folderPopupWindow.selectedIndex;
                folderPopupWindow.margin.setLayoutParams(layoutParams2);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(folderPopupWindow.masker, "alpha", 0.0f, 1.0f);
                View folderListView = folderPopupWindow.folderList;
                /**
                 * getHeight still returns the height from the last layout, because new params take
                 * effect on the next pass. The list therefore starts that far below its final
                 * place and slides up to 0 while the masker fades in over the same 400 ms.
                 */
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(folderListView, "translationY", folderListView.getHeight(), 0.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400L);
                animatorSet.playTogether(ofFloat, ofFloat2);
                animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.start();
                return;
            default:
                Object obj = this.source;
                Object obj2 = this.target;
                ((SignaturePad) obj2).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ((SignaturePad) obj2).setSignatureBitmap((Bitmap) obj);
                return;
