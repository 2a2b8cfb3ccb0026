/*
 * Holds typed references to the five child views of the appoint-sample layout under a
 * ConstraintLayout root. Both inflate overloads build the tree from
 * R.layout.activity_appoint_sample and pass it to bind. bind either stops at the first ID it
 * cannot find and throws with that ID's resource name, or hands every view to the private
 * constructor, so each public field is set and final.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dalverix.android.forms.R;

/**
 * Instances come only from bind, so getRoot and the fields are usable as soon as a caller holds
 * one.
 */
public final class ActivityAppointSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appointSampleBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final SubsamplingScaleImageView sample;

  @NonNull
  public final TextView sampleTitle;

  private ActivityAppointSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointSampleBack, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull SubsamplingScaleImageView sample,
      @NonNull TextView sampleTitle) {
    this.rootView = rootView;
    this.appointSampleBack = appointSampleBack;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.sample = sample;
    this.sampleTitle = sampleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attaching is done by
    // addView below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_appoint_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointSampleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appoint_sample_back;
      // findViewById casts to the declared type, so a view with this ID but another type throws
      // ClassCastException here instead of breaking out.
      ImageView appointSampleBack = rootView.findViewById(id);
      if (appointSampleBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.sample;
      SubsamplingScaleImageView sample = rootView.findViewById(id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.sample_title;
      TextView sampleTitle = rootView.findViewById(id);
      if (sampleTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ActivityAppointSampleBinding((ConstraintLayout) rootView, appointSampleBack,
          constraintLayout, constraintLayout3, sample, sampleTitle);
    }
    // id still holds the last ID tried, which is the missing one; a missing sample_title yields
    // R.id.sample_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
