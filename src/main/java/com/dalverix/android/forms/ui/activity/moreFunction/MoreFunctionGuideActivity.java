/*
 * Shows the usage-guide pager. onCreate checks that the banner and tvStart exist, binds the
 * layout, and picks three guide images by the configured language. It then configures the
 * BannerViewPager, hands it the images and wires tvStart. The pager is kept in bannerPager so
 * onResume can call g() and onPause can call h() on it. onPause also sets the same anim_no
 * resource for both transition directions.
 */
package com.dalverix.android.forms.ui.activity.moreFunction;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.Config;
import com.dalverix.android.forms.databinding.ActivityUseGuideBinding;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ixravio.AnimR;
import ixravio.GuideIndicatorListener;
import ixravio.LayoutIds;
import ixravio.NavigationClickListener;
import ixravio.TaggedCallback;
import ixravio.DrawableIds;
import ixravio.ViewIds2;

/**
 * 其他功能-使用說明
 */
public final class MoreFunctionGuideActivity extends BaseActivity {
    public static final int CLASS_ID;
    /**
     * Assigned in onCreate; onResume and onPause null-check it, so they skip the pager if it was
     * never set.
     */
    public BannerViewPager bannerPager;
    public ActivityUseGuideBinding binding;

    static {
        CLASS_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_use_guide, null, false);
        // 檢查必要的子視圖是否存在，缺少時拋出例外
        int id = ViewIds2.banner;
        // id is updated before each lookup, so the final exception names whichever of banner or
        // tvStart is missing.
        if ((BannerViewPager) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds2.tvStart;
            TextView tvStart = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStart != null) {
                RelativeLayout root = (RelativeLayout) view;
                // Bound only after both required views were confirmed, so the binding's tvStart
                // refers to the view checked above.
                binding = ActivityUseGuideBinding.bind(root);
                setContentView(root);

                // Intrinsics.areEqual is null-safe, so null or any language other than "TW"
                // selects the English set. For example, "EN" gives layout_en2_01 through
                // layout_en2_03.
                List<Integer> lstImage = Arrays.asList(Intrinsics.areEqual(Config.Companion.getLanguage(), "TW") ?
                        new Integer[] {DrawableIds.layout_2_01, DrawableIds.layout_2_02, DrawableIds.layout_2_03} :
                        new Integer[] {DrawableIds.layout_en2_01, DrawableIds.layout_en2_02, DrawableIds.layout_en2_03});

                // Looks the banner up again through the activity now that root is the content
                // view; checkNotNull stops here if that lookup returns null.
                BannerViewPager bannerViewPager = (BannerViewPager) findViewById(ViewIds2.banner);
                bannerPager = bannerViewPager;
                Intrinsics.checkNotNull(bannerViewPager);
                // MoreFunctionTeachActivity applies the same settings in the same order; only the
                // listener type and the TaggedCallback tag (22 here, 23 there) differ.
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
                // The listener receives the same list object that is handed to the pager below.
                bannerViewPager.j = new GuideIndicatorListener(this, lstImage);
                bannerViewPager.f = new TaggedCallback(this, 22);

                BannerViewPager bannerViewPager2 = bannerPager;
                if (bannerViewPager2 != null) {
                    // The image list is handed over only after every setting and both listeners
                    // are in place.
                    bannerViewPager2.b(lstImage);
                }

                // 開始使用
                ActivityUseGuideBinding guideBinding = binding;
                if (guideBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tvStart listener is bound to this activity with 8 as its second argument.
                guideBinding.tvStart.setOnClickListener(new NavigationClickListener(this, 8));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onPause: g() is called here and h() there, each behind the same null check
        // on bannerPager.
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

        // Both transition directions get the anim_no resource.
        int anim_no = AnimR.anim_no;
        overridePendingTransition(anim_no, anim_no);
    }
}
