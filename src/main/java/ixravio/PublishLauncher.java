/*
 * Opens PublishActivity from a RegisterVerifyActivity once a list of ResponsePublishData arrives,
 * and can serve as a ListInvoker or as a one-argument Kotlin function. invoke passes the first
 * item's context as the "publish" extra, sets publishType "R" and starts the activity for result
 * with REQUEST_PUBLISH, then returns Unit.
 */
package ixravio;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.register.RegisterVerifyActivity;

import com.dalverix.android.forms.util.EzwayConstant;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PublishLauncher extends Lambda<Object> implements ListInvoker, Function1<Object, Object> {
    public final int mode;
    public final RegisterVerifyActivity activity;

    /**
     * super(1) gives the lambda an arity of one. The mode is stored, but both branches of invoke
     * build the same intent.
     */
    public PublishLauncher(RegisterVerifyActivity registerVerifyActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = registerVerifyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        ComponentActivity activity = this.activity;
        switch (mode) {
            case 0:
                List list = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(list, "it");
                Intent intent = new Intent(activity, PublishActivity.class);
                // Only the first element is used. A list of three items sends the first one's
                // context, and an empty list sends an empty string.
                intent.putExtra("publish", !list.isEmpty() ? ((ResponsePublishData) list.get(0)).getContext() : "");
                intent.putExtra("publishType", "R");
                activity.startActivityForResult(intent, EzwayConstant.REQUEST_PUBLISH);
                break;
            default:
                List list2 = (List) obj;
                VerifyUtilsKt.checkParameterNotNull(list2, "it");
                Intent intent2 = new Intent(activity, PublishActivity.class);
                intent2.putExtra("publish", !list2.isEmpty() ? ((ResponsePublishData) list2.get(0)).getContext() : "");
                intent2.putExtra("publishType", "R");
                activity.startActivityForResult(intent2, EzwayConstant.REQUEST_PUBLISH);
                break;
        }
        return unit;
    }
}
