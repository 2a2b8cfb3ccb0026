package ixravio;

// The rest of CustomsConfirmAction3: its actions wait here until their screens are in the build.

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalverix.android.forms.network.dataModule.GroupData;
import com.dalverix.android.forms.network.dataModule.ResponseGoodsDesc;
import com.dalverix.android.forms.network.dataModule.ResponsePublishData;
import com.dalverix.android.forms.network.dataModule.ResponseQueryCustomsDetail;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.PublishActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Runs one of several callbacks for the confirm screen, chosen by actionType fixed at
 * construction; every branch returns UnitSingleton.instance.
 */
public final class CustomsConfirmAction3 extends LambdaBase implements ListInvoker {
    public final int actionType;
    public final CustomsConfirmActivity activity;

    public CustomsConfirmAction3(CustomsConfirmActivity customsConfirmActivity, int i) {
        super(1);
        this.actionType = i;
        this.activity = customsConfirmActivity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.actionType) {
            case 3:
                List itemList = (List) it;
                VerifyUtilsKt.checkParameterNotNull(itemList, "itemList");
                // Cases 3 and 4 both keep the list on the activity before showing it, so the
                // dialog and later reads see the same items.
                this.activity.taxItems = itemList;
                CustomsConfirmActivity.access$showTaxDialog(this.activity, itemList);
                return UnitSingleton.instance;
            case 4:
                List itemList2 = (List) it;
                VerifyUtilsKt.checkParameterNotNull(itemList2, "itemList");
                this.activity.taxItems = itemList2;
                CustomsConfirmActivity.access$showTaxDialog(this.activity, itemList2);
                return UnitSingleton.instance;
        }
    }
}
