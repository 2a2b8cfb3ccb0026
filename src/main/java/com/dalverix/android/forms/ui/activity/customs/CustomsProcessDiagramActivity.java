/*
 * Shows a customs process diagram screen. onCreate inflates the layout and checks that every
 * required view exists, both in the root and in the nested navigation layout. It then stores the
 * root, the cancel button, the back image and a wrapper around the navigation layout in a
 * ComponentHolder. After that it wires both buttons to FinishActivityListener instances and calls
 * queryCustomsAllProcess with three lazily read string values and an ActivityCallback2.
 * createRequest rebinds the navigation layout held in that ComponentHolder through
 * CustomsProcessBinding.bind, so it depends on onCreate having set binding first.
 */
package com.dalverix.android.forms.ui.activity.customs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;

import ixravio.ActivityCallback2;
import ixravio.ShapeOwner;
import ixravio.ComponentHolder;
import ixravio.CustomsProcessBinding;
import ixravio.FinishActivityListener;
import ixravio.IntentStringExtra;
import ixravio.ResourceIdConstants;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Extends CustomsBaseActivity: it calls the inherited queryCustomsAllProcess and overrides
 * createRequest, and the binding field is the only state shared between onCreate and
 * createRequest.
 */
public final class CustomsProcessDiagramActivity extends CustomsBaseActivity {
    public static final  int ZERO = 0;

    /**
     * Each of the three Lazy fields runs its IntentStringExtra, built with this activity and an
     * index of 0, 1 or 2, only once, on the first getValue; onCreate does that first read after
     * setContentView, so nothing reads them while the activity is being constructed.
     */
    public final Lazy firstValue =  LazyKt.lazy(new IntentStringExtra(this, 0)) ;

    /**
     * Index 1; its value is passed to queryCustomsAllProcess as the third argument, not the
     * second.
     */
    public final Lazy secondValue =  LazyKt.lazy(new IntentStringExtra(this, 1));

    /**
     * Index 2; its value becomes the second argument of queryCustomsAllProcess, so field order and
     * argument order differ.
     */
    public  final Lazy thirdValue  =  LazyKt.lazy(new IntentStringExtra(this, 2));

    /**
     * Null until onCreate assigns it; every reader in this class checks it and calls
     * throwUninitialized when it is still null, which is what happens if createRequest runs before
     * onCreate has built it.
     */
    public ComponentHolder binding;

    // The back key closes the screen on any action other than ACTION_UP.
    @Override
    public  final boolean dispatchKeyEvent(KeyEvent event) {
        // The null check runs before any property of the event is read.
        VerifyUtilsKt.checkParameterNotNull(event, "event");
        boolean handled;
        // The KEYCODE_BACK down event finishes the screen
        // and is consumed, so the default back handling only sees the up event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Example: one back press delivers ACTION_DOWN (0) and then ACTION_UP (1). The down
            // event is not ACTION_UP, so finish is called and true is returned. The up event skips
            // this branch and reaches super.dispatchKeyEvent. Any other key, with any action, also
            // goes straight to super.
            int action = event.getAction();
            // This true is returned only on the finishing path; on every other path it is
            // overwritten by the result of super.
            handled = true;
            if (action != KeyEvent.ACTION_UP) {
                this.finish();
                return handled;
            }
        }
        handled = super.dispatchKeyEvent(event);
        return handled;
    }

    @Override
    public  final void onCreate(Bundle savedInstanceState) {
        View rootViews;
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the view is shown only once setContentView installs it
        // further down.
        View view = this.getLayoutInflater().inflate(ResourceIdConstants.activity_customs_process_diagram, null, false);
        // id is reassigned before every lookup, so it always holds the ID of the view just
        // searched for; when a lookup returns null, control drops out of the nested ifs and the
        // throw can name exactly that view.
        int id = ViewIds.btn_customs_process_cancel;
         // The cancel button, content layout, title, back image and navigation layout are searched
         // in the inflated root; each must be non-null or control falls through to the throw at
         // the end of the method.
         Button cancelButton = (Button)ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = ViewIds.constraintLayout;
            ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = ViewIds.customs_confirm_title;
                TextView title = (TextView)ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = ViewIds.customs_process_back;
                    ImageView backButton = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (backButton != null) {
                        id = ViewIds.layout_navigation_customs_setp;
                        // The navigation layout is a nested group, so its children, from the
                        // process title to the fifth step time, are searched inside it rather than
                        // in the root; a miss among them falls to the inner throw, which resolves
                        // the name through layoutNavigation's resources.
                        View layoutNavigation = ViewBindings.findChildViewById(view, id);
                        if (layoutNavigation != null) {
                            id = ViewIds.custom_process_title;
                            TextView cus_process_title = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                            if (cus_process_title != null) {
                                // The cast is not checked: the navigation layout's root must be a
                                // ConstraintLayout, otherwise a ClassCastException is raised here
                                // instead of the missing-view error.
                                ConstraintLayout navConstraintLayout = (ConstraintLayout) layoutNavigation;
                                // The five guidelines, five step images, the line, four spaces,
                                // the tip view and the five step and five time texts must all
                                // exist, and a null result for any of them stops onCreate; only
                                // cancelButton, backButton and the navigation layout go on into
                                // the ComponentHolder.
                                id = ViewIds.guideline1;
                                Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(layoutNavigation, id);
                                if (guideline1 != null) {
                                    id = ViewIds.guideline2;
                                    Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(layoutNavigation, id);
                                    if (guideline2 != null) {
                                        id = ViewIds.guideline3;
                                        Guideline guideline3 = (Guideline)ViewBindings.findChildViewById(layoutNavigation, id);
                                        if (guideline3 != null) {
                                            id = ViewIds.guideline4;
                                            Guideline guideline4 = (Guideline)ViewBindings.findChildViewById(layoutNavigation, id);
                                            if (guideline4 != null) {
                                                id = ViewIds.guideline5;
                                                Guideline guideline5 = (Guideline)ViewBindings.findChildViewById(layoutNavigation, id);
                                                if (guideline5 != null) {
                                                    id = ViewIds.img_customs_step1;
                                                    ImageView img_custom_step_1 = (ImageView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                    if (img_custom_step_1 != null) {
                                                        id = ViewIds.img_customs_step2;
                                                        ImageView img_custom_step_2 = (ImageView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                        if (img_custom_step_2 != null) {
                                                            id = ViewIds.img_customs_step3;
                                                            ImageView img_custom_step_3 = (ImageView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                            if (img_custom_step_3 != null) {
                                                                id = ViewIds.img_customs_step4;
                                                                ImageView img_custom_step_4 = (ImageView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                if (img_custom_step_4 != null) {
                                                                    id = ViewIds.img_customs_step5;
                                                                    ImageView img_custom_step_5 = (ImageView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                    if (img_custom_step_5 != null) {
                                                                        id = ViewIds.line;
                                                                        // line is cast to TextView, so the layout must
                                                                        // declare it as a TextView or a subclass of it.
                                                                        TextView line = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                        if (line != null) {
                                                                            id = ViewIds.space_bottom;
                                                                            Space space_bottom = (Space)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                            if (space_bottom != null) {
                                                                                id = ViewIds.space_end;
                                                                                Space space_end = (Space)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                if (space_end != null) {
                                                                                    id = ViewIds.space_start;
                                                                                    Space space_start = (Space)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                    if (space_start != null) {
                                                                                        id = ViewIds.space_top;
                                                                                        Space space_top = (Space)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                        if (space_top != null) {
                                                                                            id = ViewIds.text_custom_process_tip;
                                                                                            // The tip view must be a BaselineDrawableTextView or
                                                                                            // a subclass of it; a plain TextView with this ID
                                                                                            // fails the cast.
                                                                                            BaselineDrawableTextView text_custom_process_tip = (BaselineDrawableTextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                            if (text_custom_process_tip != null) {
                                                                                                id = ViewIds.text_customs_step1;
                                                                                                TextView text_customs_step1 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                if (text_customs_step1 != null) {
                                                                                                    id = ViewIds.text_customs_step2;
                                                                                                    TextView text_customs_step2 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                    if (text_customs_step2 != null) {
                                                                                                        id = ViewIds.text_customs_step3;
                                                                                                        TextView text_customs_step3 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                        if (text_customs_step3 != null) {
                                                                                                            id = ViewIds.text_customs_step4;
                                                                                                            TextView text_customs_step4 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                            if (text_customs_step4 != null) {
                                                                                                                id = ViewIds.text_customs_step5;
                                                                                                                TextView text_customs_step5 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                                if (text_customs_step5 != null) {
                                                                                                                    id = ViewIds.text_customs_time_step1;
                                                                                                                    TextView text_customs_time_step1 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                                    if (text_customs_time_step1 != null) {
                                                                                                                        id = ViewIds.text_customs_time_step2;
                                                                                                                        TextView text_customs_time_step2 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                                        if (text_customs_time_step2 != null) {
                                                                                                                            id = ViewIds.text_customs_time_step3;
                                                                                                                            TextView text_customs_time_step3 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                                            if (text_customs_time_step3 != null) {
                                                                                                                                id = ViewIds.text_customs_time_step4;
                                                                                                                                TextView text_customs_time_step4 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                                                if (text_customs_time_step4 != null) {
                                                                                                                                    id = ViewIds.text_customs_time_step5;
                                                                                                                                    TextView text_customs_time_step5 = (TextView)ViewBindings.findChildViewById(layoutNavigation, id);
                                                                                                                                    if (text_customs_time_step5 != null) {
                                                                                                                                        // The navigation ConstraintLayout is wrapped in a
                                                                                                                                        // ShapeOwner along with the int 16; createRequest
                                                                                                                                        // later reads the layout back from this wrapper's
                                                                                                                                        // target field.
                                                                                                                                        ShapeOwner callbackDispatcher  = new ShapeOwner(navConstraintLayout, 16);
                                                                                                                                        // The inflated layout's top element must be a
                                                                                                                                        // ConstraintLayout for this cast to succeed.
                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout)view;

                                                                                                                                        // binding is assigned before setContentView and
                                                                                                                                        // before either listener is set, so the null checks
                                                                                                                                        // that follow pass; the cancel button, back image
                                                                                                                                        // and ShapeOwner are later read back as second,
                                                                                                                                        // third and fourth.
                                                                                                                                        this.binding  = new ComponentHolder(rootLayout,cancelButton,backButton,callbackDispatcher,5);
                                                                                                                                        rootViews = rootLayout;
                                                                                                                                        this.setContentView(rootViews);
                                                                                                                                        ComponentHolder localBinding = this.binding;
                                                                                                                                        // throwUninitialized reports the unset field, and
                                                                                                                                        // the throw null after it ends the branch, so
                                                                                                                                        // execution never goes on with a null binding.
                                                                                                                                        if(localBinding == null)
                                                                                                                                        {
                                                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        ((ImageView)localBinding.third).setOnClickListener(new FinishActivityListener(this, 0));
                                                                                                                                        ComponentHolder localBinding1 = this.binding;
                                                                                                                                        if(localBinding1 == null)
                                                                                                                                        {
                                                                                                                                            VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        ((Button)localBinding1.second).setOnClickListener(new FinishActivityListener(this, 1));
                                                                                                                                        // The first getValue on each Lazy happens here, so
                                                                                                                                        // the three values are computed at this point and
                                                                                                                                        // cached for any later reads.
                                                                                                                                        String firstExtra = (String)firstValue.getValue();
                                                                                                                                        String processCode = (String)secondValue.getValue();
                                                                                                                                        String multimediaId = (String)thirdValue.getValue();
                                                                                                                                        // All three values must be non-null before the
                                                                                                                                        // query; the checks run as first, third, second,
                                                                                                                                        // which matches the argument order below.
                                                                                                                                        VerifyUtilsKt.checkNotNull(firstExtra);
                                                                                                                                        VerifyUtilsKt.checkNotNull(multimediaId);
                                                                                                                                        VerifyUtilsKt.checkNotNull(processCode);
                                                                                                                                        // Arguments go as first value, third value, second
                                                                                                                                        // value; since this differs from the field order,
                                                                                                                                        // keep it when changing the call. The result is
                                                                                                                                        // handled by an ActivityCallback2 built with this
                                                                                                                                        // activity and 6.
                                                                                                                                        this.queryCustomsAllProcess(firstExtra, multimediaId, processCode, new ActivityCallback2(this, 6));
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
                                    }
                                }
                            }

                            // Reached when the navigation layout exists but one of its children
                            // does not. id then holds that child's ID; for example, a missing
                            // guideline3 yields the message with guideline3's resource name
                            // appended.
                            String missingNavName = layoutNavigation.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingNavName));
                        }
                    }
                }
            }
        }

        // Reached when a view searched in the root is missing, including the navigation layout
        // itself, and id still holds that view's ID; getResourceName throws
        // Resources.NotFoundException if the ID has no resource name.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));

    }

    /**
     * Overrides createRequest from CustomsBaseActivity by passing the navigation ConstraintLayout,
     * taken from the target of the ShapeOwner in binding.fourth, to CustomsProcessBinding.bind; if
     * onCreate has not yet set binding, the call ends in throwUninitialized.
     */
    @Override
    public final CustomsProcessBinding createRequest() {
        ComponentHolder localBinding = this.binding;
        if(localBinding == null)
        {
            VerifyUtilsKt.throwUninitialized("binding");
            throw null;
        }
        return CustomsProcessBinding.bind((ConstraintLayout)((ShapeOwner)localBinding.fourth).target);
    }
}
