/*
 * Collects the required child views of an inflated screen into eight untyped slots plus the root,
 * for two screens: the appointment query list and the forgotten-password form. Each static
 * inflater inflates its layout without a parent and looks up its children by id, one at a time, in
 * a fixed order. It either returns a binding tagged with its layoutId or, at the first missing
 * child, throws NullPointerException naming that child's resource. Readers must check layoutId and
 * cast each slot to the type its inflater stored, since the same slot holds different views on
 * different screens.
 */
package ixravio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A view binding read by slot. The change-password screen (layoutId 5) fills it as: change button,
 * cancel button, the eye icons of the old, new and repeated password, then the new, repeated and
 * old password fields. The appointment and declaration query screens (layoutId 2,
 * inflateQueryAppoint, moved here from ChangePasswordBinding) fill it as: create button, query-more
 * button, empty-state group, scroll area, list, title, back image and empty text. The
 * forgotten-password screen (layoutId 1, inflateLoginForget, moved here from ChangePasswordBinding)
 * fills it as: send button, cancel button, e-mail and SMS buttons, the account field, tips, title and
 * the account's title.
 */
public final class RegistryViewBinding implements ViewBinding {
    /**
     * Records which inflater built the binding: 2 for inflateQueryAppoint and 1 for
     * inflateLoginForget. It is the only way to tell the slot meanings apart; for example,
     * firstView is btn_create under 2 but btn_forget_account under 1.
     */
    public final int layoutId;
    /**
     * The inflated layout itself, which both inflaters have already cast to ConstraintLayout, so
     * the wider ViewGroup type here loses nothing.
     */
    public final ViewGroup root;
    /**
     * Declared as Object and left non-final, so the compiler checks neither the type a reader
     * casts to nor later reassignment. A cast that disagrees with what the inflater stored throws
     * ClassCastException only when that slot is read.
     */
    public Object firstView, secondView, thirdView, fourthView, fifthView, sixthView, seventhView, eighthView;

    /**
     * Stores the arguments in the order given, with no null or type check. Both inflaters pass
     * only views whose lookups already returned non-null, and argument position alone decides
     * which view lands in which slot.
     */
    public RegistryViewBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth,
                               View sixth, View seventh, View eighth, int layoutId) {
        this.layoutId = layoutId;
        this.root = root;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.sixthView = sixth;
        this.seventhView = seventh;
        this.eighthView = eighth;
    }

    @Override
    public View getRoot() {
        // Returns the same root object on every call, since the final field is never replaced
        // after construction.
        return root;
    }

    /**
     * Same pattern as inflateLoginForget: the first missing child stops the lookup and its id is
     * reported. Images, texts and the space are required but not stored.
     */
    public static RegistryViewBinding inflateQueryAppoint(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout is built detached and the XML
        // root's layout parameters are not resolved against any parent. The caller decides where
        // the returned root goes.
        View view = inflater.inflate(ResourceIdConstants.activity_query_appoint, null, false);
        // viewId is reassigned just before each lookup. The nested ifs fall straight through to
        // the throw on the first null, so viewId then still holds the id that failed.
        int viewId = ViewIds2.btn_create;
        // findChildViewById searches the children of the inflated view, not the root itself, so
        // each id must belong to a descendant. If the XML puts another view class under this id,
        // the cast throws ClassCastException instead of the missing-view error.
        Button createButton = (Button)ViewBindings.findChildViewById(view, viewId);
        if (createButton != null) {
            viewId = ViewIds2.btn_query_more;
            Button queryMoreButton = (Button)ViewBindings.findChildViewById(view, viewId);
            if (queryMoreButton != null) {
                viewId = ViewIds2.constraintLayout;
                // The outer constraintLayout child must exist, but only its presence is checked;
                // the binding drops it.
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                if (constraintLayout != null) {
                    viewId = ViewIds2.group_query_empty;
                    // The Group goes into thirdView; setting its visibility also changes the views
                    // it references.
                    Group emptyGroup = (Group)ViewBindings.findChildViewById(view, viewId);
                    if (emptyGroup != null) {
                        viewId = ViewIds2.image_create;
                        // The create and query-more images, like the texts and the space further
                        // down, are required here yet absent from the binding.
                        ImageView createImage = (ImageView)ViewBindings.findChildViewById(view, viewId);
                        if (createImage != null) {
                            viewId = ViewIds2.image_query_more;
                            ImageView queryMoreImage = (ImageView)ViewBindings.findChildViewById(view, viewId);
                            if (queryMoreImage != null) {
                                viewId = ViewIds2.query_appoint_area;
                                ScrollView appointArea = (ScrollView)ViewBindings.findChildViewById(view, viewId);
                                if (appointArea != null) {
                                    viewId = ViewIds2.query_appoint_list;
                                    // The RecyclerView becomes fifthView; no adapter or layout
                                    // manager is set here.
                                    RecyclerView appointList = (RecyclerView)ViewBindings.findChildViewById(view, viewId);
                                    if (appointList != null) {
                                        viewId = ViewIds2.query_appoint_title;
                                        TextView appointTitle = (TextView)ViewBindings.findChildViewById(view, viewId);
                                        if (appointTitle != null) {
                                            viewId = ViewIds2.query_back;
                                            ImageView backImage = (ImageView)ViewBindings.findChildViewById(view, viewId);
                                            if (backImage != null) {
                                                viewId = ViewIds2.query_empty;
                                                TextView emptyText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                if (emptyText != null) {
                                                    viewId = ViewIds2.query_empty_tip;
                                                    // A plain TextView at query_empty_tip would fail
                                                    // this cast with ClassCastException rather than the
                                                    // missing-view message.
                                                    BaselineDrawableTextView emptyTip = (BaselineDrawableTextView)ViewBindings.findChildViewById(view, viewId);
                                                    if (emptyTip != null) {
                                                        viewId = ViewIds2.space;
                                                        // Looked up as a plain View because only its
                                                        // existence is checked, not its class.
                                                        View space = ViewBindings.findChildViewById(view, viewId);
                                                        if (space != null) {
                                                            viewId = ViewIds2.text_create;
                                                            TextView createText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                            if (createText != null) {
                                                                viewId = ViewIds2.text_query_more;
                                                                TextView queryMoreText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                if (queryMoreText != null) {
                                                                    // Stores, in order, both buttons, the empty-state
                                                                    // group, scroll area, list, title, back image and
                                                                    // empty text.
                                                                    return new RegistryViewBinding((ConstraintLayout)view, createButton, queryMoreButton, emptyGroup, appointArea, appointList, appointTitle, backImage, emptyText, 2);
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

        // Reached only after some lookup returned null. getResourceName renders the id as
        // package:type/entry, so the message names the view instead of a bare integer.
        String resourceName = view.getResources().getResourceName(viewId);
        // The freshly inflated view is discarded with the exception, so no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent and requires every child in turn. viewId always holds the last id
     * looked up, so the exception below names the first view that is missing.
     */
    public static RegistryViewBinding inflateLoginForget(LayoutInflater inflater) {
        // Reads its layout id from LayoutIds directly, while inflateQueryAppoint goes through
        // ResourceIdConstants. Otherwise the lookup pattern is the same.
        View view = inflater.inflate(LayoutIds.activity_login_forget, null, false);
        int viewId = ViewIds2.btn_forget_account;
        Button forgetAccountButton = (Button)ViewBindings.findChildViewById(view, viewId);
        if (forgetAccountButton != null) {
            viewId = ViewIds2.btn_forget_account_cancel;
            // The cancel button becomes secondView, beside btn_forget_account in firstView.
            Button cancelButton = (Button)ViewBindings.findChildViewById(view, viewId);
            if (cancelButton != null) {
                viewId = ViewIds2.btn_forget_selected_email;
                // The e-mail and SMS choice buttons fill thirdView and fourthView. Nothing here
                // marks either one as selected.
                Button emailButton = (Button)ViewBindings.findChildViewById(view, viewId);
                if (emailButton != null) {
                    viewId = ViewIds2.btn_forget_selected_sms;
                    Button smsButton = (Button)ViewBindings.findChildViewById(view, viewId);
                    if (smsButton != null) {
                        // Several views from here on are looked up only to require their presence;
                        // they are not kept in the binding.
                        viewId = ViewIds2.constraintLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                        if (constraintLayout != null) {
                            viewId = ViewIds2.constraintLayout3;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, viewId);
                            if (constraintLayout3 != null) {
                                viewId = ViewIds2.forget_account_id_number;
                                // forget_account_id_number is the only input kept, in fifthView;
                                // its content is neither read nor checked here.
                                EditText idNumberInput = (EditText)ViewBindings.findChildViewById(view, viewId);
                                if (idNumberInput != null) {
                                    viewId = ViewIds2.linearLayout2;
                                    LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, viewId);
                                    if (linearLayout2 != null) {
                                        viewId = ViewIds2.login_forget_tips;
                                        TextView tipsText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                        if (tipsText != null) {
                                            viewId = ViewIds2.login_forget_title;
                                            TextView titleText = (TextView)ViewBindings.findChildViewById(view, viewId);
                                            if (titleText != null) {
                                                viewId = ViewIds2.nav_view;
                                                // A BottomNavigationView is required at nav_view but
                                                // not stored, so a caller that needs it must find it
                                                // again through the root.
                                                BottomNavigationView navView = (BottomNavigationView)ViewBindings.findChildViewById(view, viewId);
                                                if (navView != null) {
                                                    // textView2, textView3 and textView4 must each
                                                    // exist, but none is kept.
                                                    viewId = ViewIds2.textView2;
                                                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                    if (textView2 != null) {
                                                        viewId = ViewIds2.textView3;
                                                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                        if (textView3 != null) {
                                                            viewId = ViewIds2.textView4;
                                                            TextView textView4 = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                            if (textView4 != null) {
                                                                viewId = ViewIds2.title_login_id_number;
                                                                // title_login_id_number is the last required view
                                                                // and fills eighthView.
                                                                TextView idNumberTitle = (TextView)ViewBindings.findChildViewById(view, viewId);
                                                                if (idNumberTitle != null) {
                                                                    // The layout root must be a ConstraintLayout or this
                                                                    // cast throws ClassCastException. The fields
                                                                    // receive, in order, the four buttons, the id input,
                                                                    // tips, title and id-number title.
                                                                    return new RegistryViewBinding((ConstraintLayout)view, forgetAccountButton, cancelButton, emailButton, smsButton, idNumberInput, tipsText, titleText, idNumberTitle, 1);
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

        // getResourceName throws Resources.NotFoundException for an id it does not know, in place
        // of the message below.
        String resourceName = view.getResources().getResourceName(viewId);
        // Uses the same message as inflateQueryAppoint, so the two failures differ only in the
        // resource name they report.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
