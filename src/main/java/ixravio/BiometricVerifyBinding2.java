/*
 * Binds a biometric-verify layout to a BiometricVerifyViewModel and a Boolean showBiometric flag.
 * The Boolean shows or hides the input layout, and the view model's seVisible LiveData picks the
 * eye icon, whose click toggles that LiveData. Setters and LiveData changes only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * object lock and refreshes only the views whose bits are set. invalidateAll, called at the end of
 * construction, forces the first full pass.
 */
package ixravio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalverix.android.forms.ui.activity.login.viewmodel.BiometricVerifyViewModel;

public final class BiometricVerifyBinding2 extends BiometricVerifyBinding {
   /**
    * Maps view ids to slots in the 11-entry array that mapBindings fills; the constructor casts
    * the entries by these same indices.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final View.OnClickListener clickHandler;

   static {
      viewIdMap.put(ViewIds.message_area, 3);
      viewIdMap.put(ViewIds.message_content, 4);
      viewIdMap.put(ViewIds.layout_secret, 5);
      viewIdMap.put(ViewIds.editSecret, 6);
      viewIdMap.put(ViewIds.text_bio_tip, 7);
      viewIdMap.put(ViewIds.layout_confirm, 8);
      viewIdMap.put(ViewIds.btn_close, 9);
      viewIdMap.put(ViewIds.btn_confirm, 10);
   }

   public BiometricVerifyBinding2(View root, DataBindingComponent component) {
      this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
   }

   private BiometricVerifyBinding2(View root, DataBindingComponent component, Object[] bindings) {
      super(component, root, (LinearLayout) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (EditText) bindings[6], (ImageView) bindings[1], (TextView) bindings[7], (ConstraintLayout) bindings[5]);
      LinearLayout confirmLayout = (LinearLayout) bindings[8];
      LinearLayout messageArea = (LinearLayout) bindings[3];
      TextView messageContent = (TextView) bindings[4];
      this.inputLayout.setTag(null);
      this.eyeIcon.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      // Built once and attached only on a full rebind (bit 8), since it never changes; clicks
      // reach onEyeClick.
      this.clickHandler = view -> onEyeClick(1);
      this.invalidateAll();
   }

   public final void onEyeClick(int id) {
      BiometricVerifyViewModel viewModel = this.viewModel;
      // A click before any view model is set is ignored.
      if (viewModel != null) {
         viewModel.toggleSeVisible();
      }
   }

   @Override
   public final void setShowBiometric(Boolean value) {
      this.enabled = value;
      synchronized (this) {
         // Bit 2 marks only the input layout's visibility for refresh; the id 8 passed next is the
         // one setVariable routes to this setter.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(8);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(BiometricVerifyViewModel value) {
      this.viewModel = value;
      synchronized (this) {
         // Bit 4 reruns the seVisible lookup, so the observer follows the newly set view model.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(11);
      this.requestRebind();
   }

   // Dirty bits: 1 seVisible changed, 2 enabled, 4 viewModel, 8 full rebind
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and clearing under the lock means a setter running during this pass sets bits
         // for a following pass rather than losing them.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean enabled = this.enabled;
      BiometricVerifyViewModel viewModel = this.viewModel;
      int inputVisibility;
      // Mask 10 is bit 2 or 8. safeUnbox turns a null Boolean into false, so an unset flag hides
      // the input layout with GONE (8), while true shows it with VISIBLE (0).
      if ((10L & flags) != 0L) {
         boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
         if ((10L & flags) != 0L) {
            long branchFlag;
            if (isEnabled) {
               branchFlag = 128L;
            } else {
               branchFlag = 64L;
            }

            flags |= branchFlag;
         }

         if (isEnabled) {
            inputVisibility = 0;
         } else {
            inputVisibility = 8;
         }
      } else {
         inputVisibility = 0;
      }

      Drawable eyeDrawable = null;
      // Mask 13 is bits 1, 4 or 8. Example: seVisible posts true, onFieldChange sets bit 1, and
      // this block picks form_icon_eye; a null view model or a null value unboxes to false and
      // picks form_icon_eyeclose.
      if ((13L & flags) != 0L) {
         LiveData<Boolean> seVisible;
         if (viewModel != null) {
            seVisible = viewModel.getSeVisible();
         } else {
            seVisible = null;
         }

         // Slot 0 is the only slot onFieldChange accepts, so later value changes of this LiveData
         // mark bit 1.
         this.updateLiveDataRegistration(0, seVisible);
         boolean isSeVisible = ViewDataBinding.safeUnbox(seVisible != null ? seVisible.getValue() : null);
         if ((13L & flags) != 0L) {
            long branchFlag;
            if (isSeVisible) {
               branchFlag = 32L;
            } else {
               branchFlag = 16L;
            }

            flags |= branchFlag;
         }

         int iconId;
         Context context;
         if (isSeVisible) {
            context = this.eyeIcon.getContext();
            iconId = DrawableIds.form_icon_eye;
         } else {
            context = this.eyeIcon.getContext();
            iconId = DrawableIds.form_icon_eyeclose;
         }

         eyeDrawable = AppCompatResources.getDrawable(context, iconId);
      }

      if ((10L & flags) != 0L) {
         this.inputLayout.setVisibility(inputVisibility);
      }

      if ((8L & flags) != 0L) {
         this.eyeIcon.setOnClickListener(this.clickHandler);
      }

      if ((13L & flags) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.eyeIcon, eyeDrawable);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns instead of ORing, since bit 8 falls inside every mask executeBindings tests and
         // so refreshes all views anyway.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      LiveData seVisible = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 8 and 11 match those the setters pass to notifyPropertyChanged; any other id returns
      // false.
      if (8 == variableId) {
         this.setShowBiometric((Boolean) value);
      } else {
         if (11 != variableId) {
            return false;
         }

         this.setViewModel((BiometricVerifyViewModel) value);
      }

      return true;
   }
}
