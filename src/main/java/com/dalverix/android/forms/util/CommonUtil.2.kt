// The rest of CommonUtil (CommonUtil.kt), not in the build: saveBrokerFavoriteList, whose two broker-list
// screens (AppointmentBrokerListActivity, DeclarationBrokerListActivity) are not compiled yet. It goes back into
// CommonUtil's companion when they are in the build.
package com.dalverix.android.forms.util

import android.content.Context
import com.dalverix.android.forms.ui.activity.appointment.AppointmentBrokerListActivity
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity

        @Synchronized
        fun saveBrokerFavoriteList(context: Context, data: String) {
            val sharedPreferences = context.getSharedPreferences("brokerFavoriteList", Context.MODE_PRIVATE).edit()
            // The key depends on the calling activity. Any other context writes nothing.
            if (context is AppointmentBrokerListActivity) {
                sharedPreferences.putString("brokerFavoriteList", data).apply()
            } else if (context is DeclarationBrokerListActivity) {
                sharedPreferences.putString("brokerDeclFavoriteList", data).apply()
            }
        }

