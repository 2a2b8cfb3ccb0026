/*
 * Comparator for camera Config.Option values that casts both arguments and forwards them to
 * OptionsBundle.a; any other argument type throws ClassCastException.
 */
package ixravio;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

public final class OptionComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      return OptionsBundle.a((Config.Option) first, (Config.Option) second);
   }
}
