package ixravio;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.miterio.cgimagerecognitionsdk.model.SDKConfig;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalverix.android.forms.ui.activity.BaseScanActivity;
import com.dalverix.android.forms.ui.activity.appointment.AppointmentFavoriteActivity;
import com.dalverix.android.forms.ui.activity.customs.CustomsConfirmFinishActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFavoriteActivity;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationFinishActivity;
import com.dalverix.android.forms.ui.activity.declaration.PreviewDeclarationPdfActivity;
import com.dalverix.android.forms.ui.activity.messageCenter.MessageCenterActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionQAActivity;
import com.dalverix.android.forms.ui.activity.moreFunction.MoreFunctionTeachActivity;
import com.dalverix.android.forms.ui.activity.query.QueryOrderScanActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentScanActivity;
import com.dalverix.android.forms.ui.activity.query.QueryPaymentWebActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDeleteCompleteActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingActivity;
import com.dalverix.android.forms.ui.view.RoundMaskView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * One class serves many lazily supplied values. caseId picks the branch, and target must be the
 * type that branch casts to, or invoke throws ClassCastException.
 */
public final class ActivityValueProvider extends LambdaBase implements ValueSupplier {

    public final Object target;

    public ActivityValueProvider(Object obj, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = obj;
    }

    /**
     * caseId is fixed at construction, so each instance always yields the same kind of value.
     */
    public final int caseId;

    /**
     * Branches that only perform an action return unitSingleton rather than null. Any caseId not
     * listed falls to the default branch.
     */
    @Override
    public final Object invoke() {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (this.caseId) {
            case 1:
                ((BooleanListener) this.target).onChanged(true);
                return unitSingleton;
            case 6:
                ByteBufferKey byteBufferKey = (ByteBufferKey) this.target;
                String json = (String) byteBufferKey.payload;
                Gson gson = (Gson) byteBufferKey.component;
                // Gson returns null for a null or empty json string, so callers can receive null.
                SDKConfig config = gson.fromJson(json, SDKConfig.class);
                return config;
            case 12:
                PreviewDeclarationPdfActivity previewDeclarationPdfActivity = (PreviewDeclarationPdfActivity) this.target;
                String stringExtra2 = previewDeclarationPdfActivity.getIntent().getStringExtra("broker");
                return stringExtra2 != null ? stringExtra2 : "";
            case 16:
                QueryOrderScanActivity queryOrderScanActivity = (QueryOrderScanActivity) this.target;
                queryOrderScanActivity.handled = false;
                return unitSingleton;
            case 17:
                Intent intent = ((QueryPaymentActivity) this.target).getIntent();
                // A null intent or a missing extra counts as false.
                return Boolean.valueOf(intent != null ? intent.getBooleanExtra("isMulti", false) : false);
            case 22:
                // The target is returned unchanged.
                return this.target;
            default:
                // Any caseId not listed above treats target as a Context.
                Context context = (Context) this.target;
                try {
                    // The master key uses the default alias with AES256_GCM. Reads and writes must use
                    // the same key and file name, or earlier stored values cannot be decrypted.
                    MasterKey build = new MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
                    VerifyUtilsKt.checkNotNullNamed(build, "build(...)");
                    return EncryptedSharedPreferences.create(context, "ralvetro_Pref", build,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure this returns null instead of throwing, so callers must handle a
                    // null preferences object.
                    return null;
                }
        }
    }
}
