/*
 * Builds a screen of tappable entries in one onCreate pass. The layout is inflated and every
 * required child view is looked up in a fixed order, with its type checked by a cast. Only when
 * all are present are the root and eleven of them stored in a CustomsProcessBinding and shown. A
 * version line is then formatted into a text view, and MoreFunctionClickListener instances with
 * indices 0 to 7 are attached; isLoggedIn decides whether the logout entry is hidden or instead
 * gets index 8. The back key is routed to goToMainActivity, and onPause sets the transition
 * animation on every pause.
 */
package com.dalverix.android.forms.ui.activity.moreFunction;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.activity.BaseActivity;

import ixravio.AnimR;
import ixravio.CustomsProcessBinding;
import ixravio.MoreFunctionClickListener;
import ixravio.ResourceIdConstants;
import ixravio.StringIds2;
import ixravio.VerifyUtilsKt;
import ixravio.ViewIds2;

public final class MoreFunctionActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until onCreate assigns it, which happens only after the last lookup succeeds. Every
     * later read in onCreate copies it into a local and guards against null.
     */
    public CustomsProcessBinding binding;

    /**
     * Runs before the focused view and the default key handling see the event, so returning true
     * here keeps them from acting on it.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        VerifyUtilsKt.checkParameterNotNull(keyEvent, "event");
        // Back key (not on release) is consumed and handled by the activity itself
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() != KeyEvent.ACTION_UP) {
            // Every back event but the release comes here. The first press and each auto-repeat
            // while the key is held are ACTION_DOWN events, so holding the key calls
            // goToMainActivity once per repeat.
            goToMainActivity();
            return true;
        }
        // Other keys, and the back release, go through the normal dispatch. The release reaches it
        // without the press that preceded it, since that press was consumed.
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Performs all setup in one pass. Any absent or wrongly typed view ends it before
     * setContentView, so the screen never appears half built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as the framework demands of every Activity subclass before
        // its own setup.
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached, so the lookups run on a detached tree. The
        // root's XML layout_ attributes are dropped, and setContentView gives it match-parent
        // params.
        View view = this.getLayoutInflater().inflate(ResourceIdConstants.activity_more_function, null, false);
        // id tracks the lookup in progress; when one returns null, control leaves the chain with
        // id unchanged. Example: close_app is found but constraintLayout is absent, which leaves
        // id equal to ViewIds2.constraintLayout, and that name appears in the final exception.
        int id = ViewIds2.close_app;

        // The explicit cast runs before the null test. Casting null never throws, so an absent
        // view still reaches that test, while a present view of another class throws
        // ClassCastException here.
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = ViewIds2.constraintLayout;
            ConstraintLayout moreFunctionContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (moreFunctionContainer != null) {
                id = ViewIds2.constraintLayout3;
                // The view at constraintLayout3 in this layout must be a ConstraintLayout for this
                // cast to succeed.
                ConstraintLayout linearMoreFunction = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (linearMoreFunction != null) {
                    id = ViewIds2.im_more_contact_us;
                    ImageView btnContactUs = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (btnContactUs != null) {
                        id = ViewIds2.im_more_logout;
                        ImageView btnLogout = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (btnLogout != null) {
                            id = ViewIds2.im_more_publish;
                            ImageView btnPublish = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (btnPublish != null) {
                                id = ViewIds2.im_more_question;
                                ImageView btnQuestion = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (btnQuestion != null) {
                                    id = ViewIds2.im_more_score;
                                    ImageView btnReview = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (btnReview != null) {
                                        id = ViewIds2.im_more_teach;
                                        ImageView btnTeach = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (btnTeach != null) {
                                            id = ViewIds2.im_more_text_service;
                                            ImageView btnTextService = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (btnTextService != null) {
                                                // Presence and type are all this chain checks for
                                                // each view. A view's place in the chain matters
                                                // only for which ID the error reports first.
                                                id = ViewIds2.imageView;
                                                ImageView btnAlias = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (btnAlias != null) {
                                                    id = ViewIds2.imageView10;
                                                    ImageView logo = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (logo != null) {
                                                        id = ViewIds2.imageView11;
                                                        ImageView phone = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (phone != null) {
                                                            id = ViewIds2.imageView12;
                                                            ImageView star = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (star != null) {
                                                                id = ViewIds2.imageView3;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView3 != null) {
                                                                    id = ViewIds2.imageView7;
                                                                    ImageView traceImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (traceImage != null) {
                                                                        id = ViewIds2.layout_footprint;
                                                                        // layout_footprint must be an androidx CardView, the
                                                                        // class imported in this file. A different card
                                                                        // class at that ID fails the cast.
                                                                        CardView traceReport = (CardView) ViewBindings.findChildViewById(view, id);
                                                                        if (traceReport != null) {
                                                                            id = ViewIds2.linearLayout13;
                                                                            // The two row layouts are cast to LinearLayout,
                                                                            // unlike the ConstraintLayout containers around
                                                                            // them. A cast also accepts any subclass, so the
                                                                            // layout may use a LinearLayout subtype there.
                                                                            LinearLayout imageViewRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (imageViewRow != null) {
                                                                                id = ViewIds2.linearLayout14;
                                                                                LinearLayout textViewRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (textViewRow != null) {
                                                                                    id = ViewIds2.logout_line;
                                                                                    TextView logoutLine = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (logoutLine != null) {
                                                                                        id = ViewIds2.more_back;
                                                                                        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (btnBack != null) {
                                                                                            id = ViewIds2.more_contact_us;
                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (constraintLayout4 != null) {
                                                                                                id = ViewIds2.more_device_title;
                                                                                                TextView textViewDevice = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textViewDevice != null) {
                                                                                                    id = ViewIds2.more_logout;
                                                                                                    ConstraintLayout viewLogout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (viewLogout != null) {
                                                                                                        id = ViewIds2.more_publish;
                                                                                                        ConstraintLayout viewPublish = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (viewPublish != null) {
                                                                                                            id = ViewIds2.more_question;
                                                                                                            ConstraintLayout viewQuestion = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (viewQuestion != null) {
                                                                                                                id = ViewIds2.more_score;
                                                                                                                ConstraintLayout viewScore = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (viewScore != null) {
                                                                                                                    id = ViewIds2.more_teach;
                                                                                                                    ConstraintLayout viewTeach = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (viewTeach != null) {
                                                                                                                        id = ViewIds2.more_text_service;
                                                                                                                        ConstraintLayout viewTextService = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (viewTextService != null) {
                                                                                                                            id = ViewIds2.more_title;
                                                                                                                            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textViewTitle != null) {
                                                                                                                                id = ViewIds2.more_version;
                                                                                                                                TextView textViewVersion = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textViewVersion != null) {
                                                                                                                                    id = ViewIds2.textView8;
                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        id = ViewIds2.toggle_close;
                                                                                                                                        // toggle_close is the last required view. Reaching
                                                                                                                                        // the block inside means every lookup above
                                                                                                                                        // succeeded.
                                                                                                                                        ImageView btnCloutBack = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (btnCloutBack != null) {
                                                                                                                                            // The root itself must be a ConstraintLayout. Any
                                                                                                                                            // other top element in the layout file throws
                                                                                                                                            // ClassCastException here, still before anything is
                                                                                                                                            // shown.
                                                                                                                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                                                            // The root and eleven found views are handed over.
                                                                                                                                            // Which argument fills which field is decided by
                                                                                                                                            // CustomsProcessBinding, and each cast below assumes
                                                                                                                                            // the field holds the type it names.
                                                                                                                                            this.binding = new CustomsProcessBinding(
                                                                                                                                                    rootView,
                                                                                                                                                    logoutLine,
                                                                                                                                                    btnBack,
                                                                                                                                                    constraintLayout4,
                                                                                                                                                    viewLogout,
                                                                                                                                                    viewPublish,
                                                                                                                                                    viewQuestion,
                                                                                                                                                    viewScore,
                                                                                                                                                    viewTeach,
                                                                                                                                                    viewTextService,
                                                                                                                                                    textViewVersion,
                                                                                                                                                    btnCloutBack
                                                                                                                                            );
                                                                                                                                            // Content is installed only after the binding is
                                                                                                                                            // built, so a layout lacking any required view is
                                                                                                                                            // never displayed.
                                                                                                                                            setContentView(rootView);

                                                                                                                                            // For a user who is not logged in, the logout entry
                                                                                                                                            // and its line are set to View.GONE. This
                                                                                                                                            // removes them from the layout, not just from sight.
                                                                                                                                            if (!isLoggedIn()) {
                                                                                                                                                // The null guard repeats before every use. binding
                                                                                                                                                // was just assigned, so on this path it is non-null;
                                                                                                                                                // otherwise throwUninitialized gets the field name
                                                                                                                                                // and throw null stops the method in any case, since
                                                                                                                                                // throwing null raises NullPointerException.
                                                                                                                                                CustomsProcessBinding customsProcessBinding2 = this.binding;
                                                                                                                                                if (customsProcessBinding2 == null) {
                                                                                                                                                    VerifyUtilsKt.throwUninitialized("binding");

                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                ((ConstraintLayout) customsProcessBinding2.imgCustomsStep4).setVisibility(View.GONE);
                                                                                                                                                ((TextView) customsProcessBinding2.textCustomsTimeStep1).setVisibility(View.GONE);
                                                                                                                                            }

                                                                                                                                            // The version text comes from this literal, not from
                                                                                                                                            // the installed package's version info, so it shows
                                                                                                                                            // the same value whatever build is installed until
                                                                                                                                            // changed here.
                                                                                                                                            String versionName = "3.1.67";
                                                                                                                                            CustomsProcessBinding customsProcessBinding3 = this.binding;
                                                                                                                                            if (customsProcessBinding3 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");

                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // textCustomsTimeStep2 is cast to TextView, which
                                                                                                                                            // setText below needs.
                                                                                                                                            TextView textView = (TextView) customsProcessBinding3.textCustomsTimeStep2;

                                                                                                                                            // getString with a format argument runs the string
                                                                                                                                            // resource through String.format, so a placeholder
                                                                                                                                            // such as %1$s in more_version is replaced by the
                                                                                                                                            // literal above. For example, a format of "Ver.
                                                                                                                                            // %1$s" becomes "Ver. " followed by that literal; an
                                                                                                                                            // argument the format never references is ignored.
                                                                                                                                            String screenText = getString(StringIds2.more_version, new Object[]{versionName});

                                                                                                                                            textView.setText(screenText);

                                                                                                                                            // From here each bound view gets a
                                                                                                                                            // MoreFunctionClickListener built with this activity
                                                                                                                                            // and its own index, 0 to 7 in the order written.
                                                                                                                                            // Index 8 appears only in the logged-in case at the
                                                                                                                                            // end.
                                                                                                                                            CustomsProcessBinding customsProcessBinding4 = this.binding;
                                                                                                                                            if (customsProcessBinding4 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ImageView) customsProcessBinding4.imgCustomsStep1).setOnClickListener(new MoreFunctionClickListener(this, 0));

                                                                                                                                            // Index 1 goes to a field cast to ConstraintLayout,
                                                                                                                                            // so a whole container takes the click. A tap
                                                                                                                                            // anywhere inside it that no clickable child handles
                                                                                                                                            // reaches this listener.
                                                                                                                                            CustomsProcessBinding customsProcessBinding5 = this.binding;
                                                                                                                                            if (customsProcessBinding5 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ConstraintLayout) customsProcessBinding5.textCustomsTimeStep4).setOnClickListener(new MoreFunctionClickListener(this, 1));

                                                                                                                                            // Index 2, again on a ConstraintLayout. The cast
                                                                                                                                            // fails if the binding stored another type in
                                                                                                                                            // textCustomProcessTip.
                                                                                                                                            CustomsProcessBinding customsProcessBinding6 = this.binding;
                                                                                                                                            if (customsProcessBinding6 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ConstraintLayout) customsProcessBinding6.textCustomProcessTip).setOnClickListener(new MoreFunctionClickListener(this, 2));
                                                                                                                                            // Index 3. A ClassCastException at any of these
                                                                                                                                            // steps ends onCreate and leaves the listeners after
                                                                                                                                            // it unattached.
                                                                                                                                            CustomsProcessBinding customsProcessBinding7 = this.binding;
                                                                                                                                            if (customsProcessBinding7 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ConstraintLayout) customsProcessBinding7.textCustomsTimeStep5).setOnClickListener(new MoreFunctionClickListener(this, 3));
                                                                                                                                            // Index 4, set on imgCustomsStep3 as a
                                                                                                                                            // ConstraintLayout.
                                                                                                                                            CustomsProcessBinding customsProcessBinding8 = this.binding;
                                                                                                                                            if (customsProcessBinding8 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ConstraintLayout) customsProcessBinding8.imgCustomsStep3).setOnClickListener(new MoreFunctionClickListener(this, 4));
                                                                                                                                            // Index 5 on imgCustomsStep5.
                                                                                                                                            CustomsProcessBinding customsProcessBinding9 = this.binding;
                                                                                                                                            if (customsProcessBinding9 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ConstraintLayout) customsProcessBinding9.imgCustomsStep5).setOnClickListener(new MoreFunctionClickListener(this, 5));
                                                                                                                                            // Index 6 and index 0 are the only ones set on an
                                                                                                                                            // ImageView cast rather than a container.
                                                                                                                                            CustomsProcessBinding customsProcessBinding10 = this.binding;
                                                                                                                                            if (customsProcessBinding10 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ImageView) customsProcessBinding10.imgCustomsStep2).setOnClickListener(new MoreFunctionClickListener(this, 6));
                                                                                                                                            // Index 7 is the last listener attached regardless
                                                                                                                                            // of login state.
                                                                                                                                            CustomsProcessBinding customsProcessBinding11 = this.binding;
                                                                                                                                            if (customsProcessBinding11 == null) {
                                                                                                                                                VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            ((ConstraintLayout) customsProcessBinding11.textCustomsTimeStep3).setOnClickListener(new MoreFunctionClickListener(this, 7));
                                                                                                                                            // The logout entry's listener is attached only
                                                                                                                                            // here. When logged out, that entry is both hidden
                                                                                                                                            // and without a click handler.
                                                                                                                                            if (isLoggedIn()) {
                                                                                                                                                // isLoggedIn is asked again rather than reusing the
                                                                                                                                                // first answer; both calls run in this same onCreate
                                                                                                                                                // pass. The result here decides whether index 8 is
                                                                                                                                                // attached to the same field the first check may
                                                                                                                                                // have hidden.
                                                                                                                                                CustomsProcessBinding customsProcessBinding12 = this.binding;
                                                                                                                                                if (customsProcessBinding12 == null) {
                                                                                                                                                    VerifyUtilsKt.throwUninitialized("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }

                                                                                                                                                ((ConstraintLayout) customsProcessBinding12.imgCustomsStep4).setOnClickListener(new MoreFunctionClickListener(this, 8));
                                                                                                                                            }

                                                                                                                                            // Ends the success path. Everything below runs only
                                                                                                                                            // when a lookup returned null.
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
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the first absent view, and getResourceName turns it into
        // package:type/entry text. For example, the message names more_version if only that lookup
        // failed.
        String resourceName = view.getResources().getResourceName(id);

        // Thrown out of onCreate, so the activity does not come up. No content view was ever set
        // on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every pause, whether the activity is finishing or another screen covers it, and sets
     * the animations for the transition pending at that moment.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // The same animation resource is used for both the entering and the exiting side.
        int no_anim = AnimR.anim_no;
        overridePendingTransition(no_anim, no_anim);
    }

}
