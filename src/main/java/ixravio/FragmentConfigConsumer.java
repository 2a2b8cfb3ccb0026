/*
 * One Consumer class that stands in for four FragmentManager callbacks, chosen by type. Type 0
 * takes a Configuration, 1 an Integer and 2 a MultiWindowModeChangedInfo; any other type takes a
 * PictureInPictureModeChangedInfo. Each branch casts the object and passes it, with the stored
 * manager, to a static FragmentManager method.
 */
package ixravio;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConfigConsumer implements Consumer {
    public final int type;
    public final FragmentManager fragmentManager;

    public FragmentConfigConsumer(FragmentManager fragmentManager, int i) {
        this.type = i;
        this.fragmentManager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // The object passed in must match the type, or the cast throws ClassCastException. Every
        // type from 3 up takes the picture-in-picture branch.
        switch (this.type) {
            case 0:
                FragmentManager.e(this.fragmentManager, (Configuration) obj);
                return;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) obj);
                return;
            case 2:
                FragmentManager.d(this.fragmentManager, (MultiWindowModeChangedInfo) obj);
                return;
            default:
                FragmentManager.c(this.fragmentManager, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }
}
