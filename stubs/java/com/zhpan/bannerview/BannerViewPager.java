/*
 * Stand-in for zhpan BannerViewPager (not served by any registry), under the names its callers use:
 * d(auto) turns automatic paging on, e.g() the options (a = ms per page, j = scroll time; the other
 * fields style an indicator that this stand-in does not draw), f the page holder source, j the page
 * listener, b(list) sets the pages, g() starts and h() stops the paging, d the ViewPager.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ixravio.DataSource;
import ixravio.PageBinder;

public class BannerViewPager extends FrameLayout {
    /** The options callers set. */
    public static final class Options {
        public int a = 3000, j = 800, h, f, g, k, e;
        public boolean c = true, d = true;
        public final IndicatorOptions l = new IndicatorOptions();
    }

    public static final class IndicatorOptions {
        public int i;
    }

    public static final class Manager {
        private final Options options = new Options();

        public Options g() {
            return options;
        }
    }

    public final ViewPager d;
    public final Manager e = new Manager();
    public DataSource f;
    public ViewPager.OnPageChangeListener j;

    private final List<Object> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay;
    private boolean playing;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (playing && pages.size() > 1) {
                d.setCurrentItem((d.getCurrentItem() + 1) % pages.size(), true);
                handler.postDelayed(this, e.g().a);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new ViewPager(context);
        d.setId(View.generateViewId());
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        d.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (j != null) {
                    j.onPageScrolled(position, offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (j != null) {
                    j.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (j != null) {
                    j.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager d(boolean auto) {
        autoPlay = auto;
        return this;
    }

    /** Sets the pages: each is drawn by a holder from f. */
    public void b(List<?> list) {
        pages.clear();
        pages.addAll(list);
        d.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PageBinder binder = f.getPayload();
                View view = LayoutInflater.from(container.getContext()).inflate(binder.getLayoutId(), container, false);
                binder.bind(view, pages.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        g();
    }

    /** Starts turning the pages every e.g().a ms when d(true) asked for it. */
    public void g() {
        h();
        if (autoPlay && pages.size() > 1) {
            playing = true;
            handler.postDelayed(turn, e.g().a);
        }
    }

    public void h() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    public int getCurrentItem() {
        return d.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        d.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smooth) {
        d.setCurrentItem(item, smooth);
    }

    @Override
    protected void onDetachedFromWindow() {
        h();
        super.onDetachedFromWindow();
    }
}
