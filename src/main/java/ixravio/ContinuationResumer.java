/*
 * Job node whose response to cancellation is picked by mode: mode 0 hands the throwable to the
 * target as a ListInvoker, and any other mode resumes the target as a Continuation2 with the unit
 * value. invoke casts its argument to Throwable, forwards it to onCancelled on every path and
 * returns unit.
 */
package ixravio;

public final class ContinuationResumer extends JobAwareNode {
    public final int mode;
    public final Object target;

    public ContinuationResumer(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                onCancelled(((Throwable) obj));
                return UnitSingleton.instance;

            default:
                onCancelled(((Throwable) obj));
                return UnitSingleton.instance;
        }
    }


    @Override
    public final void onCancelled(Throwable th) {
        switch (this.mode) {
            case 0:
                ((ListInvoker) this.target).invoke(th);
                break;
            default:
                UnitSingleton unit = UnitSingleton.instance;
                ((Continuation2) this.target).resumeWith(unit);
                break;
        }
    }
}
