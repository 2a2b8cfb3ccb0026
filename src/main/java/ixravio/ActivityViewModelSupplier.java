/*
 * Hands out ViewModel plumbing from one activity: depending on the kind chosen at construction,
 * invoke returns either the activity's ViewModelStore or its default creation extras. The value is
 * fetched from the activity on each call, so it reflects the activity's state at call time, not at
 * construction.
 */
package ixravio;

import androidx.activity.ComponentActivity;

public final class ActivityViewModelSupplier extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the result of invoke: even values from 0 through 28 give the ViewModelStore, while
     * odd values and anything outside that range give the creation extras.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityViewModelSupplier(ComponentActivity componentActivity, int kind) {
        // Arity 0 tells the Lambda base that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Cases pair up as store then extras, so for example kind 6 returns getViewModelStore()
        // and kind 7 returns getDefaultViewModelCreationExtras().
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getViewModelStore();
            case 7:
                return this.activity.getDefaultViewModelCreationExtras();
            case 8:
                return this.activity.getViewModelStore();
            case 9:
                return this.activity.getDefaultViewModelCreationExtras();
            case 10:
                return this.activity.getViewModelStore();
            case 11:
                return this.activity.getDefaultViewModelCreationExtras();
            case 12:
                return this.activity.getViewModelStore();
            case 13:
                return this.activity.getDefaultViewModelCreationExtras();
            case 14:
                return this.activity.getViewModelStore();
            case 15:
                return this.activity.getDefaultViewModelCreationExtras();
            case 16:
                return this.activity.getViewModelStore();
            case 17:
                return this.activity.getDefaultViewModelCreationExtras();
            case 18:
                return this.activity.getViewModelStore();
            case 19:
                return this.activity.getDefaultViewModelCreationExtras();
            case 20:
                return this.activity.getViewModelStore();
            case 21:
                return this.activity.getDefaultViewModelCreationExtras();
            case 22:
                return this.activity.getViewModelStore();
            case 23:
                return this.activity.getDefaultViewModelCreationExtras();
            case 24:
                return this.activity.getViewModelStore();
            case 25:
                return this.activity.getDefaultViewModelCreationExtras();
            case 26:
                return this.activity.getViewModelStore();
            case 27:
                return this.activity.getDefaultViewModelCreationExtras();
            case 28:
                return this.activity.getViewModelStore();
            // Catches kind 29 and also any unlisted value such as 30 or -1; all of them return the
            // creation extras rather than failing.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
