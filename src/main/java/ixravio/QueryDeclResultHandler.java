/*
 * Handles the two data results of the declaration detail screen, with mode choosing the kind. Mode
 * 0 receives a ResponseQueryHumanDecl and opens DeclarationPersonInfoActivity with it plus broker
 * details. Any other mode receives a ResponseQueryNccDecl, stores it on the activity and posts a
 * TaskRunnable to the UI thread.
 */
package ixravio;

import android.content.Intent;

import com.dalverix.android.forms.network.dataModule.ResponseQueryDecl;
import com.dalverix.android.forms.network.dataModule.ResponseQueryHumanDecl;
import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationPersonInfoActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryDeclResultHandler extends Lambda implements ListInvoker {

    public final int mode;
    public final QueryDeclDetailActivity activity;

    public QueryDeclResultHandler(QueryDeclDetailActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit retarr = Unit.INSTANCE;
        QueryDeclDetailActivity queryDeclDetailActivity = this.activity;
        switch( this.mode) {
            case 0: {
                ResponseQueryHumanDecl data = (ResponseQueryHumanDecl) obj;
                Intrinsics.checkNotNullParameter(data, "data");

                Intent intent = new Intent(queryDeclDetailActivity, DeclarationPersonInfoActivity.class);
                intent.putExtra("declareationHumanData", data);
                ResponseQueryDecl queryDecl = queryDeclDetailActivity.getQueryDecl();
                // Broker name and ban come from the activity's current query declaration; while
                // that is null, both extras are put as null.
                intent.putExtra("broker", queryDecl != null ? queryDecl.getBrokerName() : null);
                ResponseQueryDecl queryDecl2 = queryDeclDetailActivity.getQueryDecl();
                intent.putExtra("brokerBan", queryDecl2 != null ? queryDecl2.getBrokerBan() : null);
                // The transaction id is taken from the received data, not from the query
                // declaration.
                intent.putExtra("brokerTransactionId", data.getTransactionId());
                queryDeclDetailActivity.startActivityWithAnim(intent);
                return retarr;
            }
            default: {
                ResponseQueryNccDecl data = (ResponseQueryNccDecl) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                // The data is stored first, on the calling thread; the UI work is then queued,
                // since runOnUiThread runs it at once only when already on the UI thread.
                queryDeclDetailActivity.nccDecl = data;

                queryDeclDetailActivity.runOnUiThread(new TaskRunnable(17, queryDeclDetailActivity, data));
                return retarr;
            }

        }
    }

}
