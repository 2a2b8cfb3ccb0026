/*
 * Builds a screen from one inflated layout in a single onCreate pass: each required child view is
 * looked up in a fixed order, the root and eleven of those views are stored in a
 * CustomsProcessBinding, and the content view is set only once all lookups succeed. Two text
 * fields are then filled from the launching Intent's "amount" and "goods" extras. Click listeners
 * go on three image views and five check boxes; all but one are MessageConfirmClickListener2, each
 * built with its own index. binding is the only field this class writes, and onPause sets the
 * transition animation each time the activity pauses.
 */
package com.dalverix.android.forms.ui.activity.messageCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.AnimR;
import ixravio.CustomsProcessBinding;
import ixravio.MessageConfirmClickListener2;
import ixravio.MessageConfirmIconClickListener;
import ixravio.ResourceIdConstants;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

public final class MessageConfirmNoActivity extends BaseActivity {

    public boolean confirmed;
    /**
     * Assigned once in onCreate, and only after every required lookup has returned a view. It is
     * null before then, so each read below first copies it to a local and checks it.
     */
    public CustomsProcessBinding binding;

    /**
     * Does all setup in one pass. The nested checks mean no step after the lookups can run with a
     * view absent: the first null skips everything, including setContentView, and control drops to
     * the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate, and an Activity subclass that leaves it out fails
        // with SuperNotCalledException, so it runs before any view work.
        super.onCreate(savedInstanceState);

        // With a null parent the root's layout_ attributes from XML are dropped, and attachToRoot
        // false returns the tree detached. The lookups below therefore run on a view that is not
        // yet on screen, and setContentView later gives the root match-parent params.
        View view = getLayoutInflater().inflate(ResourceIdConstants.activity_message_confirm_no, null, false);
        // id always holds the ID of the lookup in progress and is never reset on failure, so the
        // message built at the end names the first view that was absent. Example: btn_confirm_send
        // is found but btn_message_goods_item is not, so the chain falls out with id still equal
        // to ViewIds2.btn_message_goods_item.
        int id = ViewIds2.btn_confirm_send;
        // findChildViewById returns null when no view in the tree carries the ID. The result is
        // typed by the variable it is assigned to, so a view of another class at that ID throws
        // ClassCastException here instead of yielding null.
        ImageView buttonConfirmSend = ViewBindings.findChildViewById(view, id);
        if (buttonConfirmSend != null) {
            id = ViewIds2.btn_message_goods_item;
            ImageView buttonMessageGoodsItem = ViewBindings.findChildViewById(view, id);
            if (buttonMessageGoodsItem != null) {
                id = ViewIds2.confirm_goods;
                TextView confirmGoods = ViewBindings.findChildViewById(view, id);
                if (confirmGoods != null) {
                    id = ViewIds2.confirm_goods_amount;
                    TextView confirmGoodsAmount = ViewBindings.findChildViewById(view, id);
                    if (confirmGoodsAmount != null) {
                        id = ViewIds2.confirm_reject;
                        TextView confirmReject = ViewBindings.findChildViewById(view, id);
                        if (confirmReject != null) {
                            // These container and label lookups are as strict as the rest: an
                            // absent one ends setup, whether or not the view is later passed to
                            // the binding.
                            id = ViewIds2.constraintLayout;
                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = ViewIds2.constraintLayout3;
                                // Whatever sits at constraintLayout3 in this layout must be a
                                // LinearLayout or a subclass of it, since that is the type this
                                // assignment casts to.
                                LinearLayout constraintLayout3 = ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = ViewIds2.constraintLayout4;
                                    ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout4 != null) {
                                        id = ViewIds2.ed_reason_note;
                                        EditText edReasonNote = ViewBindings.findChildViewById(view, id);
                                        if (edReasonNote != null) {
                                            id = ViewIds2.linearLayout4;
                                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
                                            if (linearLayout4 != null) {
                                                id = ViewIds2.linearLayout5;
                                                LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, id);
                                                if (linearLayout5 != null) {
                                                    id = ViewIds2.linearLayout6;
                                                    LinearLayout linearLayout6 = ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout6 != null) {
                                                        id = ViewIds2.linearLayout7;
                                                        LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, id);
                                                        if (linearLayout7 != null) {
                                                            id = ViewIds2.linearLayout8;
                                                            LinearLayout linearLayout8 = ViewBindings.findChildViewById(view, id);
                                                            if (linearLayout8 != null) {
                                                                id = ViewIds2.linearLayout9;
                                                                LinearLayout linearLayout9 = ViewBindings.findChildViewById(view, id);
                                                                if (linearLayout9 != null) {
                                                                    id = ViewIds2.message_confirm_back;
                                                                    ImageView messageConfirmBack = ViewBindings.findChildViewById(view, id);
                                                                    if (messageConfirmBack != null) {
                                                                        id = ViewIds2.message_confirm_title;
                                                                        TextView messageConfirmTitle = ViewBindings.findChildViewById(view, id);
                                                                        if (messageConfirmTitle != null) {
                                                                            id = ViewIds2.reason_amount;
                                                                            // The six check boxes are looked up one after
                                                                            // another. Their order only decides which ID the
                                                                            // error names when more than one is absent.
                                                                            CheckBox reasonAmount = ViewBindings.findChildViewById(view, id);
                                                                            if (reasonAmount != null) {
                                                                                id = ViewIds2.reason_buy;
                                                                                CheckBox reasonBuy = ViewBindings.findChildViewById(view, id);
                                                                                if (reasonBuy != null) {
                                                                                    id = ViewIds2.reason_goods;
                                                                                    CheckBox reasonGoods = ViewBindings.findChildViewById(view, id);
                                                                                    if (reasonGoods != null) {
                                                                                        id = ViewIds2.reason_other;
                                                                                        CheckBox reasonOther = ViewBindings.findChildViewById(view, id);
                                                                                        if (reasonOther != null) {
                                                                                            id = ViewIds2.reason_paper;
                                                                                            CheckBox reasonPaper = ViewBindings.findChildViewById(view, id);
                                                                                            if (reasonPaper != null) {
                                                                                                id = ViewIds2.reason_price;
                                                                                                CheckBox reasonPrice = ViewBindings.findChildViewById(view, id);
                                                                                                if (reasonPrice != null) {
                                                                                                    id = ViewIds2.textView;
                                                                                                    TextView textView = ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView != null) {
                                                                                                        // The inflated root itself is cast to
                                                                                                        // ConstraintLayout, so the layout file's top element
                                                                                                        // must be one. Any other root type throws
                                                                                                        // ClassCastException before anything is shown.
                                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;

                                                                                                        // The root and eleven of the found views go in.
                                                                                                        // Which argument ends up in which field is up to
                                                                                                        // CustomsProcessBinding, and the casts below rely on
                                                                                                        // each field holding the type they name.
                                                                                                        binding = new CustomsProcessBinding(
                                                                                                                rootView,
                                                                                                                buttonConfirmSend,
                                                                                                                buttonMessageGoodsItem,
                                                                                                                confirmGoods,
                                                                                                                confirmGoodsAmount,
                                                                                                                messageConfirmBack,
                                                                                                                reasonAmount,
                                                                                                                reasonBuy,
                                                                                                                reasonGoods,
                                                                                                                reasonOther,
                                                                                                                reasonPaper,
                                                                                                                reasonPrice
                                                                                                        );
                                                                                                        // Content is set only now, after the binding exists,
                                                                                                        // so the window never shows this layout unless every
                                                                                                        // lookup passed.
                                                                                                        setContentView(rootView);

                                                                                                        // getStringExtra returns null when the launching
                                                                                                        // Intent lacks the extra, and TextView.setText
                                                                                                        // treats a null text as empty. A missing amount
                                                                                                        // therefore leaves the field blank rather than
                                                                                                        // failing.
                                                                                                        String amount = getIntent().getStringExtra("amount");
                                                                                                        // Each step copies the field into a local and checks
                                                                                                        // it. On this path it was just given a new object,
                                                                                                        // so it is non-null. If it were null,
                                                                                                        // throwUninitialized gets the field name, and the
                                                                                                        // following throw null ends the method regardless,
                                                                                                        // because throwing null raises NullPointerException.
                                                                                                        CustomsProcessBinding customsProcessBinding = binding;
                                                                                                        if (customsProcessBinding == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // textCustomsTimeStep2 (confirm_goods_amount) must hold a TextView at runtime, or this
                                                                                                        // cast throws ClassCastException.
                                                                                                        ((TextView) customsProcessBinding.textCustomsTimeStep2).setText(amount);

                                                                                                        // Same rule for goods: without the extra the field
                                                                                                        // shows empty text.
                                                                                                        String goods = getIntent().getStringExtra("goods");
                                                                                                        CustomsProcessBinding customsProcessBinding2 = binding;
                                                                                                        if (customsProcessBinding2 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((TextView) customsProcessBinding2.textCustomsTimeStep1).setText(goods);

                                                                                                        CustomsProcessBinding customsProcessBinding3 = binding;
                                                                                                        if (customsProcessBinding3 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The cast to ImageView is checked at runtime
                                                                                                        // against whatever view the binding stored in
                                                                                                        // imgCustomsStep3. A mismatch throws
                                                                                                        // ClassCastException before any listener is set on
                                                                                                        // it.
                                                                                                        ImageView imageView = (ImageView) customsProcessBinding3.imgCustomsStep3;
                                                                                                        // MessageConfirmClickListener2 is built with this
                                                                                                        // activity and an index. Across this method it is
                                                                                                        // created seven times with indices 0 to 6, each
                                                                                                        // index used once, so no two views here get an
                                                                                                        // identically configured listener.
                                                                                                        MessageConfirmClickListener2 listener = new MessageConfirmClickListener2(this, 0);
                                                                                                        imageView.setOnClickListener(listener);

                                                                                                        // imgCustomsStep1 gets
                                                                                                        // MessageConfirmIconClickListener instead. It is
                                                                                                        // created with no arguments, so unlike the other
                                                                                                        // listeners here it is handed neither this activity
                                                                                                        // nor an index.
                                                                                                        CustomsProcessBinding customsProcessBinding4 = binding;
                                                                                                        if (customsProcessBinding4 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ((ImageView) customsProcessBinding4.imgCustomsStep1).setOnClickListener(new MessageConfirmIconClickListener());
                                                                                                        CustomsProcessBinding customsProcessBinding5 = binding;
                                                                                                        if (customsProcessBinding5 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        ImageView imageView2 = (ImageView) customsProcessBinding5.imgCustomsStep2;
                                                                                                        // Index 1 goes to imgCustomsStep2, the third image
                                                                                                        // view to get a listener.
                                                                                                        MessageConfirmClickListener2 listener2 = new MessageConfirmClickListener2(this, 1);
                                                                                                        imageView2.setOnClickListener(listener2);

                                                                                                        CustomsProcessBinding customsProcessBinding6 = binding;
                                                                                                        if (customsProcessBinding6 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // From here the stored views are cast to CheckBox. A
                                                                                                        // click listener on a CheckBox runs after the box
                                                                                                        // has already toggled its checked state, so a
                                                                                                        // handler that reads isChecked sees the new value.
                                                                                                        CheckBox checkBox = (CheckBox) customsProcessBinding6.imgCustomsStep5;
                                                                                                        // Index 2. The remaining check boxes follow with 3,
                                                                                                        // 4, 5 and 6 in the order written.
                                                                                                        MessageConfirmClickListener2 listener3 = new MessageConfirmClickListener2(this, 2);
                                                                                                        checkBox.setOnClickListener(listener3);

                                                                                                        CustomsProcessBinding customsProcessBinding7 = binding;
                                                                                                        if (customsProcessBinding7 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        CheckBox checkBox2 = (CheckBox) customsProcessBinding7.textCustomProcessTip;
                                                                                                        // Index 3 on textCustomProcessTip, which must also
                                                                                                        // hold a CheckBox for this cast to pass.
                                                                                                        MessageConfirmClickListener2 listener4 = new MessageConfirmClickListener2(this, 3);
                                                                                                        checkBox2.setOnClickListener(listener4);

                                                                                                        CustomsProcessBinding customsProcessBinding8 = binding;
                                                                                                        if (customsProcessBinding8 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        CheckBox checkBox3 = (CheckBox) customsProcessBinding8.textCustomsTimeStep5;
                                                                                                        // Index 4. As at every step here, the cast runs
                                                                                                        // before setOnClickListener, so a wrong type stops
                                                                                                        // onCreate and leaves the remaining views without
                                                                                                        // listeners.
                                                                                                        MessageConfirmClickListener2 listener5 = new MessageConfirmClickListener2(this, 4);
                                                                                                        checkBox3.setOnClickListener(listener5);

                                                                                                        CustomsProcessBinding customsProcessBinding9 = binding;
                                                                                                        if (customsProcessBinding9 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        CheckBox checkBox4 = (CheckBox) customsProcessBinding9.imgCustomsStep4;
                                                                                                        // Index 5 on imgCustomsStep4.
                                                                                                        MessageConfirmClickListener2 listener6 = new MessageConfirmClickListener2(this, 5);
                                                                                                        checkBox4.setOnClickListener(listener6);

                                                                                                        CustomsProcessBinding customsProcessBinding10 = binding;
                                                                                                        if (customsProcessBinding10 == null) {
                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        CheckBox checkBox5 = (CheckBox) customsProcessBinding10.textCustomsTimeStep3;
                                                                                                        // Index 6 is the last one used. Seven views share
                                                                                                        // MessageConfirmClickListener2, and one uses the
                                                                                                        // icon listener.
                                                                                                        MessageConfirmClickListener2 listener7 = new MessageConfirmClickListener2(this, 6);
                                                                                                        checkBox5.setOnClickListener(listener7);
                                                                                                        // Returning here is the only way out of the success
                                                                                                        // path. Falling past the nested blocks means a
                                                                                                        // lookup came back null.
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the failed lookup, and getResourceName renders it as package:type/entry
        // text for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The exception leaves onCreate, so the activity fails to start. Nothing was shown,
        // because setContentView is only reached on success.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every pause, whether the activity is finishing or being covered.
     * overridePendingTransition applies only to the transition pending at that moment, so it is
     * set again on each pause rather than once.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // One animation resource serves as both the enter and the exit animation of that
        // transition.
        int no_anim = AnimR.anim_no;
        overridePendingTransition(no_anim, no_anim);
    }

    public static final int DEFAULT_MODE = 0;
}
