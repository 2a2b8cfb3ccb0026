/*
 * Holds the views of one inflated layout under fixed field names, and serves six different
 * layouts. Each constructor fills the same ten fields from a different set of view types and
 * records which layout it belongs to by setting variant to a value from 0 to 5. The field names do
 * not match the view kinds in every layout; for example, imageView holds a TextView in variant 2.
 * getRoot returns rootView cast to that variant's root type.
 */
package ixravio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {
   // Selects which layout this binding was created for
   public final int variant;
   /**
    * Typed as ViewGroup so that both ConstraintLayout and ScrollView roots fit in one field.
    */
   public final ViewGroup rootView;
   public final View frameView;
   public final View labelView;
   public final View imageView;
   public final View inputView;
   public final View secondImageView;
   public final View contentView;
   public final View extraView;
   /**
    * Both button fields are typed TextView so they can take either Button or plain TextView
    * arguments, since Button extends TextView.
    */
   public final TextView primaryButton;
   public final TextView secondaryButton;

   public ContentBinding(ConstraintLayout rootView, ImageView imageView, Button primaryButton, Button secondaryButton,
         EditText inputView, EditText contentView, EditText extraView, ConstraintLayout frameView,
         ImageView secondImageView, ConstraintLayout labelView) {
		// Variant 4: three EditTexts, two ImageViews, two Buttons and two ConstraintLayouts
		// besides the root.
		this.variant = 4;
		this.rootView = rootView;
		this.imageView = imageView;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.inputView = inputView;
		this.contentView = contentView;
		this.extraView = extraView;
		this.frameView = frameView;
		this.secondImageView = secondImageView;
		this.labelView = labelView;
	}

   public ContentBinding(ConstraintLayout rootView, ImageView imageView, RecyclerView contentView,
         ConstraintLayout frameView, Space extraView, Button primaryButton, Button secondaryButton,
         EditText inputView, ImageView secondImageView, TextView labelView) {
		// Variant 0: contentView is a RecyclerView and extraView is a Space.
		this.variant = 0;
		this.rootView = rootView;
		this.imageView = imageView;
		this.contentView = contentView;
		this.frameView = frameView;
		this.extraView = extraView;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.inputView = inputView;
		this.secondImageView = secondImageView;
		this.labelView = labelView;
	}

   public ContentBinding(ConstraintLayout rootView, Button primaryButton, Button secondaryButton, TextView labelView,
         TextView imageView, LinearLayout secondImageView, TextView contentView, TextView extraView,
         ConstraintLayout frameView, ConstraintLayout inputView) {
	   // Variant 2: labelView, imageView, contentView and extraView are all TextViews.
	   // secondImageView is a LinearLayout, and frameView and inputView are ConstraintLayouts.
	   this.variant = 2;
		this.rootView = rootView;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.labelView = labelView;
		this.imageView = imageView;
		this.secondImageView = secondImageView;
		this.contentView = contentView;
		this.extraView = extraView;
		this.frameView = frameView;
		this.inputView = inputView;
	}

	public ContentBinding(ScrollView rootView, CheckBox frameView, TextView labelView, ImageView imageView,
         EditText inputView, EditText secondImageView, EditText contentView, View extraView,
         TextView primaryButton, TextView secondaryButton) {
	   // Variant 5: the only one with a ScrollView root. frameView is a CheckBox, extraView is any
	   // View, and both button fields hold plain TextViews.
	   this.variant = 5;
		this.rootView = rootView;
		this.frameView = frameView;
		this.labelView = labelView;
		this.imageView = imageView;
		this.inputView = inputView;
		this.secondImageView = secondImageView;
		this.contentView = contentView;
		this.extraView = extraView;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
	}

	public ContentBinding(ConstraintLayout rootView, CardView frameView, ImageButton contentView,
         ImageButton extraView, EditText inputView, EditText labelView, ImageView imageView,
         ImageView secondImageView, Button primaryButton, Button secondaryButton) {
	   // Variant 1: frameView is a CardView, contentView and extraView are ImageButtons, and
	   // labelView is an EditText.
	   this.variant = 1;
		this.rootView = rootView;
		this.frameView = frameView;
		this.contentView = contentView;
		this.extraView = extraView;
		this.inputView = inputView;
		this.labelView = labelView;
		this.imageView = imageView;
		this.secondImageView = secondImageView;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
	}

	public ContentBinding(ConstraintLayout rootView, CheckBox frameView, Button primaryButton, ImageView imageView,
         LinearLayout contentView, TextView labelView, TextView extraView, TextView secondaryButton,
         ImageView secondImageView, TextView inputView) {
		// Variant 3: frameView is a CheckBox, contentView is a LinearLayout, and secondaryButton
		// and inputView are TextViews.
		this.variant = 3;
		this.rootView = rootView;
		this.frameView = frameView;
		this.primaryButton = primaryButton;
		this.imageView = imageView;
		this.contentView = contentView;
		this.labelView = labelView;
		this.extraView = extraView;
		this.secondaryButton = secondaryButton;
		this.secondImageView = secondImageView;
		this.inputView = inputView;
	}

	@Override
   public final View getRoot() {
		// Cases 0 to 4 all have ConstraintLayout roots. Any other value, which only variant 5
		// sets, takes the ScrollView cast, so a variant number and its root type must change
		// together.
		switch (this.variant) {
		case 0:
			return (ConstraintLayout) this.rootView;
		case 1:
			return (ConstraintLayout) this.rootView;
		case 2:
			return (ConstraintLayout) this.rootView;
		case 3:
			return (ConstraintLayout) this.rootView;
		case 4:
			return (ConstraintLayout) this.rootView;
		default:
			return (ScrollView) this.rootView;
		}
	}
}
