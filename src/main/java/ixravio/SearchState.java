/*
 * Holds a search's current text, starting empty, and an index starting at zero.
 */
package ixravio;

public final class SearchState {
    public int index;
    public String text = "";

    public SearchState() {
    }
}
