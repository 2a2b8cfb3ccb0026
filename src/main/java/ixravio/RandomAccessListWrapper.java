/*
 * ListWrapper variant that adds the RandomAccess marker, which lets library algorithms choose
 * index-based access.
 */
package ixravio;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper extends ListWrapper implements RandomAccess {
    public RandomAccessListWrapper(List list) {
        super(list);
    }
}
