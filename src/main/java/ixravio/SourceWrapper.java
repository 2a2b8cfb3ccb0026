/*
 * Incomplete implementation that wraps one SourceNode, returns it from getSource, and always
 * reports isLoading as false.
 */
package ixravio;

public final class SourceWrapper implements Incomplete {
    public final SourceNode source;

    public SourceWrapper(SourceNode source) {
        this.source = source;
    }

    @Override
    public final SourceNode getSource() {
        return this.source;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }
}
