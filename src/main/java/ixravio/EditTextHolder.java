/*
 * Holds one list row built from a data binding and exposes its input fields. Nine views are
 * reached through LazyValue wrappers keyed by index. The getters for indices 0, 2, 4, 5, 6 and 8
 * read a wrapper, check the value for null and cast it to EditText.
 */
package ixravio;

import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class EditTextHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so callers can reach the binding; its root is the row's itemView.
     */
    public final ViewDataBinding binding;
    public final LazyValue editText5;
    public final LazyValue editText2;
    public final LazyValue editText4;
    public final LazyValue editText8;
    public final LazyValue view7;
    public final LazyValue editText6;
    public final LazyValue view1;
    public final LazyValue editText0;
    public final LazyValue view3;

    public EditTextHolder(ViewDataBinding binding) {
        // Passes the binding root to RecyclerView so it becomes this holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
        // Each view is looked up lazily by its index.
        this.editText5 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 5));
        this.editText2 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 2));
        this.editText4 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 4));
        this.editText8 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 8));
        this.view7 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 7));
        this.editText6 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 6));
        this.view1 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 1));
        this.editText0 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 0));
        this.view3 = BitmapUtils.createLazyValue(new ItemViewLookup(this, 3));
    }

    public final EditText getEditText0() {
        // The value comes from the ItemViewLookup built with index 0.
        Object value = this.editText0.getValue();
        // A null lookup result throws here; a view that is not an EditText fails the cast below
        // with ClassCastException.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EditText) value;
    }
    public final EditText getEditText2() {
        Object value = this.editText2.getValue();
        // Same pattern as above with index 2; each later getter differs only in its index.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EditText) value;
    }
    public final EditText getEditText4() {
        Object value = this.editText4.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EditText) value;
    }
    public final EditText getEditText5() {
        Object value = this.editText5.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EditText) value;
    }
    public final EditText getEditText6() {
        Object value = this.editText6.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EditText) value;
    }
    public final EditText getEditText8() {
        Object value = this.editText8.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EditText) value;
    }
}
