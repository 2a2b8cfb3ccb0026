/*
 * Shows a confirmation screen for a message's details. It inflates the layout, checks that every
 * required view exists, and builds a MessageConfirmBinding that the later methods read. Text
 * fields are filled from the "data" bundle of the starting intent, including a count and a
 * line-by-line list of goods items. Five controls share MessageConfirmClickListener, told apart by
 * an index from 0 to 4. While the tinted messageView overlay is visible, dispatchKeyEvent turns
 * key events into hideOverlay calls, so onCreate must finish before any key arrives.
 */
package com.dalverix.android.forms.ui.activity.messageCenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import java.util.ArrayList;

import ixravio.AnimR;
import ixravio.LayoutIds;
import ixravio.MessageConfirmBinding;
import ixravio.MessageConfirmClickListener;
import ixravio.ViewIds;

public final class MessageConfirmActivity extends BaseActivity {
    public boolean keyHandled;
    /**
     * Set once onCreate has bound every view; dispatchKeyEvent and hideOverlay dereference it.
     */
    public MessageConfirmBinding binding;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches it only after all lookups succeed.
        View root = getLayoutInflater().inflate(LayoutIds.activity_message_confirm, null, false);
        // Updated before each lookup, so the exception below names the resource that failed, e.g.
        // message_ok when only that view is absent.
        int id;
        // Looks up every view of the layout; leaving the block early reports the missing one.
        bind:
        {
            id = ViewIds.btn_confirm_no;
            Button btnConfirmNo = (Button) ViewBindings.findChildViewById(root, id);
            if (btnConfirmNo == null) break bind;
            id = ViewIds.btn_confirm_yes;
            Button btnConfirmYes = (Button) ViewBindings.findChildViewById(root, id);
            if (btnConfirmYes == null) break bind;
            id = ViewIds.btn_message_goods_item;
            ImageView btnMessageGoodsItem = (ImageView) ViewBindings.findChildViewById(root, id);
            if (btnMessageGoodsItem == null) break bind;
            id = ViewIds.confirm_broker;
            TextView confirmBroker = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmBroker == null) break bind;
            id = ViewIds.confirm_customsNo;
            TextView confirmCustomsNo = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmCustomsNo == null) break bind;
            id = ViewIds.confirm_date;
            TextView confirmDate = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmDate == null) break bind;
            id = ViewIds.confirm_goods;
            TextView confirmGoods = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmGoods == null) break bind;
            id = ViewIds.confirm_goods_amount;
            TextView confirmGoodsAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmGoodsAmount == null) break bind;
            id = ViewIds.confirm_hawbNo;
            TextView confirmHawbNo = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmHawbNo == null) break bind;
            id = ViewIds.confirm_price;
            TextView confirmPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (confirmPrice == null) break bind;
            // Layout containers and labels such as this one are only checked for presence and are
            // not kept in the binding.
            id = ViewIds.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.constraintLayout3;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.message_confirm_back;
            ImageView messageConfirmBack = (ImageView) ViewBindings.findChildViewById(root, id);
            if (messageConfirmBack == null) break bind;
            id = ViewIds.message_confirm_title;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.message_content;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.message_content_content;
            TextView messageContentContent = (TextView) ViewBindings.findChildViewById(root, id);
            if (messageContentContent == null) break bind;
            id = ViewIds.message_ok;
            ImageView messageOk = (ImageView) ViewBindings.findChildViewById(root, id);
            if (messageOk == null) break bind;
            id = ViewIds.message_view;
            ConstraintLayout messageView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (messageView == null) break bind;
            id = ViewIds.textView2;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.textView3;
            if ((Space) ViewBindings.findChildViewById(root, id) == null) break bind;

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            MessageConfirmBinding messageConfirmBinding = new MessageConfirmBinding(rootLayout, btnConfirmNo,
                    btnConfirmYes, btnMessageGoodsItem, confirmBroker, confirmCustomsNo, confirmDate, confirmGoods,
                    confirmGoodsAmount, confirmHawbNo, confirmPrice, messageConfirmBack, messageContentContent,
                    messageOk, messageView);
            this.binding = messageConfirmBinding;
            setContentView(rootLayout);
            // An alpha of 235 out of 255 leaves the overlay about 92% opaque.
            messageConfirmBinding.messageView.setBackgroundColor(Color.argb(235, 0, 66, 128));
            // Without a "data" bundle every text field keeps its layout text, but the click
            // listeners below are still set.
            Bundle bundle = getIntent().getBundleExtra("data");
            if (bundle != null) {
                ArrayList<String> goodsItems = bundle.getStringArrayList("goodsItem");
                // getString with a default of "" shows empty text for an absent key.
                messageConfirmBinding.confirmDate.setText(bundle.getString("date", ""));
                messageConfirmBinding.confirmCustomsNo.setText(bundle.getString("customsNo", ""));
                messageConfirmBinding.confirmHawbNo.setText(bundle.getString("hawbNo", ""));
                messageConfirmBinding.confirmBroker.setText(bundle.getString("broker", ""));
                messageConfirmBinding.confirmPrice.setText(bundle.getString("price", ""));
                // Counts the items, e.g. three strings give "3"; a missing list gives empty text.
                messageConfirmBinding.confirmGoodsAmount.setText(goodsItems != null ? String.valueOf(goodsItems.size()) : "");
                // One goods item per line.
                String goodsLabel = "";
                if (goodsItems != null) {
                    for (String next : goodsItems) {
                        // Joins with newlines, e.g. ["A","B","C"] becomes "A\nB\nC"; an empty
                        // label starts the join afresh, so ["","X"] gives "X" with no leading
                        // break.
                        goodsLabel = goodsLabel.length() == 0 ? next : goodsLabel + "\n" + next;
                    }
                }
                messageConfirmBinding.confirmGoods.setText(goodsLabel);
            }
            // Indices 0 through 4 go, in order, to the back image, the goods item image, the yes
            // and no buttons, and the ok image.
            messageConfirmBinding.messageConfirmBack.setOnClickListener(new MessageConfirmClickListener(this, 0));
            messageConfirmBinding.btnMessageGoodsItem.setOnClickListener(new MessageConfirmClickListener(this, 1));
            messageConfirmBinding.btnConfirmYes.setOnClickListener(new MessageConfirmClickListener(this, 2));
            messageConfirmBinding.btnConfirmNo.setOnClickListener(new MessageConfirmClickListener(this, 3));
            messageConfirmBinding.messageOk.setOnClickListener(new MessageConfirmClickListener(this, 4));
            return;
        }
        // Reached only by a break; getResourceName turns the failed ID into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passes AnimR.anim_no as both the enter and the exit animation for the transition that
        // follows pausing.
        overridePendingTransition(AnimR.anim_no, AnimR.anim_no);
    }

    // While the message overlay is shown, any key closes it instead of reaching the activity.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Both key-down and key-up are consumed here, so back never reaches the
        // activity while the overlay shows.
        if (this.binding.messageView.getVisibility() == View.VISIBLE) {
            // The key-down hides the overlay, so the matching key-up finds it GONE and falls
            // through to super for default handling.
            hideOverlay();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final void hideOverlay() {
        MessageConfirmBinding messageConfirmBinding = this.binding;
        // GONE removes the overlay from layout as well as hiding it, and it also ends the key
        // interception in dispatchKeyEvent.
        messageConfirmBinding.messageView.setVisibility(View.GONE);
    }
}
