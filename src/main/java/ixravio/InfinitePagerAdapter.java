/*
 * Supplies ViewPager pages from the items list. For each page it inflates the layout of a
 * PageBinder taken from binderFactory and binds the matching item to it. In looping mode the pager
 * reports more pages than there are items, and instantiateItem folds each page position back onto
 * an item index. Each page's View is its own key, which is why isViewFromObject compares by
 * identity and destroyItem removes the object as a View.
 */
package ixravio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class InfinitePagerAdapter extends PagerAdapter {
    public ArrayList items;
    public DataSource binderFactory;
    public boolean infinite;
    public AppointClickListener pageListener;

    public final int itemCount() {
        return this.items.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // A fixed large page count lets a looping pager scroll in both directions
        return (this.infinite && this.items.size() > 1) ? 500 : this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        boolean isInfinite = this.infinite;
        ArrayList list = this.items;
        int size = list.size();
        if (isInfinite) {
            position--;
        }
        // Shifts the position, then wraps it into 0..size-1. With 3 items in looping mode,
        // position 0 becomes -1 and maps to item 2, and position 1 maps to item 0. size must be
        // above 0 here.
        int realPos = ((position % size) + size) % size;
        PageBinder binder = this.binderFactory.getPayload();
        View view = LayoutInflater.from(container.getContext()).inflate(binder.getLayoutId(), container, false);
        if (list != null && list.size() > 0) {
            if (view != null) {
                // The click listener receives the item index, not the pager position.
                view.setOnClickListener(new ViewClickListener(this, realPos));
            }
            Object data = list.get(realPos);
            list.size();
            binder.bind(view, data);
        }
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
