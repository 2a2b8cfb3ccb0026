/*
 * Shows a finish screen. It inflates the layout, checks that five required views exist, and wraps
 * the root and its continue button in a ScanLayoutBinding. It then wires the button and the bottom
 * navigation. The continue button gets a NavigationClickListener with index 6, and
 * setupBottomNavigation is called only after setContentView, once the views are attached. Back key
 * events never reach the default handling.
 */
package com.dalverix.android.forms.ui.activity.messageCenter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.LayoutIds;
import ixravio.NavigationClickListener;
import ixravio.ScanLayoutBinding;
import ixravio.ViewIds;

public final class MessageConfirmFinishActivity extends BaseActivity {
    public ScanLayoutBinding binding;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutIds.activity_message_confirm_finish, null, false);
        // Set before each lookup, so the exception below can name whichever view was not found.
        int id;
        // Looks up every view of the layout; leaving the block early reports the missing one.
        bind:
        {
            id = ViewIds.btn_confirm_continue;
            Button btnConfirmContinue = (Button) ViewBindings.findChildViewById(root, id);
            if (btnConfirmContinue == null) break bind;
            id = ViewIds.confirm_finish;
            // These four views are only checked for presence; the binding keeps just the root and
            // the continue button.
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.constraintLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.imageView2;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break bind;
            id = ViewIds.nav_view;
            if ((BottomNavigationView) ViewBindings.findChildViewById(root, id) == null) break bind;

            ConstraintLayout rootLayout = (ConstraintLayout) root;
            ScanLayoutBinding scanLayoutBinding = new ScanLayoutBinding(rootLayout, btnConfirmContinue, 1);
            this.binding = scanLayoutBinding;
            setContentView(rootLayout);
            scanLayoutBinding.actionButton.setOnClickListener(new NavigationClickListener(this, 6));
            // Runs after setContentView, so the navigation view is already part of the activity's
            // content.
            setupBottomNavigation();
            return;
        }
        // Reached only when a lookup breaks out of the block, and it names the missing view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The back key is swallowed on this screen.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The short-circuit returns true before super sees it, so only other
        // keys get default handling.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
    }
}
