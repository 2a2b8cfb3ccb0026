package ixravio

import android.content.Intent
import com.dalverix.android.forms.network.dataModule.ResponsePublishData
import com.dalverix.android.forms.ui.activity.LaunchActivity
import com.dalverix.android.forms.ui.activity.PublishActivity
import com.dalverix.android.forms.util.EzwayConstant

/**
 * The launch screen's announcements (type "A", kind 0; kind 1 after a reload): none goes on with
 * the start-up, else the first one is shown in PublishActivity, whose result comes back under 1026.
 */
class PublishCheckAction(val activity: LaunchActivity, val kind: Int) : (List<ResponsePublishData>) -> Unit {
    override fun invoke(list: List<ResponsePublishData>) {
        if (list.isEmpty()) {
            activity.continueLaunch()
            return
        }
        val intent = Intent(activity, PublishActivity::class.java)
        intent.putExtra("publish", list[0].context)
        intent.putExtra("title", list[0].subject ?: "")
        intent.putExtra("publishType", "A")
        activity.startActivityForResult(intent, EzwayConstant.REQUEST_PUBLISH)
    }
}
