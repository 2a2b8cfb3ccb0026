/*
 * Callback for a dismissal and for a login result made of two strings and a flag.
 */
package ixravio;

public abstract interface ResultCallback4 {

   public abstract void onDismissed();

   public abstract void onLoginResult(String first, String second, boolean flag);
   
}
