/*
 * Shows the contact screen of the more-functions section. onCreate inflates
 * activity_more_function_contact and checks that a fixed list of child views exists, throwing if
 * any is missing. It then wraps the root and the two tappable rows in a ByteBufferKey binding,
 * sets the content view, and wires the row click listeners and the bottom navigation in that
 * order. While the screen is shown, dispatchKeyEvent swallows the back key, and onPause sets the
 * same anim_no resource for both transition directions.
 */
package com.dalverix.android.forms.ui.activity.moreFunction;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ixravio.AnimR;
import ixravio.ByteBufferKey;
import ixravio.ContactClickListener;
import kotlin.jvm.internal.Intrinsics;
import ixravio.LayoutIds;
import ixravio.ViewIds;

/**
 * 其他功能-聯絡我們
 */
public final class MoreFunctionContactActivity extends BaseContactActivity {
    public static final int CLASS_ID;
    /**
     * Set once in onCreate, after every view check passes. Each later read checks it and throws
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public ByteBufferKey binding;

    static {
        CLASS_ID = 0;
    }

    /**
     * Returning true for KEYCODE_BACK consumes both its down and up events before the superclass
     * sees them, so the back key never reaches the default back handling here. Every other key
     * passes through to super.dispatchKeyEvent.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Fails at once on a null event instead of later at getKeyCode.
        Intrinsics.checkNotNullParameter(event, "event");
        // 攔截返回鍵
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the tree is not attached to
        // anything until setContentView below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_more_function_contact, null, false);
        // 檢查必要的子視圖是否存在，缺少時拋出例外
        int id = ViewIds.appoint_tips;
        // id is reassigned just before each lookup, so when a lookup returns null, id still holds
        // the missing view's id for the exception at the end. For example, if more_system is
        // absent, every earlier check passes, id equals ViewIds.more_system, and the message ends
        // with that resource name.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = ViewIds.constraintLayout3;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = ViewIds.linearLayout13;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.more_appoint;
                        ConstraintLayout moreAppoint = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (moreAppoint != null) {
                            id = ViewIds.more_contact_tips;
                            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                id = ViewIds.more_contact_us;
                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                    id = ViewIds.more_system;
                                    ConstraintLayout moreSystem = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (moreSystem != null) {
                                        id = ViewIds.nav_view;
                                        if ((BottomNavigationView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = ViewIds.system_tips;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                id = ViewIds.textView10;
                                                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                    id = ViewIds.textView9;
                                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                        // The cast assumes the layout root is a
                                                        // ConstraintLayout; any other root type throws
                                                        // ClassCastException here.
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        // Only the root and the two tappable rows go into
                                                        // the binding, which is why moreAppoint and
                                                        // moreSystem were kept in locals while the other
                                                        // views were only checked.
                                                        binding = new ByteBufferKey(root, moreAppoint, 4, moreSystem);
                                                        setContentView(root);

                                                        // 設定按鈕
                                                        ByteBufferKey contactBinding = binding;
                                                        if (contactBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ConstraintLayout) contactBinding.moreAppoint).setOnClickListener(new ContactClickListener(this, 0));
                                                        // Both rows get a ContactClickListener bound to this
                                                        // activity, told apart by the second argument: 0 for
                                                        // the appoint row and 1 for the system row.
                                                        ByteBufferKey contactBinding2 = binding;
                                                        if (contactBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ConstraintLayout) contactBinding2.moreSystem).setOnClickListener(new ContactClickListener(this, 1));

                                                        // 設置底部導航欄
                                                        setupBottomNavigation();
                                                        // Reached only when every lookup succeeded, so the
                                                        // throw below is skipped.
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
        // Reached only after a failed lookup; getResourceName turns the saved id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passing anim_no as both the enter and the exit animation gives the pending transition
        // the same resource in both directions.
        int anim_no = AnimR.anim_no;
        overridePendingTransition(anim_no, anim_no);
    }
}
