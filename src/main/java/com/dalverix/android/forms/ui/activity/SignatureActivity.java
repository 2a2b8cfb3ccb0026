package com.dalverix.android.forms.ui.activity;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.dalverix.android.forms.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


/**
 * The signature pad (written from its callers: the person-info, NCC and appointment screens start
 * it for request 1022). Save stores the drawn signature as images/signature.jpeg, where
 * ComponentFactory3.loadSignatureBitmap reads it, and returns its path as "filePath".
 */
public final class SignatureActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public static int classInitTrigger;

    public SignaturePad signaturePad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        signaturePad = findViewById(R.id.signaturePad);
        findViewById(R.id.pen_black).setOnClickListener(v -> signaturePad.setPenColor(Color.BLACK));
        findViewById(R.id.pen_blue).setOnClickListener(v -> signaturePad.setPenColor(Color.BLUE));
        findViewById(R.id.pen_red).setOnClickListener(v -> signaturePad.setPenColor(Color.RED));
        findViewById(R.id.btnSignatureClear).setOnClickListener(v -> signaturePad.clear());
        findViewById(R.id.signature_back).setOnClickListener(v -> showExitDialog());
        findViewById(R.id.btnSignatureSave).setOnClickListener(v -> save());
    }

    /** Back asks first (dialog_message_sign), so a drawing is not dropped by accident: yes leaves without one, no stays. */
    public void showExitDialog() {
        showConfirmDialog(getString(R.string.dialog_message_sign), getString(R.string.dialog_yes), getString(R.string.dialog_no),
                (d, which) -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }, (d, which) -> d.dismiss());
    }

    /** An empty pad shows the empty-signature message; otherwise the JPEG is written and returned. */
    public void save() {
        if (signaturePad.isEmpty()) {
            showErrorMessage(getString(R.string.dialog_appoint_sign_empty));
            return;
        }
        Bitmap bitmap = signaturePad.getSignatureBitmap();
        File file = new File(new ContextWrapper(this).getDir("images", MODE_PRIVATE), "signature.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showErrorMessage(e.toString());
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra("filePath", file.getPath()));
        finish();
    }
}
