/*
 * Holds the views of a profile form: a root ConstraintLayout, a header view, an agree checkbox and
 * seven text inputs. The constructor sets every field, and getRoot returns the root whatever the
 * mode.
 */
package ixravio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 畫面元件的綁定
 *
 */
public final class ProfileFormBinding implements ViewBinding {
	public final CheckBox agreeCheckBox;
	public final EditText nameInput, emailInput, phoneInput, addressInput, cityInput, zipInput,
			countryInput;
	public final int mode;
	public final ConstraintLayout root;

	/**
	 * The inflate..inflate7 parameters map in order to name, email, phone, address, city, zip and
	 * country inputs.
	 */
	public ProfileFormBinding(ConstraintLayout root, View headerView, CheckBox checkBox,
							  EditText inflate, EditText inflate2,
							  EditText inflate3, EditText inflate4, EditText inflate5,
							  EditText inflate6, EditText inflate7, int mode) {
		this.mode = mode;
		this.root = root;
		this.headerView = headerView;
		this.agreeCheckBox = checkBox;
		this.nameInput = inflate;
		this.emailInput = inflate2;
		this.phoneInput = inflate3;
		this.addressInput = inflate4;
		this.cityInput = inflate5;
		this.zipInput = inflate6;
		this.countryInput = inflate7;
	}

	public final View headerView;

	@Override
	public final View getRoot() {
		// Both branches return root, so mode does not change the result.
		switch (this.mode) {
			case 0:
				return this.root;
			default:
				return this.root;
		}
	}
}
