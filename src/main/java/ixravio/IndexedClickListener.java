package ixravio;

import android.view.View;

/** A click on a list row; kind 17: the account picker's row hands its account to the adapter's listener. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public IndexedClickListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        ((AccountListAdapter) this.owner).getItemClickListener().invoke(this.value);
    }
}
