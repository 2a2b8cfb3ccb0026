/*
 * Turns the extras of the launching intent into a dialog. Each extra key is matched by substring
 * against "title", "body", "androidUrl" and "action", and its value is stored as a string. An
 * action of "1" or "2" shows a non-cancelable dialog. Both buttons open MainActivity with
 * CLEAR_TOP and finish. The positive button also opens the URL in a viewer when one was given. Any
 * other action value shows nothing and leaves this activity open. With no extras at all, it goes
 * straight to MainActivity.
 */
package com.dalverix.android.forms.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalverix.android.forms.R;

public class FMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmessage);

        ButterKnife.bind(this);

        //解析收到的notification
        String title ="", body="", androidUrl="", action="";
        if(getIntent().getExtras() != null) {
            // Matching uses contains, so a key such as "x.title" also fills the title. If several
            // keys match, the one iterated last wins. A key containing two of the words sets both
            // values.
            for (String key : getIntent().getExtras().keySet()) {
                // String.valueOf turns a null extra into the text "null", so the values below are
                // never null.
                String value = String.valueOf(getIntent().getExtras().get(key));

                if (key.contains("title"))
                    title = value;
                if (key.contains("body"))
                    body = value;
                if (key.contains("androidUrl"))
                    androidUrl = value;
                if (key.contains("action"))
                    action = value;
            }

            // With no action key, action stays "", matches no case, and no dialog appears.
            switch (action) {
                case "1":
                case "2":
                    String dialogTitle = title;
                    String dialogBody = body;
                    // The URL is copied into a final local so the nested callback can read it.
                    final String dialogUrl = androidUrl;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(FMessageActivity.this)
                                    .title(dialogTitle)
                                    .content(dialogBody)
                                    .positiveText(R.string.dialog_yes)
                                    .cancelable(false)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            dialog.dismiss();
                                            // MainActivity is started before the ACTION_VIEW
                                            // intent, so the opened URL sits above the main
                                            // screen.
                                            startActivity(new Intent(FMessageActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                            // An empty URL, for example when no "androidUrl" key
                                            // arrived, skips the viewer and only returns to
                                            // MainActivity.
                                            if (!dialogUrl.isEmpty())
                                                startActivity(new Intent().setAction(android.content.Intent.ACTION_VIEW).setData(Uri.parse(dialogUrl)));
                                            finish();
                                        }
                                    });

                            builder.negativeText(R.string.dialog_no)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            getIntent().getExtras().putString("action", "0");
                                            dialog.dismiss();
                                            startActivity(new Intent(FMessageActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                            finish();
                                        }
                                    }).show();
                        }
                    });
                    break;
            }

        } else {
            // Without extras there is nothing to show, so the user is sent to MainActivity at
            // once.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

}
