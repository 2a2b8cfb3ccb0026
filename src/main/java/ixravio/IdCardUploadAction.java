package ixravio;

import android.net.Uri;

import com.dalverix.android.forms.network.dataModule.ResponseData;
import com.dalverix.android.forms.ui.activity.BaseActivity;
import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * Deferred action whose fields mean different things per branch. Branches 0 and 1 pass response
 * fields to nl0.a, and any other branch handles the back side of an ID card image.
 */
public final class IdCardUploadAction extends LambdaBase implements ValueSupplier {

    public final int branch;
    public final Serializable code;
    public final Serializable message;
    public final Serializable intHolder;
    public final Object stringHolder;
    public final Object helper;
    public final Object pathHolder;
    public final Object activity;

    public IdCardUploadAction(Serializable code, Serializable message, Serializable intHolder, Object stringHolder, Object helper, Object pathHolder, Object activity, int branch) {
        super(0);
        this.branch = branch;
        this.code = code;
        this.message = message;
        this.intHolder = intHolder;
        this.stringHolder = stringHolder;
        this.helper = helper;
        this.pathHolder = pathHolder;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            // Branches 0 and 1 pass the same arguments in the same order. Only the caller's branch
            // value tells them apart.
            case 0: {
                String c = (String) code;
                nl0.h(c, "$code");
                String msg = (String) message;
                nl0.h(msg, "$msg");
                Map m = (Map) pathHolder;
                ResponseHandler handler = (ResponseHandler) this.activity;
                nl0.a(
                        c,
                        msg,
                        (String) intHolder,
                        (ResponseData) stringHolder,
                        (BaseActivity) helper,
                        m,
                        handler
                );
                return UnitSingleton.instance;
            }
            case 1: {
                String c = (String) code;
                nl0.h(c, "$code");
                String msg = (String) message;
                nl0.h(msg, "$msg");
                Map m = (Map) pathHolder;
                ResponseHandler handler = (ResponseHandler) this.activity;
                nl0.a(
                        c,
                        msg,
                        (String) intHolder,
                        (ResponseData) stringHolder,
                        (BaseActivity) helper,
                        m,
                        handler
                );
                return UnitSingleton.instance;
            }
            default: {
                // Here message holds the picked images, and index 1 is taken as the back side. The
                // array needs at least two entries.
                PickedImage side = ((PickedImage[]) message)[1];
                Uri uri = side.uri;
                // In this branch code, intHolder, stringHolder and pathHolder are output holders.
                // Each is written in turn and read back further down.
                MutableStringHolder uriHolder = (MutableStringHolder) code;
                uriHolder.value = uri;
                int sideValue = side.details.value;
                IntHolder sideHolder = (IntHolder) intHolder;
                sideHolder.value = sideValue;
                MultiHandler multiHandler = (MultiHandler) helper;
                multiHandler.getClass();
                String typeLabel = MultiHandler.typeLabel(side);
                MutableStringHolder typeHolder = (MutableStringHolder) stringHolder;
                typeHolder.value = typeLabel;
                Uri uri2 = (Uri) uriHolder.value;
                SettingAccountDataActivity activity = (SettingAccountDataActivity) this.activity;
                // The copied file's path is stored under "idCardBack" before recognition starts,
                // so it stays stored even if recognition throws.
                String backPath = ComponentFactory3.copyUriToImageFile(activity, uri2, "B");
                MutableStringHolder pathHolder = (MutableStringHolder) this.pathHolder;
                pathHolder.value = backPath;
                activity.putSecureValue("idCardBack", backPath);
                // Recognition reads its inputs back from the holders rather than from the locals,
                // so it sees whatever they hold at this point.
                File file = new File((String) pathHolder.value);
                int side2 = sideHolder.value;
                String type = (String) typeHolder.value;
                ServiceFactory action = ServiceFactory.BACK_RESULT_HANDLER;
                ((SettingAccountDataActivity) this.activity).recognizeTvIdCard(file, "back", side2, type, action);
                return UnitSingleton.instance;
            }
        }
    }
}
