/*
 * Shows a detected secondary certificate and, when keystone correction is allowed, lets the user
 * pick the certificate type from a dialog so the captured image can be corrected for that type.
 * onCreate sets the layout and detect type, then setupViews either shows the unmodified image at
 * once or wires the modify button. The modify button's click rebuilds the type buttons, lays them
 * out three per row in a new dialog and stores that dialog. The type buttons' clicks read that
 * stored dialog to dismiss it. Each button's click updates the same image view and detector
 * bitmap, starting from the static originalBitmap.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_result_activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miterio.cgimagerecognitioncore.model.cgrect.CGRect;
import com.miterio.externals.CGICoreMobile;

import java.util.ArrayList;

import ixravio.DetectLauncher;
import ixravio.UiHelper;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class DetectSecondaryCertificateResultActivity extends DetectResultActivity {

    /**
     * Static, so it must be assigned before this activity is created; it is the source for both
     * the uncorrected display and every correction run.
     */
    public static Bitmap originalBitmap;

    /**
     * Integer type codes from the detection result. The same codes are checked, labelled and
     * stored on the buttons.
     */
    public ArrayList<Integer> secondaryCertificates;
    /**
     * Rebuilt from scratch on every modify click, so each dialog gets views that have no parent
     * yet. Android rejects adding a view that already has a parent.
     */
    public ArrayList<Button> certificateButtons;
    /**
     * Null until the modify button is first clicked. Button click handlers dismiss whichever
     * dialog was stored last.
     */
    public AlertDialog dialog;

    public static AlertDialog setDialog(DetectSecondaryCertificateResultActivity activity, AlertDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is resolved by name at runtime, so setContentView must run before initViews
        // and setupViews look up views inside it.
        setContentView(getResources().getIdentifier("activity_secondary_certificate_detect_result", "layout", getPackageName()));

        detector.setDetectType(101);
        initViews();
        initListeners();
        setupViews();
    }

    @Override
    public void onDetectResult() {
        // Do nothing.
    }

    public void setupViews() {
        // Cached here because createButtons and checkCertificateTypes both iterate this field and
        // have no other source.
        secondaryCertificates = result.getSecondaryCertificates();

        ImageButton modifyButton = findViewById(getResources().getIdentifier("modify_button", "id", getPackageName()));
        //是否能修正
        boolean keystoneCorrectionEnable = DetectLauncher.session.keystoneCorrectionMode != 0 && result.isSecondaryCertificateKeystoneCorrection();

        // When correction is off, the original image is shown and handed to the detector
        // immediately. Otherwise that only happens once the user picks a button in the dialog.
        if (!keystoneCorrectionEnable) {
            modifyButton.setVisibility(View.GONE);
            ImageView imageView = findViewById(getResources().getIdentifier("detect_result_imageView", "id", getPackageName()));
            imageView.setImageBitmap(originalBitmap);
            detector.setDetectBitmap(originalBitmap);
        } else {
            modifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinearLayout amendLayout = (LinearLayout) LayoutInflater.from(getBaseContext()).inflate(UiHelper.getResourceId(DetectSecondaryCertificateResultActivity.this, "layout", "secondary_certificate_modify"), null);
                    rotationAnimator.setRotationOf(DetectLauncher.session.rotation, amendLayout);
                    LinearLayout linearLayout = amendLayout.findViewById(UiHelper.getResourceId(DetectSecondaryCertificateResultActivity.this, "id", "detect_type_candidates_container"));
                    TextView amendHint = amendLayout.findViewById(UiHelper.getResourceId(DetectSecondaryCertificateResultActivity.this, "id", "amend_detect_type_textView"));
                    amendHint.setText(result.getSecondaryCertificateAmendHint());
                    // Buttons must be created before addButtonRows runs, since addButtonRows reads
                    // certificateButtons.
                    refreshButtons(DetectSecondaryCertificateResultActivity.this);
                    addButtonRows(linearLayout);

                    AlertDialog.Builder builder = new AlertDialog.Builder(DetectSecondaryCertificateResultActivity.this);
                    builder.setView(amendLayout);
                    // The dialog is stored before it is shown, so the button handlers can find it
                    // to dismiss it.
                    setDialog(DetectSecondaryCertificateResultActivity.this, builder.create());
                    getDialog(DetectSecondaryCertificateResultActivity.this).show();
                }
            });
        }

        rotationAnimator.setRotationOf(DetectLauncher.session.rotation, modifyButton);
    }

    /**
     * Groups buttons three per row, with the last row holding what is left. For example, 4 types
     * plus the "other" button gives 5 buttons, so the rows are indexes 0–2 and 3–4. 7 buttons give
     * rows of 3, 3 and 1. It needs createButtons to have run first, or certificateButtons is null.
     */
    public void addButtonRows(LinearLayout linearLayout) {
        for (int i = 0; i < certificateButtons.size(); ) {
            LinearLayout buttonRow = new LinearLayout(this);
            buttonRow.setGravity(Gravity.CENTER_HORIZONTAL);
            buttonRow.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            buttonRow.setOrientation(LinearLayout.HORIZONTAL);
            buttonRow.addView(certificateButtons.get(i));
            if (i + 2 < certificateButtons.size()) {
                buttonRow.addView(certificateButtons.get(i + 1));
                buttonRow.addView(certificateButtons.get(i + 2));
                i += 3;
            } else if (i + 1 < certificateButtons.size()) {
                buttonRow.addView(certificateButtons.get(i + 1));
                i += 2;
            } else {
                i++;
            }
            linearLayout.addView(buttonRow);
        }
    }

    public final void createButtons() {
        // Unsupported types are only reported here. The loop still makes a button for them, and
        // they get the default "other" label.
        checkCertificateTypes();
        // The extra slot holds the trailing "other" button.
        certificateButtons = new ArrayList<>(secondaryCertificates.size() + 1);
        for (int type : secondaryCertificates) {
            Button button = new Button(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(110), dpToPx(50));
            params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
            button.setLayoutParams(params);
            button.setText(getCertificateName(type));
            button.setTextColor(Color.WHITE);
            // The type code is stored on the view and parsed back in the click handler. Changing
            // the content description would change the type sent to correction.
            button.setContentDescription(String.valueOf(type));
            button.setBackground(getDrawable(getResources().getIdentifier("cg_button_style", "drawable", getPackageName())));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click converts a fresh copy of originalBitmap, so picking different
                    // types never stacks one correction on top of another.
                    Mat sourceImage = new Mat(originalBitmap.getHeight(), originalBitmap.getWidth(), CvType.CV_8UC3);
                    Utils.bitmapToMat(originalBitmap, sourceImage);
                    long mat = sourceImage.getNativeObjAddr();
                    // The four detected corners are truncated to int pixel coordinates and passed
                    // in clockwise order from top-left.
                    CGRect cgRect = detector.getDetectPoints();
                    CGICoreMobile.CardFrame_KeystoneCorrection(mat,
                            (int) cgRect.getLeftUpPoint().x, (int) cgRect.getLeftUpPoint().y,
                            (int) cgRect.getRightUpPoint().x, (int) cgRect.getRightUpPoint().y,
                            (int) cgRect.getRightDownPoint().x, (int) cgRect.getRightDownPoint().y,
                            (int) cgRect.getLeftDownPoint().x, (int) cgRect.getLeftDownPoint().y,
                            Integer.valueOf(v.getContentDescription().toString()));
                    ImageView imageView = findViewById(UiHelper.getResourceId(DetectSecondaryCertificateResultActivity.this, "id", "detect_result_imageView"));

                    // The output bitmap is sized from the Mat after the native call, not from
                    // originalBitmap, so its dimensions follow whatever the Mat holds then.
                    Bitmap resultBitmap = Bitmap.createBitmap(sourceImage.width(), sourceImage.height(), Bitmap.Config.ARGB_8888);
                    Utils.matToBitmap(sourceImage, resultBitmap);
                    // Frees the Mat's native memory once its pixels have been copied into the
                    // bitmap.
                    sourceImage.release();

                    imageView.setImageBitmap(resultBitmap);
                    detector.setDetectBitmap(resultBitmap);

                    getDialog(DetectSecondaryCertificateResultActivity.this).dismiss();
                }
            });
            this.certificateButtons.add(button);
        }

        Button button = new Button(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(110), dpToPx(50));
        params.setMargins(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
        button.setLayoutParams(params);
        button.setText("其他");
        button.setBackground(getDrawable(getResources().getIdentifier("cg_button_style", "drawable", getPackageName())));
        button.setTextColor(Color.WHITE);
        // Skips correction entirely: it restores the original image and gives that image to the
        // detector.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = findViewById(UiHelper.getResourceId(DetectSecondaryCertificateResultActivity.this, "id", "detect_result_imageView"));
                imageView.setImageBitmap(originalBitmap);
                detector.setDetectBitmap(originalBitmap);

                getDialog(DetectSecondaryCertificateResultActivity.this).dismiss();
            }
        });
        this.certificateButtons.add(button);
    }

    public static void refreshButtons(DetectSecondaryCertificateResultActivity detectSecondaryCertificateResultActivity) {
        detectSecondaryCertificateResultActivity.createButtons();
    }

    /**
     * The labelled codes match the accepted cases in checkCertificateTypes. A new type needs
     * adding in both places.
     */
    public final String getCertificateName(int i) {
        String str;
        switch (i) {
            case 1:
                str = "身分證";
                break;
            case 2:
                str = "健保卡";
                break;
            case 4:
                str = "駕照";
                break;
            case 5:
                str = "機車行照";
                break;
            case 6:
                str = "汽車行照";
                break;
            default:
                str = "其他";
        }
        return str;
    }

    /**
     * dp(dpi)轉成解析度
     *
     * @param intPx int
     * @return int 轉換成解析則度
     */
    public final int dpToPx(int intPx) {
        // Rounds dp times screen density. At density 2.625, the 4 dp margin becomes 10.5 and
        // rounds to 11 px, and the 110 dp width becomes 288.75 and rounds to 289 px.
        return Math.round(intPx * getResources().getDisplayMetrics().density);
    }

    /**
     * Reports one error for each unsupported code, so a list holding the same bad code twice
     * reports it twice.
     */
    public final void checkCertificateTypes() {
        for (int type : secondaryCertificates) {
            switch (type) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    break;
                default:
                    UiHelper.reportError(this, 25005, "The secondary certificate type [" + type + "] can not be detected.");
            }
        }
    }

    public static AlertDialog getDialog(DetectSecondaryCertificateResultActivity activity) {
        return activity.dialog;
    }
}
