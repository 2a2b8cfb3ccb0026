/*
 * Updates a tutorial pager's buttons each time a page is selected. It writes the index to the
 * activity's currentPage. On every page but the last it shows Next, and it shows Skip from the
 * third page on; on the last page only Start is shown. The scroll callbacks do nothing.
 */
package ixravio;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalverix.android.forms.databinding.ActivityUseInfoBinding;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;

import java.util.List;

public final class TeachPageChangeListener implements ViewPager.OnPageChangeListener {
   public final MoreFunctionTeachActivity activity;
   public final List pages;

   public TeachPageChangeListener(MoreFunctionTeachActivity activity, List pages) {
      this.activity = activity;
      this.pages = pages;
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageSelected(int position) {
      MoreFunctionTeachActivity activity = this.activity;
      activity.currentPage = position;
      // With an empty list, size - 1 is -1, so every position takes this branch.
      if (position != this.pages.size() - 1) {
         ActivityUseInfoBinding binding = activity.binding;
         // The binding is read from the activity again before each view is changed; if it is null,
         // throwUninitialized is called and the explicit throw ends the method.
         if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }
         binding.tvNext.setVisibility(View.VISIBLE);
         binding = activity.binding;
         if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }
         // INVISIBLE keeps Start's space in the layout while it is hidden, unlike the GONE used
         // for Next and Skip.
         binding.tvStart.setVisibility(View.INVISIBLE);
         binding = activity.binding;
         if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }
         int visibility;
         // Example: with 5 pages, positions 0 and 1 hide Skip, positions 2 and 3 show it, and
         // position 4 takes the last-page branch.
         if (position >= 2) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         binding.tvSkip.setVisibility(visibility);
      } else {
         ActivityUseInfoBinding binding = activity.binding;
         if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }
         binding.tvNext.setVisibility(View.GONE);
         binding = activity.binding;
         if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }
         binding.tvSkip.setVisibility(View.GONE);
         binding = activity.binding;
         if (binding == null) {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
         }
         binding.tvStart.setVisibility(View.VISIBLE);
      }

   }
}
