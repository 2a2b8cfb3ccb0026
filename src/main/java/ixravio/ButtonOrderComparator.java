/*
 * Sorts buttons of one toggle group using three keys in turn; each key uses compareTo, so false
 * ranks before true, and the group's child index breaks any remaining tie.
 */
package ixravio;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this.group = materialButtonToggleGroup;
    }

    // Orders by checked state, then pressed state, then position in the group
    @Override  // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The casts throw ClassCastException if anything other than a MaterialButton is compared.
        MaterialButton button = (MaterialButton) first;
        MaterialButton otherButton = (MaterialButton) second;
        int result = Boolean.valueOf(button.k).compareTo(otherButton.k);
        if (result == 0) {
            result = Boolean.valueOf(button.isPressed()).compareTo(otherButton.isPressed());
            if (result == 0) {
                // indexOfChild returns -1 for a button outside the group, so such a button sorts
                // ahead of every member on this last key.
                result = Integer.valueOf(this.group.indexOfChild(button)).compareTo(this.group.indexOfChild(otherButton));
                return result;
            }
        }
        return result;
    }
}
