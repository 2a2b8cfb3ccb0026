/*
 * Lets the user draw a signature on a SignaturePad, choose black, blue or red ink, and return the
 * drawing to the calling activity as the path of a JPEG file. onCreate wires the views. The clear
 * button empties the pad, and the save button starts disabled, is enabled by the pad's onSigned
 * callback and is disabled again by onClear. Saving writes the pad's bitmap through ImageStorage
 * and stores the absolute path in filePath. Only after that does the activity finish with
 * RESULT_OK and a "filePath" extra; a failed write leaves it open. Back asks for confirmation
 * before finishing with RESULT_CANCELED.
 */
package com.dalverix.android.forms.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dalverix.android.forms.R;
import com.dalverix.android.forms.parents.BaseActivity2;
import com.dalverix.android.forms.util.ErrorLogger;
import com.dalverix.android.forms.util.ImageStorage;

import java.io.File;
import java.io.IOException;

public class SignActivity extends BaseActivity2 {

    @BindView(R.id.tvHeadTitle) TextView tvHeadTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btn_clear) LinearLayout btnClear;
    @BindView(R.id.btn_save) LinearLayout btnSave;

    /**
     * Looked up by id in onCreate rather than bound by annotation; every other method uses it, so
     * they rely on onCreate having run first.
     */
    private SignaturePad signaturePad;
    /**
     * Set only by a successful saveBitmap, and read straight afterwards by saveSignature to fill
     * the result extra.
     */
    private String filePath;

    /**
     * Pen swatches found in onCreate; onClick swaps their drawables so that only the selected
     * colour shows its pressed image.
     */
    private ImageView penBlackImage;
    private ImageView penBlueImage;
    private ImageView penRedImage;

    /**
     * Finishes only when saveBitmap returns true, so after an IOException the user stays on the
     * pad with the drawing intact and can try again.
     */
    private void saveSignature() {
        if (saveBitmap(signaturePad.getSignatureBitmap())) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("filePath", filePath);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    /**
     * Asks ImageStorage for a file named "ssign.jpg", writes the bitmap as JPEG, and records the
     * path of the File that writeBitmap returns rather than of targetFile. On IOException it logs
     * and returns false, and filePath keeps its previous value.
     */
    public boolean saveBitmap(Bitmap bmp) {
        try {
            File targetFile = ImageStorage.createFile(this, "ssign.jpg");
            File target = ImageStorage.writeBitmap(bmp, targetFile, Bitmap.CompressFormat.JPEG);
            filePath = target.getAbsolutePath();
            return true;
        } catch (IOException e) {
            ErrorLogger.log(e);
            return false;
        }
    }

    /**
     * Replaces the default back behaviour with a yes/no dialog. Yes finishes with RESULT_CANCELED
     * and no data; no only dismisses the dialog, so the drawing is kept.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.dialog_title)).setMessage(getResources().getString(R.string.dialog_message_sign)).setPositiveButton(getResources().getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }).setNegativeButton(getResources().getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Each matching case loads the pressed drawable for the chosen colour and the plain drawable
     * for the other two, sets every drawable's bounds to its minimum size, and sets the pad's pen
     * colour from the matching colour resource. Any other view id returns early, before the image
     * views are touched.
     */
    public void onClick(View v) {
        Drawable black = null;
        Drawable blue = null;
        Drawable red = null;
        switch (v.getId()) {
            case R.id.image_pen_bl:
                black = ContextCompat.getDrawable(this, R.drawable.btn_pen_black_press);
                black.setBounds(0, 0, black.getMinimumWidth(), black.getMinimumHeight());
                blue = ContextCompat.getDrawable(this, R.drawable.btn_pen_blue);
                blue.setBounds(0, 0, blue.getMinimumWidth(), blue.getMinimumHeight());
                red = ContextCompat.getDrawable(this, R.drawable.btn_pen_red);
                red.setBounds(0, 0, red.getMinimumWidth(), red.getMinimumHeight());
                signaturePad.setPenColor(com.dalverix.android.forms.util.ColorResolver.getColor(this, R.color.black));
                break;

            case R.id.image_pen_r:
                black = ContextCompat.getDrawable(this, R.drawable.btn_pen_black);
                black.setBounds(0, 0, black.getMinimumWidth(), black.getMinimumHeight());
                blue = ContextCompat.getDrawable(this, R.drawable.btn_pen_blue);
                blue.setBounds(0, 0, blue.getMinimumWidth(), blue.getMinimumHeight());
                red = ContextCompat.getDrawable(this, R.drawable.btn_pen_red_press);
                red.setBounds(0, 0, red.getMinimumWidth(), red.getMinimumHeight());
                signaturePad.setPenColor(com.dalverix.android.forms.util.ColorResolver.getColor(this, R.color.red));
                break;

            case R.id.image_pen_b:
                black = ContextCompat.getDrawable(this, R.drawable.btn_pen_black);
                black.setBounds(0, 0, black.getMinimumWidth(), black.getMinimumHeight());
                blue = ContextCompat.getDrawable(this, R.drawable.btn_pen_blue_press);
                blue.setBounds(0, 0, blue.getMinimumWidth(), blue.getMinimumHeight());
                red = ContextCompat.getDrawable(this, R.drawable.btn_pen_red);
                red.setBounds(0, 0, red.getMinimumWidth(), red.getMinimumHeight());
                signaturePad.setPenColor(com.dalverix.android.forms.util.ColorResolver.getColor(this, R.color.blue));
                break;

            default:
                return;
        }

        // Reached only through one of the three cases, each of which has assigned all three
        // drawables, so none of them is null here.
        penBlackImage.setImageDrawable(black);
        penBlueImage.setImageDrawable(blue);
        penRedImage.setImageDrawable(red);
    }

    /**
     * ButterKnife.bind must follow setContentView so that the annotated fields resolve against the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);

        signaturePad = (SignaturePad) findViewById(R.id.signature_pad);
        // Keeps the save button in step with the pad: onSigned enables it, onClear disables it,
        // onStartSigning does nothing. btnSave is null once the bindings are cleared, hence the checks.
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                if (btnSave != null) {
                    btnSave.setEnabled(true);
                }
            }

            @Override
            public void onClear() {
                if (btnSave != null) {
                    btnSave.setEnabled(false);
                }
            }
        });

        penBlackImage = (ImageView) findViewById(R.id.image_pen_bl);
        penBlueImage = (ImageView) findViewById(R.id.image_pen_b);
        penRedImage = (ImageView) findViewById(R.id.image_pen_r);

        // Makes the toolbar the action bar, with the up arrow and home icon shown and the built-in
        // title hidden in favour of tvHeadTitle.
        toolbar.setClipToPadding(false);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            // tvHeadTitle is given its text only when an action bar exists.
            assert tvHeadTitle != null;
            tvHeadTitle.setText(getString(R.string.btn_sign));
        }

        // Clearing the pad triggers onClear, which disables save again.
        btnClear.setVisibility(View.VISIBLE);
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });

        btnSave.setVisibility(View.VISIBLE);
        // Save starts disabled so an untouched pad cannot be saved until onSigned fires.
        btnSave.setEnabled(false);
        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveSignature();
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
