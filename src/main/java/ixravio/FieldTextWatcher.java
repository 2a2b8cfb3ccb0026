/*
 * Text-change callback tied to one row of an ItemFieldAdapter: each call looks up the
 * DeclarationNccItem at the stored index in the adapter's items list and replaces one string field
 * with the current text, chosen by kind.
 */
package ixravio;

import android.text.Editable;

public final class FieldTextWatcher extends pp0 implements ud0 {
    public final int kind;
    public final ItemFieldAdapter holder;
    public final int index;
/**
 * The index is read again on every call, so the items list must still hold a DeclarationNccItem at
 * that position whenever the text changes.
 */
public FieldTextWatcher(ItemFieldAdapter $outer, int $captured_local_variable$1, int i) {
        super(1);
        this.kind = i;
        this.holder = $outer;
        this.index = $captured_local_variable$1;
    }
// Stores the edited text in the item field selected by kind
    @Override
    public final Object invoke(Object s) {
        // Kinds 0 to 4 write model, brand, work, output and name; any other value, such as 5,
        // takes the default branch and writes amount.
        switch (this.kind) {
            case 0:
                ((DeclarationNccItem) this.holder.items.get(this.index)).model = ((Editable) s).toString();
                return c02.a;
            case 1:
                ((DeclarationNccItem) this.holder.items.get(this.index)).brand = ((Editable) s).toString();
                return c02.a;
            case 2:
                ((DeclarationNccItem) this.holder.items.get(this.index)).work = ((Editable) s).toString();
                return c02.a;
            case 3:
                ((DeclarationNccItem) this.holder.items.get(this.index)).output = ((Editable) s).toString();
                return c02.a;
            case 4:
                ((DeclarationNccItem) this.holder.items.get(this.index)).name = ((Editable) s).toString();
                return c02.a;
            default:
                ((DeclarationNccItem) this.holder.items.get(this.index)).amount = ((Editable) s).toString();
                return c02.a;
        }
    }
}
