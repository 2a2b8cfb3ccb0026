/*
 * Zero-argument supplier for the NCC declaration screen, chosen by variant. Variant 0 reads the
 * affidavit parcelable and the default branch reads the update-affidavit parcelable, both from the
 * intent. Variant 1 reads the disable-mode flag. Variant 2 picks the accessibility text for
 * signing. Variant 3 opens the camera or asks for camera permission.
 */
package ixravio;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import com.dalverix.android.forms.network.dataModule.RequestAffidavitNCC;
import com.dalverix.android.forms.network.dataModule.RequestUpdateAffidavitNCC;
import com.dalverix.android.forms.ui.activity.declaration.DeclarationNccActivity;

// NCC 切結書頁面使用的延遲取值與相機權限處理
public final class NccDeclarationLookup extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {
    public final int variant;
    public final DeclarationNccActivity activity;

    public NccDeclarationLookup(DeclarationNccActivity declarationNccActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = declarationNccActivity;
    }

    @Override // ixravio.ValueSupplier
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getParcelableExtra returns null when the extra is missing, so callers of variant
                // 0 and of the default branch get null in that case.
                return (RequestAffidavitNCC) this.activity.getIntent().getParcelableExtra("affidavit_data");
            case 1:
                // A missing disable_mode extra counts as false.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("com.dalverix.android.forms.disable_mode", false));
            case 2:
                // While filePath is null the first-time sign text is returned. Once filePath is
                // set, the re-sign text is used instead.
                return this.activity.filePath == null ? this.activity.getString(StringIds2.accessibility_appoint_sign) : this.activity.getString(StringIds2.accessibility_appoint_sign_re);
            case 3:
                DeclarationNccActivity declarationNccActivity = this.activity;
                // If granted, the camera opens at once; otherwise only
                // the permission request is launched here.
                if (ContextCompat.checkSelfPermission(declarationNccActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    declarationNccActivity.launchCamera();
                    return kotlin.Unit.INSTANCE;
                }
                // The request only starts here, and its outcome goes to the callback registered
                // with permissionLauncher rather than back to this call.
                declarationNccActivity.permissionLauncher.launch(Manifest.permission.CAMERA);
                return kotlin.Unit.INSTANCE;
            default:
                return (RequestUpdateAffidavitNCC) this.activity.getIntent().getParcelableExtra("update_affidavit_data");
        }
    }
}
