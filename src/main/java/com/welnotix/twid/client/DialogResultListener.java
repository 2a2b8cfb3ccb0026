/*
 * Turns a button click on a confirmation dialog into the result of a pending callback, after
 * hiding the soft keyboard from the dialog's view.
 */
package com.welnotix.twid.client;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.welnotix.twid.util.KeyboardUtil;

import ixravio.ResultCompleter;
import ixravio.EmptyMarkerAlt;

public final class DialogResultListener
extends CertDialogCallback
{

	public final Context context;
	public final EmptyMarkerAlt callback;

	public DialogResultListener(final Context context, final EmptyMarkerAlt callback)
	{
		super();
		this.context = context;
		this.callback = callback;
	}


	@Override
	public final void onButtonClick(int which, View view)
	{
		// Runs first, for every button, so the keyboard does not stay up after the dialog closes.
		KeyboardUtil.hideKeyboard(context, view);

		// The positive button yields TRUE; any other button yields null, as a cancel does.
		if (which == DialogInterface.BUTTON_POSITIVE)
		{
			((ResultCompleter) callback).setResult(Boolean.TRUE);
		}
		else
		{
			((ResultCompleter) callback).setResult(null);
		}
	}
}
