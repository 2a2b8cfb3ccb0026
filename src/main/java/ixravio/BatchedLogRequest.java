/*
 * Holds a list of log requests by reference; equality, hashing and the string form all come from
 * that list alone.
 */
package ixravio;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends EmptyBase4 {
    public final List logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        // The list is stored as passed, not copied, so later changes made by the caller show
        // through this object.
        this.logRequests = arrayList;
    }


    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EmptyBase4) {
            return this.logRequests.equals(((BatchedLogRequest) object).logRequests);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return this.logRequests.hashCode() ^ 1000003;
    }


    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
