/*
 * One view binding class serves several layouts, with kind recording which layout shape the
 * untyped fields hold. inflate builds the kind-6 binding for the SMS biometric screen: it checks
 * that every required child exists, then keeps only some of them. getRoot casts root back
 * according to kind. Every field is typed as Object, so callers must cast each one to the view
 * type that the chosen kind stores.
 */
package ixravio;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.R;

public final class TopicQueueBinding implements ViewBinding {
    public final Object helper;
    public Object topicKey;
    public Object root;
    public final int kind;
    public Object queue;
    public Object separator;
@Override
    public View getRoot() {
        // Kinds 0 to 6 expect a ConstraintLayout root and any other kind expects a LinearLayout,
        // so a root of the wrong type for its kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 5:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
/**
 * The argument order differs from the field order: the third argument goes to separator, the
 * fourth to queue and the fifth to helper.
 */
public TopicQueueBinding(Object target, Object target2, Object target3, Object handle, Object result, int kind) {
        this.kind = kind;
        this.root = target;
        this.topicKey = target2;
        this.separator = target3;
        this.queue = handle;
        this.helper = result;
    }
public static TopicQueueBinding inflate(LayoutInflater inflater) {
        // It is inflated with no parent and not attached, so the root has no parent layout params
        // until a caller adds it to a container.
        View root = inflater.inflate(R.layout.activity_sms_biometric, null, false);
        int i = R.id.btn_verify;
        LinearLayout btnVerify = (LinearLayout) ViewBindings.findChildViewById(root, i);
        if (btnVerify != null) {
            i = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, i);
            if (constraintLayout != null) {
                i = R.id.constraintLayout3;
                LinearLayout constraintLayout3 = (LinearLayout) ViewBindings.findChildViewById(root, i);
                if (constraintLayout3 != null) {
                    i = R.id.linearLayout6;
                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(root, i);
                    if (linearLayout6 != null) {
                        i = R.id.sms_cancel;
                        ImageView smsCancel = (ImageView) ViewBindings.findChildViewById(root, i);
                        if (smsCancel != null) {
                            i = R.id.sms_code;
                            EditText smsCode = (EditText) ViewBindings.findChildViewById(root, i);
                            if (smsCode != null) {
                                i = R.id.sms_phoneNumber;
                                TextView smsPhoneNumber = (TextView) ViewBindings.findChildViewById(root, i);
                                if (smsPhoneNumber != null) {
                                    i = R.id.sms_title;
                                    TextView smsTitle = (TextView) ViewBindings.findChildViewById(root, i);
                                    if (smsTitle != null) {
                                        // Java picks the more specific ConstraintLayout
                                        // constructor here, so topicKey holds btnVerify, helper
                                        // holds smsCancel, separator holds smsCode and queue holds
                                        // smsPhoneNumber; the two layouts and smsTitle are only
                                        // checked for presence.
                                        return new TopicQueueBinding((ConstraintLayout) root, btnVerify, smsCancel, smsCode, smsPhoneNumber, 6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i is set before each lookup, so it holds the ID of the first child that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
public TopicQueueBinding(ConstraintLayout rootView, View first, ImageView image, View second, View third, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.topicKey = first;
        this.helper = image;
        this.separator = second;
        this.queue = third;
    }
}
