/*
 * Shows an AlertDialog holding a random four-digit code and a numeric input field, and reports the
 * outcome through the callback passed to start. start builds the views and the first code, then
 * showDialog creates the dialog and wires its buttons. A matching entry sets userPass and
 * dismisses the dialog; a wrong entry replaces the code and keeps the dialog open. The dismiss
 * listener is the only place the callback fires. It maps userPass to SUCCESS or
 * MID_CANCEL_INTERVENTION_ERR, so any dismissal other than a correct confirm reports a cancel.
 */
package com.welnotix.mid.lock;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static java.lang.Math.abs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welnotix.mid.core.Errno;
import com.welnotix.mid.core.Function;
import com.welnotix.twid.core.R;

import java.security.SecureRandom;
import java.util.Formatter;

/**
 * Asks the user to type back a random four-digit code.
 */
public final class DigitsLockDialog implements LockStrategy {

    /**
     * The code currently on screen, compared as an exact string with what the user typed.
     */
    public String secret;
    public Context context;
    public LinearLayout layout;
    public TextView challenge;
    public EditText response;

    public AlertDialog dialog;
    /**
     * Read by the dismiss listener; only a correct confirm sets it to true.
     */
    public boolean userPass = false;

    public void onCancelClick(DialogInterface dialog, int which) {
        response.getText().toString();

        // Set to false before dismissing so the dismiss listener reports a cancel.
        userPass = false;
        dialog.dismiss();
    }

    public void onConfirmClick(Context context, View view) {
        String answer = response.getText().toString();
        // An exact string comparison, so a code shown as "0042" must be typed with its leading
        // zeros.
        if (answer.equals(secret)) {
            userPass = true;
            dialog.dismiss();
        } else {
            // On a mismatch a fresh code replaces the old one, so the next try must match the new
            // code and not the one that was missed.
            SecureRandom rng = new SecureRandom();
            byte[] ent = rng.generateSeed(8);
            rng.nextBytes(ent);
            Formatter f = new Formatter();
            // "%04d" pads the number to at least four digits and substring keeps the first four,
            // so 42 becomes "0042" and 123456789 becomes "1234".
            secret = f.format("%04d", abs(rng.nextInt())).toString().substring(0, 4);
            challenge.setText(secret);
            // Clears the wrong entry so the user types the new code from scratch.
            response.setText("");
            Toast.makeText(context,
                    this.context.getString(R.string.digitslock_error),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Must run before showDialog, which reads this.context for its strings and shows the layout
     * built here.
     */
    @Override
    public void start(final Activity activity, final Function callback) {
        context = activity;

        layout = new LinearLayout(activity);
        layout.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(16, 16, 16, 16);

        challenge = new TextView(activity);
        challenge.setTextSize(36f);
        SecureRandom rng = new SecureRandom();
        byte[] ent = rng.generateSeed(8);
        rng.nextBytes(ent);
        Formatter f = new Formatter();
        secret = f.format("%04d", abs(rng.nextInt())).toString().substring(0, 4);
        challenge.setText(secret);
        challenge.setTextColor(Color.RED);
        challenge.setGravity(Gravity.CENTER);
        challenge.setLayoutParams(new DrawerLayout.LayoutParams(WRAP_CONTENT, 180));
        response = new EditText(activity);
        // Number input, so the keyboard offers digits for the numeric code.
        response.setInputType(InputType.TYPE_CLASS_NUMBER);
        response.setSingleLine();
        response.setTextSize(32f);
        response.setMinWidth(180);
        response.setLayoutParams(new DrawerLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));

        layout.addView(challenge);
        layout.addView(response);
        showDialog(activity, callback);
    }

    public void showDialog(final Context context, final Function callback) {
        final String titleText = this.context.getString(R.string.digitslock_title);
        final String challengeText = this.context.getString(R.string.digitslock_msg);

        dialog = new AlertDialog.Builder(context)
                .setTitle(titleText)
                .setMessage(challengeText)
                .setView(layout)
                .setPositiveButton(this.context.getString(R.string.twid_btn_confirm), null)
                .setNegativeButton(this.context.getString(R.string.twid_btn_cancel), this::onCancelClick)
                .create();
        // After the dialog is shown, the positive button's click handler is replaced so that a
        // click runs onConfirmClick instead of the builder's default handling, which would close
        // the dialog even on a wrong code.
        dialog.setOnShowListener(dialogInterface -> {
            final Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            okButton.setOnClickListener(v -> onConfirmClick(context, v));
        });
        // Runs on every dismissal, whether from a correct confirm, the cancel button or a back
        // press, so the callback fires exactly once per shown dialog.
        dialog.setOnDismissListener(dialog -> {
            callback.apply(userPass ? Errno.SUCCESS : Errno.MID_CANCEL_INTERVENTION_ERR);
        });
        dialog.show();
    }
}
