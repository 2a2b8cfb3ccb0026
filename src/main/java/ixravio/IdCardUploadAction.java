/*
 * Runs the back-side step of an ID card upload. It stores the image's URI, detect-mode value and
 * type label in holders shared with its creator, copies the image to a local file, saves that path
 * as a secure value, and starts recognition on it. The switch has only a default case, so every
 * branch value takes this path.
 */
package ixravio;

import android.net.Uri;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;
import com.dalverix.mobile.recognition.model.ResultImage;

import java.io.File;
import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Deferred action whose fields mean different things per branch. Branches 0 and 1 (in
 * IdCardUploadAction.2.java) pass response fields to nl0.a, and any other branch handles the back
 * side of an ID card image.
 */
public final class IdCardUploadAction extends Lambda<Object> implements ValueSupplier {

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
            default: {
                // message must be a ResultImage array of at least two entries, with index 1 taken
                // as the back side. A shorter array throws ArrayIndexOutOfBoundsException.
                ResultImage side = ((ResultImage[]) message)[1];
                Uri uri = side.getFileUri();
                // The holders are Ref objects owned by the code that built this action, so
                // whatever is written here stays visible to that code after invoke returns.
                Ref.ObjectRef uriHolder = (Ref.ObjectRef) code;
                uriHolder.element = uri;
                int sideValue = side.getDetectMode().getValue();
                IntHolder sideHolder = (IntHolder) intHolder;
                sideHolder.value = sideValue;
                MultiHandler multiHandler = (MultiHandler) helper;
                // getClass works as a null check, so a null helper fails here with
                // NullPointerException before the label is computed.
                multiHandler.getClass();
                String typeLabel = MultiHandler.typeLabel(side);
                Ref.ObjectRef typeHolder = (Ref.ObjectRef) stringHolder;
                typeHolder.element = typeLabel;
                Uri uri2 = (Uri) uriHolder.element;
                SettingAccountDataActivity activity = (SettingAccountDataActivity) this.activity;
                // The path returned for the copy tagged B is saved under idCardBack and opened as
                // the File for recognition.
                String backPath = ComponentFactory3.copyUriToImageFile(activity, uri2, "B");
                Ref.ObjectRef pathHolder = (Ref.ObjectRef) this.pathHolder;
                pathHolder.element = backPath;
                activity.putSecureValue("idCardBack", backPath);
                // new File throws NullPointerException if the copy step returned a null path, and
                // that happens after the path has already been saved.
                File file = new File((String) pathHolder.element);
                int side2 = sideHolder.value;
                String type = (String) typeHolder.element;
                ServiceFactory action = ServiceFactory.PLACEHOLDER_7;
                ((SettingAccountDataActivity) this.activity).recognizeTvIdCard(file, "back", side2, type, action);
                // The result travels through the holders and the recognition call, so invoke
                // returns only Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
