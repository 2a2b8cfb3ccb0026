package ixravio

import com.dalverix.android.forms.ui.activity.query.QueryGoodsDetailActivity

/**
 * A single Runnable that dispatches on kind. target must be of the type that kind casts to, or run
 * throws ClassCastException. The kinds whose targets are not in the build (the splash's 11 among them)
 * wait in ActionRunnable.2.kt.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                target as QueryGoodsDetailActivity
                target.showGoods()
            }
        }
    }
}
