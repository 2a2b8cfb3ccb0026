/*
 * Keeps a source and collects listeners in an ArrayList in the order they are added, duplicates
 * included; it can also wrap a parent source in a ComponentHolder inside a new GaloisPoly.
 */
package ixravio;

import java.util.ArrayList;

public class ListenerList implements ResultCallback6 {
    public final ArrayList listeners = new ArrayList<>();
    public final ye1 source;

    public ListenerList(d01 source) {
        this.source = source;
    }

    @Override
    public final void addListener(rj1 listener) {
        listeners.add(listener);
    }

    public GaloisPoly createPipeline(CroppedLuminanceSource parent) {
        return new GaloisPoly(new ComponentHolder(parent), 6);
    }
}
