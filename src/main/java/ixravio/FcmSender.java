/*
 * Implements a view binding whose root and child views sit in six untyped slots, with layoutId
 * recording which layout filled them. Each fixed-id constructor stores its views in its own slot
 * order, and two index-taking constructors let the caller choose the id. getRoot switches on that
 * id to pick the slot and the cast, so the slot contents must match what getRoot expects for that
 * id.
 */
package ixravio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.ui.view.BaselineDrawableTextView;




/**
 * One class that serves several roles; layoutId records which constructor filled the six slots.
 * The roles whose parts are not in the build yet (the Firebase message sender and event builder,
 * the KeyDerivationParams segment decrypter, the customs process binding) wait in FcmSender.2.java.
 * What type each slot holds depends on that id, so each method only works for the ids whose
 * constructor stored the types it casts to.
 */
public final class FcmSender implements ViewBinding
{
    public final int layoutId;
    public Object firstView, secondView, thirdView, fourthView, fifthView, sixthView;

    public FcmSender()
    {
        // Leaves all six slots null, and id 13 takes getRoot's default branch, which casts the
        // null firstView to ScrollView and returns null.
        layoutId = 13;
    }

    @Override
    public View getRoot()
    {
        // Ids 0 to 6 and 8 to 11 keep the root in firstView as a ConstraintLayout, id 7 keeps it
        // in secondView as a FrameLayout, and any other id expects a ScrollView in firstView.
        switch (layoutId)
        {
            case 0:
                return (ConstraintLayout) firstView;
            case 1:
                return (ConstraintLayout) firstView;
            case 2:
                return (ConstraintLayout) firstView;
            case 3:
                return (ConstraintLayout) firstView;
            case 4:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
                return (ConstraintLayout) firstView;
            case 5:
                return (ConstraintLayout) firstView;
            case 7:
                return (FrameLayout) secondView;
            default:
                return (ScrollView) firstView;
        }
    }

    /**
     * Layout id 1: the customs process screen (activity_customs_process) with its step navigation.
     */
    public FcmSender(ConstraintLayout rootView, Button button, RecyclerView recyclerView, BaselineDrawableTextView textView, ImageView imageView, CustomsProcessBinding cus)
    {
        this.layoutId = 1;
        this.firstView = rootView;
        this.fourthView = button;
        this.sixthView = recyclerView;
        this.secondView = textView;
        this.thirdView = imageView;
        this.fifthView = cus;
    }

    /**
     * The id is the caller's index, so the root's class must suit getRoot for that id. For
     * example, index 12 needs a ScrollView root and index 4 a ConstraintLayout, while index 7
     * would make getRoot cast the TextView in secondView to FrameLayout.
     */
    public FcmSender(ViewGroup rootView, TextView textView, ImageView imageView, View extraView, View secondExtraView, View thirdExtraView, int index)
    {
        this.layoutId = index;
        this.firstView = rootView;
        this.secondView = textView;
        this.thirdView = imageView;
        this.fourthView = extraView;
        this.fifthView = secondExtraView;
        this.sixthView = thirdExtraView;
    }

    /**
     * Here the root is always a ConstraintLayout, so getRoot can only return it for ids 0 to 6 and
     * 8 to 11. Unlike the previous constructor, this one puts the ImageView in thirdView and the
     * first extra view in secondView.
     */
    public FcmSender(ConstraintLayout rootView, ImageView imageView, View extraView, View secondExtraView, View thirdExtraView, View fourthExtraView, int index)
    {
        this.layoutId = index;
        this.firstView = rootView;
        this.thirdView = imageView;
        this.secondView = extraView;
        this.fourthView = secondExtraView;
        this.fifthView = thirdExtraView;
        this.sixthView = fourthExtraView;
    }

    /**
     * Layout id 6 nests another FcmSender binding in fourthView and a ContentBinding in
     * secondView.
     */
    public FcmSender(ConstraintLayout rootView, ContentBinding content, FcmSender fcmSender, ImageView imageView, TextView textView, TextView secondTextView)
    {
        this.layoutId = 6;
        this.firstView = rootView;
        this.secondView = content;
        this.fourthView = fcmSender;
        this.thirdView = imageView;
        this.fifthView = textView;
        this.sixthView = secondTextView;
    }
	public FcmSender(ConstraintLayout rootView, LinearLayout linearLayout, ImageView imageView, ConstraintLayout innerLayout, ImageView secondImageView, TextView textView)
    {
        this.layoutId = 9;
        this.firstView = rootView;
        this.fourthView = linearLayout;
        this.thirdView = imageView;
        this.secondView = innerLayout;
        this.fifthView = secondImageView;
        this.sixthView = textView;
    }

    /**
     * Layout id 7 is the only fixed layout with a FrameLayout root. The root goes to secondView
     * and the inner ConstraintLayout to firstView, which is why getRoot reads secondView for this
     * id.
     */
    public FcmSender(FrameLayout rootView, ImageView imageView, LinearLayout linearLayout, ImageView secondImageView, ConstraintLayout innerLayout, ImageView thirdImageView)
    {
        this.layoutId = 7;
        this.secondView = rootView;
        this.thirdView = imageView;
        this.fourthView = linearLayout;
        this.fifthView = secondImageView;
        this.firstView = innerLayout;
        this.sixthView = thirdImageView;
    }

    /**
     * Layout id 0 puts its two buttons in fourthView and fifthView, the RecyclerView in sixthView
     * and the inner ConstraintLayout in secondView.
     */
    public FcmSender(ConstraintLayout rootView, Button button, Button secondButton, ImageView imageView, RecyclerView recyclerView, ConstraintLayout innerLayout)
    {
        this.layoutId = 0;
        this.firstView = rootView;
        this.fourthView = button;
        this.fifthView = secondButton;
        this.thirdView = imageView;
        this.sixthView = recyclerView;
        this.secondView = innerLayout;
    }

    /**
     * Layout id 5 places its RecyclerView in sixthView, as ids 0, 1 and 2 also do.
     */
    public FcmSender(ConstraintLayout rootView, ImageView imageView, TextView textView, RecyclerView recyclerView, TextView secondTextView, TextView thirdTextView)
    {
        this.layoutId = 5;
        this.firstView = rootView;
        this.thirdView = imageView;
        this.secondView = textView;
        this.sixthView = recyclerView;
        this.fourthView = secondTextView;
        this.fifthView = thirdTextView;
    }

    public FcmSender(ConstraintLayout rootView, Button button, ImageView imageView, RecyclerView recyclerView, EditText editText, ImageView secondImageView)
    {
        this.layoutId = 2;
        this.firstView = rootView;
        this.fourthView = button;
        this.thirdView = imageView;
        this.sixthView = recyclerView;
        this.secondView = editText;
        this.fifthView = secondImageView;
    }

    /**
     * Layout id 8 puts the CheckBox in thirdView and its two inner ConstraintLayouts in secondView
     * and sixthView.
     */
    public FcmSender(ConstraintLayout rootView, Button button, Button secondButton, CheckBox checkBox, ConstraintLayout innerLayout, ConstraintLayout secondInnerLayout)
    {
        this.layoutId = 8;
        this.firstView = rootView;
        this.fourthView = button;
        this.fifthView = secondButton;
        this.thirdView = checkBox;
        this.secondView = innerLayout;
        this.sixthView = secondInnerLayout;
    }
}
