/*
 * Static helpers that act as default listener methods for a LocationListenerCompat. Only
 * dispatchLocations does any work; the status and provider methods are empty.
 */
package ixravio;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerDispatch {

   public static void onStatusChanged(LocationListenerCompat instance, int code) {
   }
   
   /**
    * Passes each location to onLocationChanged in list order; an empty list causes no calls.
    */
   public static void dispatchLocations(LocationListenerCompat instance, List locationList) {
      int listSize = locationList.size();
      for (int index = 0; index < listSize; index ++) {
         instance.onLocationChanged((Location) locationList.get(index));
      }
   }
   
   public static void onProviderEnabled(LocationListenerCompat instance, String provider) {
   }
   
   public static void onProviderDisabled(LocationListenerCompat instance, String provider) {
   }
   
   public static void onStatusChangedExtras(LocationListenerCompat instance, String provider, int status, Bundle extras) {
   }
}
