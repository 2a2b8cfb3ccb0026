/*
 * Loading this class builds a GmsLogger tagged ModelFileHelper and keeps no reference to it.
 */
package ixravio;

import com.google.android.gms.common.internal.GmsLogger;

public final class ModelFileLogger {
   static {
      new GmsLogger("ModelFileHelper", "");
   }
}
