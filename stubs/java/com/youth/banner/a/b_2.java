/*
 * Stand-in for youth Banner 1.4's page click listener (not served), under the name its callers
 * use: a(position) runs when a page is tapped.
 */
package com.youth.banner.a;

public interface b_2 {
    void a(int position);
}
