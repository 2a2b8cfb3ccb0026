/*
 * Shows the step-by-step usage tutorial. onCreate verifies the banner and four text views, binds
 * the layout, and selects ten images by language. It configures the BannerViewPager with the same
 * settings as the guide screen and hands it the list, then adds an accessibility delegate to the
 * pager. Next it wires tvStart, tvSkip, tvNext and tvCustoms to MoreFunctionTeachClickListener
 * instances told apart by 0 to 3, and underlines tvCustoms. bannerPager is shared with onResume
 * and onPause, which call g() and h() on it; onPause also sets anim_no for both transition
 * directions.
 */
package com.dalverix.android.forms.ui.activity.moreFunction;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.Config;
import com.dalverix.android.forms.databinding.ActivityUseInfoBinding;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ixravio.ActivityValueProvider;
import ixravio.AnimR;
import ixravio.CustomAccessibilityDelegate;
import ixravio.DrawableIds;
import ixravio.LayoutIds;
import ixravio.MoreFunctionTeachClickListener;
import ixravio.TaggedCallback;
import ixravio.TeachPageChangeListener;
import ixravio.ViewIds2;

/**
 * 其他功能-使用教學
 */
public final class MoreFunctionTeachActivity extends BaseActivity {
    public static final int CLASS_ID;
    /**
     * Assigned in onCreate from a lookup through the activity; both lifecycle methods null-check
     * it before use.
     */
    public BannerViewPager bannerPager;
    /**
     * Stays null until every view check in onCreate passes; each later read checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is null.
     */
    public ActivityUseInfoBinding binding;

    public int currentPage;

    static {
        CLASS_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_use_info, null, false);
        // 檢查必要的子視圖是否存在，缺少時拋出例外
        int id = ViewIds2.banner;
        // The lookups run in a fixed order with id updated first. For example, if tvSkip is
        // missing, banner, tvCustoms and tvNext pass, id holds ViewIds2.tvSkip, and the exception
        // message names it.
        if ((BannerViewPager) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds2.tvCustoms;
            TextView tvCustoms = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCustoms != null) {
                id = ViewIds2.tvNext;
                TextView tvNext = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvNext != null) {
                    id = ViewIds2.tvSkip;
                    TextView tvSkip = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvSkip != null) {
                        id = ViewIds2.tvStart;
                        TextView tvStart = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvStart != null) {
                            // The cast assumes the layout root is a LinearLayout; any other root
                            // type throws ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            // The binding holds the banner and the four text views.
                            binding = ActivityUseInfoBinding.bind(root);
                            // Must come before the findViewById call below, which searches the
                            // content view.
                            setContentView(root);

                            // Each language gives ten drawables in the same order: the three
                            // layout pages also used by the guide screen, then seven tutorial
                            // pages. Null or any value other than "TW" falls to the English set,
                            // since Intrinsics.areEqual is null-safe.
                            List<Integer> lstImage = Arrays.asList(Intrinsics.areEqual(Config.Companion.getLanguage(), "TW") ?
                                    new Integer[] {DrawableIds.layout_2_01, DrawableIds.layout_2_02, DrawableIds.layout_2_03,
                                            DrawableIds.tw_totur_a4_1, DrawableIds.tw_totur_a4_2, DrawableIds.tw_totur_a5,
                                            DrawableIds.tw_totur_b4, DrawableIds.tw_totur_b5, DrawableIds.tw_totur_b6_1,
                                            DrawableIds.tw_totur_b7} :
                                    new Integer[] {DrawableIds.layout_en2_01, DrawableIds.layout_en2_02, DrawableIds.layout_en2_03,
                                            DrawableIds.totur_a4_1, DrawableIds.totur_a4_2, DrawableIds.totur_a5,
                                            DrawableIds.totur_b4, DrawableIds.totur_b5, DrawableIds.totur_b6_1,
                                            DrawableIds.totur_b7});

                            // Re-fetches the banner already checked in the inflated tree;
                            // checkNotNull stops here if the activity lookup returns null.
                            BannerViewPager bannerViewPager = (BannerViewPager) findViewById(ViewIds2.banner);
                            bannerPager = bannerViewPager;
                            Intrinsics.checkNotNull(bannerViewPager);
                            // Identical settings and order to MoreFunctionGuideActivity; this
                            // screen differs by using TeachPageChangeListener and TaggedCallback
                            // tag 23.
                            bannerViewPager.d(true);
                            bannerViewPager.e.g().a = 5000;
                            bannerViewPager.e.g().j = 1200;
                            bannerViewPager.e.g().h = 8;
                            bannerViewPager.e.g().f = 15;
                            bannerViewPager.d.setPageMargin(15);
                            bannerViewPager.e.g().g = 15;
                            bannerViewPager.e.g().k = 10;
                            bannerViewPager.e.g().c = false;
                            bannerViewPager.e.g().d = false;
                            bannerViewPager.e.g().l.i = 2;
                            bannerViewPager.e.g().e = 4;
                            // The page-change listener receives the same ten-item list that is
                            // handed to the pager below.
                            bannerViewPager.j = new TeachPageChangeListener(this, lstImage);
                            bannerViewPager.f = new TaggedCallback(this, 23);

                            BannerViewPager bannerViewPager2 = bannerPager;
                            if (bannerViewPager2 != null) {
                                // The list is handed over only after all settings and both
                                // listeners are assigned.
                                bannerViewPager2.b(lstImage);
                                // Attached inside the same null check, so the delegate goes on the
                                // pager instance that received the images. Its value provider is
                                // bound to this activity with 11.
                                ViewCompat.setAccessibilityDelegate(bannerViewPager2, new CustomAccessibilityDelegate(0, null, new ActivityValueProvider(this, 11)));
                            }

                            ActivityUseInfoBinding bindingTmp = binding;
                            if (bindingTmp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // All four text views share MoreFunctionTeachClickListener, told apart
                            // by the second argument: 0 for tvStart, 1 for tvSkip, 2 for tvNext
                            // and 3 for tvCustoms.
                            bindingTmp.tvStart.setOnClickListener(new MoreFunctionTeachClickListener(this, 0));
                            ActivityUseInfoBinding useInfoBinding = binding;
                            if (useInfoBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            useInfoBinding.tvSkip.setOnClickListener(new MoreFunctionTeachClickListener(this, 1));
                            ActivityUseInfoBinding useInfoBinding2 = binding;
                            if (useInfoBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            useInfoBinding2.tvNext.setOnClickListener(new MoreFunctionTeachClickListener(this, 2));

                            // setPaintFlags below replaces the view's flags rather than OR-ing
                            // with getPaintFlags(), so underline becomes the only paint flag on
                            // tvCustoms.
                            ActivityUseInfoBinding useInfoBinding3 = binding;
                            if (useInfoBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 加底線
                            useInfoBinding3.tvCustoms.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

                            ActivityUseInfoBinding useInfoBinding4 = binding;
                            if (useInfoBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            useInfoBinding4.tvCustoms.setOnClickListener(new MoreFunctionTeachClickListener(this, 3));
                            // Reached only when all five lookups succeeded, which skips the throw
                            // below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id saved from the failed lookup into its full resource name.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onPause: g() is called here and h() there, each skipped when bannerPager is
        // null.
        BannerViewPager bannerViewPager = bannerPager;
        if (bannerViewPager != null) {
            bannerViewPager.g();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BannerViewPager bannerViewPager = bannerPager;
        if (bannerViewPager != null) {
            bannerViewPager.h();
        }

        // The same anim_no resource is used as both the enter and the exit animation.
        int anim_no = AnimR.anim_no;
        overridePendingTransition(anim_no, anim_no);
    }
}
