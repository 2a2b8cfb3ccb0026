/*
 * The first constructor fills the fourteen final fields of the set-password layout. The second
 * constructor chains to it with only the root, leaving all those views null, and then stores the
 * appointment detail views in the mutable fields. A binding made by either constructor therefore
 * has the other shape's fields null, and getRoot returns the root either way.
 */
package ixravio;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The set-password screen's views (activity_login_set_password), as LoginSetPasswordActivity binds
 * them: the resend and send buttons, the two eye icons, the new password and code fields, the
 * message, the SMS tips, the repeated password field, the scroll area, the countdown tip and the
 * titles of the two password fields. The appointment detail screen (activity_query_appoint_detail)
 * hands in its own views, read under the names of its second constructor.
 */
public final class LoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView resendButton, sendButton, passwordVisibilityIcon, rePasswordVisibilityIcon;
    public final EditText passwordInput, verifyCodeInput, rePasswordInput;
    public final TextView messageText, smsTipsText, tipView, passwordTitle, rePasswordTitle;
    public final ScrollView scrollView;

    /**
     * Arguments come in this order, which differs from the field declarations: rePasswordInput
     * follows smsTipsText, and the tip and the two titles come after the scroll view.
     */
    public LoginBinding(ConstraintLayout root, ImageView resendButton, ImageView sendButton, ImageView passwordVisibilityIcon,
                        ImageView rePasswordVisibilityIcon, EditText passwordInput, EditText verifyCodeInput, TextView messageText,
                        TextView smsTipsText, EditText rePasswordInput, ScrollView scrollView, TextView tipView,
                        TextView passwordTitle, TextView rePasswordTitle) {
        this.root = root;
        this.resendButton = resendButton;
        this.sendButton = sendButton;
        this.passwordVisibilityIcon = passwordVisibilityIcon;
        this.rePasswordVisibilityIcon = rePasswordVisibilityIcon;
        this.passwordInput = passwordInput;
        this.verifyCodeInput = verifyCodeInput;
        this.messageText = messageText;
        this.smsTipsText = smsTipsText;
        this.rePasswordInput = rePasswordInput;
        this.scrollView = scrollView;
        this.tipView = tipView;
        this.passwordTitle = passwordTitle;
        this.rePasswordTitle = rePasswordTitle;
    }

    /**
     * These fields are not final because only the second constructor assigns them, and a final
     * field would have to be set on every constructor path.
     */
    public TextView attorneyDateText, transactionIdText, processStatusText, brokerNameText, hawbNoText, noteText;
    public View dataButton, primaryButton, secondaryButton, pendingLayout, finishedLayout, actionView, statusActionText;

    public LoginBinding(ConstraintLayout root, Button btnAppointEdit, Button btnAppointPdf, Button btnAppointPdfF,
                        ConstraintLayout detailEditButton, ConstraintLayout detailPdfButton, TextView queryAppointDate,
                        TextView queryAppointId, TextView queryAppointState, ImageView queryBack, TextView queryBroker,
                        TextView queryHawbNo, TextView queryNote, TextView queryTitle) {
        // The cast to ImageView selects the first constructor, since a bare null second argument
        // would fit both fourteen-parameter constructors.
        this(root, (ImageView) null, null, null, null, null, null, null, null, null, null, null, null, null);
        // The edit, pdf and second pdf buttons become the data, primary and secondary buttons, and
        // the edit and pdf button layouts become the pending and finished layouts.
        this.dataButton = btnAppointEdit;
        this.primaryButton = btnAppointPdf;
        this.secondaryButton = btnAppointPdfF;
        this.pendingLayout = detailEditButton;
        this.finishedLayout = detailPdfButton;
        this.attorneyDateText = queryAppointDate;
        this.transactionIdText = queryAppointId;
        this.processStatusText = queryAppointState;
        // The back image is kept as actionView, and the title TextView as statusActionText. That
        // field is typed View, so a caller must cast it to set its text.
        this.actionView = queryBack;
        this.brokerNameText = queryBroker;
        this.hawbNoText = queryHawbNo;
        this.noteText = queryNote;
        this.statusActionText = queryTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
