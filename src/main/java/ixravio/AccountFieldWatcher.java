/*
 * Reacts to edits on the account-data settings screen, choosing its action by mode. Mode 0 and
 * mode 2 show or hide a camera button by comparing the typed text with a stored secure value. Mode
 * 1 reads the text as a date and shows a dialog once that day is over. Any other mode moves focus
 * along the three NHI fields once four characters are typed. Only afterTextChanged acts, and it
 * reads the activity's binding each time, so the binding must be set before text changes.
 */
package ixravio;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalverix.android.forms.ui.activity.setting.SettingAccountDataActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 帳號資料設定畫面的輸入監聽器，依 mode 處理不同欄位
 *
 */
public final class AccountFieldWatcher implements TextWatcher {
	/**
	 * Values 0, 1 and 2 each have their own branch ending in return; any other value falls through
	 * to the four-character focus step.
	 */
	public final int mode;
	public final SettingAccountDataActivity activity;

	public AccountFieldWatcher(SettingAccountDataActivity settingaccountdataactivity, int mode) {
		this.mode = mode;
		this.activity = settingaccountdataactivity;
	}

	public final void afterTextChanged(Editable editable) {
		SettingAccountDataActivity activity = this.activity;
		switch (this.mode) {
			case 0:
				// The camera button shows only for certificate type R when the typed English name
				// differs from the stored one.
				String secureValue = activity.getSecureValue("englishName", "");
				BindingHolder bindingholder = activity.binding;
				// A null binding throws rather than skipping the update.
				if (bindingholder == null) {
					VerifyUtilsKt.throwUninitialized("binding");
					throw null;
				}
				bindingholder.contentBinding
						.btnCamera.setVisibility(VerifyUtilsKt.equalsSafe(
								activity.certificateType,
								"R") && !secureValue.equals(
								String.valueOf(editable)) ? View.VISIBLE : View.GONE);
				return;

			case 1:
				// Appending "235959" to the typed yyyy-MM-dd text makes the date mean the last
				// second of that day, so a date equal to today is not yet past.
				String endOfDay = editable + "235959";
				VerifyUtilsKt.checkParameterNotNull(endOfDay, "date");
				DateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-ddHHmmss",
						Locale.getDefault());
				Date date = null;
				// A parse failure or a null result leaves date null, so incomplete or malformed
				// input shows no dialog.
				try {
					Date parse = simpledateformat.parse(endOfDay);
					if (parse != null) {
						date = parse;
					}
				} catch (Exception unused) {
				}
				// 輸入的日期已過期時提示使用者
				if (date != null && new Date().after(date)) {
					int layoutId = ResourceIdConstants.message_dialog_view_ok;
					int titleId = StringIds2.message_system;
					// The dialog is built on the activity, and its button listener gets the
					// activity with code 27.
					SettingAccountDataActivity sda = (this.activity);
					String title = sda.getString(titleId);
					String message = activity.getString(StringIds2.modify_verify_expiry);
					VerifyUtilsKt.checkNotNullNamed(message, "getString(...)");
					sda.showDialogWithMessage(sda, layoutId, title, message,
							new SettingAccountDataClickListener(activity, 27));
				}
				return;

			case 2:
				String secureValue2 = activity.getSecureValue("name", "");
				// The name camera button shows only when the trimmed citizen flag is Y (default Y) and the
				// typed name differs from the stored one.
				boolean equalsSafe = VerifyUtilsKt.equalsSafe(
						kotlin.text.StringsKt.trim((CharSequence) activity.getSecureValue("citizen", "Y")).toString(),
						"Y");
				BindingHolder bindingholder2 = activity.binding;
				if (bindingholder2 == null) {
					VerifyUtilsKt.throwUninitialized("binding");
					throw null;
				}
				bindingholder2.contentBinding
						.btnNameCamera.setVisibility((!secureValue2.equals(
								String.valueOf(editable))
						&& equalsSafe ? View.VISIBLE : View.GONE));
				return;
		}
		// 輸入滿 4 碼時自動跳到下一個欄位
		if (String.valueOf(editable).length() == 4) {
			BindingHolder bindingholder3 = activity.binding;
			if (bindingholder3 != null) {
				// Focus moves from the first NHI part to the second, then to the third.
				// Four characters in any other field stop here.
				if (VerifyUtilsKt.equalsSafe(editable,
						bindingholder3.contentBinding.edSettingNhi1.getEditableText())) {
					BindingHolder bindingholder4 = activity.binding;
					if (bindingholder4 != null) {
						bindingholder4.contentBinding.edSettingNhi2.requestFocus();
						return;
					} else VerifyUtilsKt.throwUninitialized("binding");
				} else {
					BindingHolder bindingholder5 = activity.binding;
					if (bindingholder5 != null) {
						if (VerifyUtilsKt.equalsSafe(editable,
								bindingholder5.contentBinding.edSettingNhi2.getEditableText())) {
							BindingHolder bindingholder6 = activity.binding;
							if (bindingholder6 != null) {
								bindingholder6.contentBinding.edSettingNhi3.requestFocus();
								return;
							}
						} else {
							// Four characters in a field other than the first two NHI parts end
							// here with no focus change.
							return;
						}
					}
				}
			}
			// Only a null binding reaches this point, from any of the lookups above.
			VerifyUtilsKt.throwUninitialized("binding");
			throw null;
		}
	}

	/**
	 * Both callbacks read mode but do nothing with it; all work happens after the text changes.
	 */
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		int mode = this.mode;
	}

	public void onTextChanged(CharSequence text, int start, int before, int count) {
		int mode = this.mode;
	}
}
