/*
 * Immutable wrapper that holds one NotificationMessage as its delegate.
 */
package ixravio;

public final class HolderDelegate {
   
   public final NotificationMessage delegate;
    
   public HolderDelegate(NotificationMessage notificationMessage) {
      this.delegate = notificationMessage;
   }
}
