/*
 * Registers the two declaration item layouts under the ids 15 and 16 and turns an inflated view of
 * either one into its binding object. For each id, getDataBinder checks the root's tag, then uses
 * ViewDataBinding.mapBindings with the binding class's sViewsWithIds to collect 17 views. It
 * builds the binding from the six EditTexts, clears the tags and invalidates everything so that
 * the first bind runs in full. A tag that does not match ends in an IllegalArgumentException. The
 * two cases differ only in the binding class and in the error text.
 */
package com.dalverix.android.forms;

import ixravio.LayoutNameMap;
import ixravio.DeclarationItemBinding;
import ixravio.DeclarationItemBinding2;

// The rest of DataBinderMapperImpl: its layouts' entries and cases, which go back into
// DataBinderMapperImpl.java as their bindings come into the build.
class DataBinderMapperImpl {
  static {
    // The number stored for each layout is the case label that getDataBinder switches on, so an
    // entry and its case must carry the same value.
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_declaration_ncc, 15);
    LAYOUT_ID_MAP.put(ixravio.ResourceIdConstants.item_declaration_ncc_ups, 16);
  }

  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      switch(localizedLayoutId) {
        case  15: {
          // The literal is on the left, so a null tag compares false instead of throwing, and it
          // falls through to the exception below like any other tag.
          if ("layout/item_declaration_ncc_0".equals(tag)) {
            Object viewsWithIds = DeclarationItemBinding.sViewsWithIds;
            // Slots 1 to 6 hold the six inputs. They are passed to the constructor in the order 2,
            // 3, 1, 4, 6, 5, so each argument position must keep its slot.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, DeclarationItemBinding.sViewsWithIds);
            // Each cast reads a fixed slot of the 17-element array, so index 16 is the highest
            // slot that can be read, and a view of a different type in a slot throws
            // ClassCastException.
            Guideline guideline15 = (Guideline) bindings[15];
            Guideline guideline16 = (Guideline) bindings[16];
            ImageView image8 = (ImageView) bindings[8];
            EditText editText2 = (EditText) bindings[2];
            EditText editText3 = (EditText) bindings[3];
            EditText editText1 = (EditText) bindings[1];
            EditText editText4 = (EditText) bindings[4];
            EditText editText6 = (EditText) bindings[6];
            EditText editText5 = (EditText) bindings[5];
            TextView text7 = (TextView) bindings[7];
            TextView text10 = (TextView) bindings[10];
            TextView text11 = (TextView) bindings[11];
            TextView text9 = (TextView) bindings[9];
            TextView text14 = (TextView) bindings[14];
            TextView text13 = (TextView) bindings[13];
            TextView text12 = (TextView) bindings[12];
            DeclarationItemBinding binding = new DeclarationItemBinding(component, view, editText2, editText3, editText1, editText4, editText6, editText5);
            // -1L has all 64 bits set, which marks every flag dirty so that nothing counts as
            // already bound.
            binding.mDirtyFlags = -1L;
            // Each input's tag is cleared because mapBindings needed it only to find the view.
            binding.firstInput.setTag(null);
            binding.secondInput.setTag(null);
            binding.thirdInput.setTag(null);
            binding.fourthInput.setTag(null);
            binding.fifthInput.setTag(null);
            binding.sixthInput.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Stores the binding on the root view, so the binding can be found from the view
            // later.
            binding.setRootTag(view);
            // Schedules a full rebind of the binding's expressions, which uses the dirty flags set
            // above.
            binding.invalidateAll();
            return binding;
          }
          // Reached for a null tag or for any tag other than the item_declaration_ncc one.
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_declaration_ncc is invalid. Received: "));
        }
        case  16: {
          if ("layout/item_declaration_ncc_ups_0".equals(tag)) {
            Object viewsWithIds = DeclarationItemBinding2.sViewsWithIds;
            // Same slot layout as item_declaration_ncc. Only the binding class differs, so changes
            // to one layout must be mirrored in both cases.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, DeclarationItemBinding2.sViewsWithIds);
            Guideline guideline15 = (Guideline) bindings[15];
            Guideline guideline16 = (Guideline) bindings[16];
            ImageView image8 = (ImageView) bindings[8];
            EditText editText2 = (EditText) bindings[2];
            EditText editText3 = (EditText) bindings[3];
            EditText editText1 = (EditText) bindings[1];
            EditText editText4 = (EditText) bindings[4];
            EditText editText6 = (EditText) bindings[6];
            EditText editText5 = (EditText) bindings[5];
            TextView text7 = (TextView) bindings[7];
            TextView text10 = (TextView) bindings[10];
            TextView text11 = (TextView) bindings[11];
            TextView text9 = (TextView) bindings[9];
            TextView text14 = (TextView) bindings[14];
            TextView text13 = (TextView) bindings[13];
            TextView text12 = (TextView) bindings[12];
            // Takes the EditTexts in the same argument order as the DeclarationItemBinding case,
            // so both constructors must keep their parameter order in step.
            DeclarationItemBinding2 binding = new DeclarationItemBinding2(component, view, editText2, editText3, editText1, editText4, editText6, editText5);
            binding.mDirtyFlags = -1L;
            binding.firstInput.setTag(null);
            binding.secondInput.setTag(null);
            binding.thirdInput.setTag(null);
            binding.fourthInput.setTag(null);
            binding.fifthInput.setTag(null);
            binding.sixthInput.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // Reached for a null tag or for any tag other than the item_declaration_ncc_ups one.
          throw new IllegalArgumentException(Strings.concat(tag, "The tag for item_declaration_ncc_ups is invalid. Received: "));
        }
      }
  }
}
