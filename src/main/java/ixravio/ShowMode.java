/*
 * Three display modes, each carrying a fixed integer value from 1 to 3.
 */
package ixravio;

public enum ShowMode {
    SHOW_ALWAYS(1),
    SHOW_ON_TOUCH(2),
    NOT_SHOW(3);

    public final int value;

    ShowMode(int value) {
        this.value = value;
    }
}
