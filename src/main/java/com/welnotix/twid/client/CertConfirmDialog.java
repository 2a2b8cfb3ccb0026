/*
 * Asks for a certificate password and completes a pending callback with it. If a password has
 * already been entered when the user confirms, the callback receives that password. Otherwise a
 * new instance of this class is shown inside an AlertDialog that displays the certificate's
 * details, and it gets the same callback. The request therefore stays pending until some instance
 * confirms with a password or cancels. Each dialog shown this way is added to the browser client's
 * openDialogs list.
 */
package com.welnotix.twid.client;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnotix.twid.core.R;
import com.welnotix.twid.data.entity.CertBase;
import com.welnotix.twid.util.DialogButtonListener;
import com.welnotix.twid.util.DialogDismissListener;
import com.welnotix.twid.util.DialogState;
import com.welnotix.twid.view.CertDetailBinder;

import ixravio.ResultCompleter;
import ixravio.EmptyMarkerAlt;

public final class CertConfirmDialog
extends PasswordDialog {

	/**
	 * Same object as the one passed to the superclass, kept with its own type so that openDialogs
	 * and the next instance's constructor can use it.
	 */
	public final TwidBrowserClient browserClient2;
	public final EmptyMarkerAlt callback;
	public final Context context;
	public final CertBase certInfo;
	
	public CertConfirmDialog(final TwidBrowserClient browserClient, final EmptyMarkerAlt callback, final Context context, final CertBase certInfo)
	{
		super(browserClient);
		this.context = context;
		this.certInfo = certInfo;
		this.callback = callback;
		this.browserClient2 = browserClient;
	}

	@Override
	public final void onConfirm() {
		// password comes from the superclass; only null counts as missing, so an empty string
		// still completes the callback.
		if (password != null) {
			((ResultCompleter) callback).setResult(password);
		}
		else {
			// no password yet: show the certificate details and ask again
			final String title = context.getString(R.string.twid_title_dialog_pwd_verify_cert);
			final CertDialogCallback nextDialog = new CertConfirmDialog(browserClient2, callback, context, certInfo);
			final View view = LayoutInflater.from(context).inflate(R.layout.twid_dialog_custom_pwd_verify_cert_info, null);
			final View detailView = view.findViewById(R.id.twid_dialog_twid_detail_info_fragment);
			detailView.setClickable(true);
			new CertDetailBinder(detailView).bind(certInfo);
			final String cancelText = context.getString(R.string.twid_btn_cancel);
			final String confirmText = context.getString(R.string.twid_btn_confirm);

			final AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setView(view);
			// Set before the dialog is shown, so the new instance already holds the layout when a
			// button or dismiss event reaches it.
			nextDialog.view = view;
			builder.setTitle(title);
			// The button and dismiss listeners share one DialogState, so both see the same state
			// for this showing of the dialog.
			final DialogState state = new DialogState();
			final DialogButtonListener buttonListener = new DialogButtonListener(state, nextDialog);
			builder.setPositiveButton(confirmText, buttonListener);
			builder.setNegativeButton(cancelText, buttonListener);
			final Dialog dialog = builder.create();
			dialog.setOnDismissListener(new DialogDismissListener(state, nextDialog));
			dialog.show();
			((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
			// Registered so the browser client keeps track of the dialogs it has open.
			browserClient2.openDialogs.add(dialog);
		}
	}

	/**
	 * A cancel completes the callback with null, the same value DialogResultListener gives for any
	 * non-positive button.
	 */
	@Override
	public final void onCancel() { ((ResultCompleter) callback).setResult(null); }
}
