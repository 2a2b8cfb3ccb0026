/*
 * Adds nothing to ViewPager.OnPageChangeListener, so implementers supply its page callbacks.
 */
package ixravio;

import androidx.viewpager.widget.ViewPager;

public interface ViewPagerPageListener extends ViewPager.OnPageChangeListener {

}
