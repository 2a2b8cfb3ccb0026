/*
 * Stand-in for youth Banner 1.4's page click listener (not served): OnBannerClick(position) runs
 * when a page is tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
