package ixravio;

import com.dalverix.android.forms.network.dataModule.ResponseQueryNccDecl;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.query.QueryDeclDetailActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Routes one callback result to one of several screens. The type field picks the branch and
 * decides which BaseActivity subclass activity must be, because each branch casts it.
 */
public final class ActivityResultHandler extends Lambda implements ListInvoker {
    public final int type;
    public final BaseActivity activity;
    public final boolean flag;

    /**
     * Type 0 needs a CustomsConfirmActivity, 1 a CustomsMultipleConfirmActivity and 2 a
     * LoginActivity. Any other type needs a QueryDeclDetailActivity. A mismatch throws
     * ClassCastException when invoke runs.
     */
    public ActivityResultHandler(BaseActivity baseActivity, boolean flag, int type) {
        super(1);
        this.type = type;
        this.activity = baseActivity;
        this.flag = flag;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the return value carries no data.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unitSingleton = Unit.INSTANCE;
        boolean flag = this.flag;
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            default: {
                // This branch covers every type other than 0, 1 and 2 (those wait in
                // ActivityResultHandler.2.java).
                ResponseQueryNccDecl responseQueryNccDecl = (ResponseQueryNccDecl) obj;
                VerifyUtilsKt.checkParameterNotNull(responseQueryNccDecl, "data");
                int i = QueryDeclDetailActivity.DEFAULT_VALUE;
                ((QueryDeclDetailActivity) baseActivity).openPersonInfo(responseQueryNccDecl, flag);
                return unitSingleton;
            }
        }
    }
}
