/*
 * Wraps the item_qa_subject layout, rooted in a LinearLayout, in typed fields for an expand
 * button, a sequence label, a title, a content text and a line view. The inflate overloads inflate
 * the tree and pass it to bind. bind looks up the five children by id and builds the binding, or
 * throws naming the first one that is absent.
 */
package com.dalverix.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalverix.android.forms.R;

public final class ItemQaSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpan;

  @NonNull
  public final TextView settingQaContent;

  /**
   * A plain View, so it offers no text or image methods without a cast.
   */
  @NonNull
  public final View settingQaLine;

  @NonNull
  public final TextView settingQaSeq;

  @NonNull
  public final TextView settingQaTitle;

  private ItemQaSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExpan,
      @NonNull TextView settingQaContent, @NonNull View settingQaLine,
      @NonNull TextView settingQaSeq, @NonNull TextView settingQaTitle) {
    this.rootView = rootView;
    this.btnExpan = btnExpan;
    this.settingQaContent = settingQaContent;
    this.settingQaLine = settingQaLine;
    this.settingQaSeq = settingQaSeq;
    this.settingQaTitle = settingQaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root itself because attachment is deferred; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_qa_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_expan, content, line, seq, title. If setting_qa_seq is missing, id equals
    // R.id.setting_qa_seq at the break and the title is not searched.
    missingId: {
      id = R.id.btn_expan;
      ImageView btnExpan = rootView.findViewById(R.id.btn_expan);
      if (btnExpan == null) {
        break missingId;
      }

      id = R.id.setting_qa_content;
      TextView settingQaContent = rootView.findViewById(R.id.setting_qa_content);
      if (settingQaContent == null) {
        break missingId;
      }

      id = R.id.setting_qa_line;
      View settingQaLine = rootView.findViewById(R.id.setting_qa_line);
      if (settingQaLine == null) {
        break missingId;
      }

      id = R.id.setting_qa_seq;
      TextView settingQaSeq = rootView.findViewById(R.id.setting_qa_seq);
      if (settingQaSeq == null) {
        break missingId;
      }

      id = R.id.setting_qa_title;
      TextView settingQaTitle = rootView.findViewById(R.id.setting_qa_title);
      if (settingQaTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemQaSubjectBinding((LinearLayout) rootView, btnExpan, settingQaContent,
          settingQaLine, settingQaSeq, settingQaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
