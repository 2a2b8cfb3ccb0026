/*
 * Opens the system photo picker through the appointment info activity's registered launcher, with
 * the request limited to images only. It returns Unit, so it can be used wherever a no-result
 * callback is expected.
 */
package ixravio;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalverix.android.forms.ui.activity.appointment.AppointmentInfoActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PickImageLauncher extends Lambda<Object> implements ValueSupplier {
    public final AppointmentInfoActivity activity;

    public PickImageLauncher(AppointmentInfoActivity appointmentInfoActivity) {
        super(0);
        this.activity = appointmentInfoActivity;
    }

    @Override
    public final Object invoke() {
        // Only the picker is started here; the selected image is delivered to whatever result
        // callback the activity registered with getPickMediaLauncher.
        this.activity.getPickMediaLauncher().launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
        return Unit.INSTANCE;
    }
}
