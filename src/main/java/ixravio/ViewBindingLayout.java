/*
 * View binding for a layout whose root is a ConstraintLayout. Its child views are a title text,
 * four images, a recycler list and a scroll container. The constructor sets every view once, and
 * getRoot returns the root layout.
 */
package ixravio;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewBindingLayout implements ViewBinding {
   
   /**
    * mode is read only by the switch in getRoot.
    */
   public final int mode;    
   
   public final ConstraintLayout rootLayout;

   public final TextView titleText;

   public final ImageView firstImage;

   public final ImageView secondImage;

   public final ImageView thirdImage;

   public final RecyclerView recyclerList;

   public final ScrollView scrollContainer;

   public final ImageView fourthImage;

   /**
    * Parameter order differs from field order: fourthImage comes after the list and the scroll
    * view, and mode comes last.
    */
   public ViewBindingLayout(ConstraintLayout rootLayout,
                             TextView titleLayout,

                             ImageView firstImage,

                             ImageView secondImage,

                             ImageView thirdImage,

                             RecyclerView recyclerList,
                             ScrollView scrollContainer,

                             ImageView fourthImage, int mode){
      
      this.mode = mode;
      this.rootLayout = rootLayout;
      this.titleText = titleLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.recyclerList = recyclerList;
      this.scrollContainer = scrollContainer;
      this.fourthImage = fourthImage;
      
   }

   public View getRoot() {
   
      // Both branches return rootLayout, so no mode value changes which view is the root.
      switch(this.mode) {
             
         case 0:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
      
   }
}
