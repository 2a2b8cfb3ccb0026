/*
 * Forwards completion and result callbacks for a fragment, with kind choosing the behavior. Kind 0
 * casts the target to n and changes the enabled state of its u field. Any other kind casts the
 * target to MaterialDatePickerFragment and passes each call on to every listener in its listeners
 * collection, in iteration order.
 */
package ixravio;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class DelegatingRunnable extends ResultCallback3 {
    public final int kind;
    public final Fragment target;

    public DelegatingRunnable(Fragment fragment, int i15) {
        super();
        this.kind = i15;
        this.target = fragment;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                ((com.google.android.material.datepicker.n) this.target).u.setEnabled(false);
                return;
            default:
                Iterator it = ((MaterialDatePickerFragment) this.target).listeners.iterator();
                while (it.hasNext()) {
                    ((ResultCallback3) it.next()).onComplete();
                }
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                com.google.android.material.datepicker.n nVar = (com.google.android.material.datepicker.n) this.target;
                nVar.f();
                // On a result, kind 0 first calls f(), then enables u only if b().D() returns
                // true.
                nVar.u.setEnabled(nVar.b().D());
                return;
            default:
                Iterator it = ((MaterialDatePickerFragment) this.target).listeners.iterator();
                while (it.hasNext()) {
                    ((ResultCallback3) it.next()).onResult(obj);
                }
                return;
        }
    }
}
