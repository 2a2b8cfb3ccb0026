/*
 * A custom layout used as the body of a dialog. Each constructor inflates cg_dialog into itself,
 * keeps the message view and OK button, and sets the dialog_corner background. The setters then
 * change text and colors, and setClickListener ties the button to an AlertDialog supplied by the
 * caller.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_preview_activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miterio.cgimagerecognitionsdk.R;

import ixravio.q50;

public class CgDialog extends ConstraintLayout {

    public TextView messageView;
    public Button okButton;

    public interface OnOkClickListener {
        void onOkClick();
    }

    public CgDialog(Context context) {
        super(context);
        initView(context);
    }

    public CgDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CgDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setClickListener(AlertDialog dialog,OnOkClickListener listener){
        // The listener runs first and the dialog is dismissed after it returns. If the listener
        // throws, dismiss is skipped.
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOkClick();
                dialog.dismiss();
            }
        });
    }



    public void setDialogBackgroundColor(int color){
        // The cast holds only while the background is a GradientDrawable; with any other drawable
        // type this throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) this.getBackground();
        drawable.setColor(color);
    }
    public void setMessage(String message){
        this.messageView.setText(message);
    }
    public void setMessageColor(int color){
        this.messageView.setTextColor(color);
    }

    public void setOkButtonTextColor(int color){
        this.okButton.setTextColor(color);
    }

    public final void initView(Context context) {
        // Passing this with attach set to true adds the inflated layout as a child and returns
        // this view, so the lookups search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.cg_dialog, this, true);
        this.messageView = view.findViewById(R.id.message_textView);
        this.okButton = view.findViewById(R.id.ok_button);
        this.setBackground(q50.getDrawable(context, R.drawable.dialog_corner));
    }
}
