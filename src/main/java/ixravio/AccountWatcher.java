package ixravio;

import com.dalverix.android.forms.adapter.DonateAdapter;
import com.dalverix.android.forms.network.dataModule.RequestCodeList;
import com.dalverix.android.forms.network.dataModule.RequestTWIDLogin;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationBrokerListActivity;
import com.dalverix.android.forms.ui.activity.query.DonateListActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentScanActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingBiometricActivity;
import com.dalverix.android.forms.util.DeviceUtil2;
import com.welnotix.mid.MidProxy;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A listener handed on with the object it acts for; kind says which screen made it. The customs
 * list (kind 7) gives it to CustomsAdapter, whose row clicks reach the screen through target. Kind
 * 22 is the biometric settings' phone-state answer: allowed, it sends the telecom mobile-ID check
 * that SettingBiometricActivity.checkTwidAndStartVerify started. Kind 9 is the declaration broker
 * list's row pick: the picked broker's person-info screen opens. Kind 11 is the donation list's row
 * listener: a ticked row is the code the list hands back, an unticked one clears it. Kind 18 is the
 * payment scan's camera permission answer.
 */
public final class AccountWatcher implements BooleanListener, ResultHandler, DonateAdapter.DonateListener {
    public final Object target;
    public final int kind;

    public AccountWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(boolean confirmed) {
        switch (this.kind) {
            case 18:
                // The payment scan's camera answer: allowed, the screen's controller reads one code
                // (its callback, AppointClickListener kind 6) and hands it to the screen.
                if (confirmed) {
                    QueryPaymentScanActivity scanActivity = (QueryPaymentScanActivity) this.target;
                    BarcodeScannerController controller = scanActivity.getScanController();
                    controller.scanListener = scanActivity;
                    controller.barcodeView.decodeSingle(controller.clickListener);
                }
                return;
            case 22:
                if (confirmed) {
                    SettingBiometricActivity activity = (SettingBiometricActivity) this.target;
                    String clientToken = activity.getSecureValue("clientToken", "");
                    Map<String, String> map = new RequestTWIDLogin(String.valueOf(3), activity.twidVerifyType.value, DeviceUtil2.getUuid(activity), activity.getSecureValue("account", ""), activity.getSecureValue("idNumber", ""), activity.getSecureValue("name", ""), activity.getSecureValue("phone", "")).toMap();
                    Map<String, String> plus = MapsKt.plus(map, new Pair<>("transactionId", activity.twidTransactionId));
                    VerifyUtilsKt.postTelecomRequest(activity, (MidProxy) activity.lazyNetworkState.getValue(), clientToken, plus, activity.twidCallback);
                }
                return;
        }
    }

    @Override
    public void handleResult(BrokerListData data) {
        VerifyUtilsKt.checkParameterNotNull(data, "it");
        ((DeclarationBrokerListActivity) this.target).openPersonInfo(data.transactionId, data.name, data.ban);
    }

    @Override
    public void onItemClick(RequestCodeList code, boolean isCheck) {
        ((DonateListActivity) this.target).requestCodeList = isCheck ? code : null;
    }

    @Override
    public void onDataNotFound() {
    }
}
