/*
 * Value filled from JSON that pairs a quality level with a generic model. It is read through
 * getters and compared by value.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

public final class CredentialsConfig<T> {
   
   /**
    * The fields are final and null in Java; Gson fills them by reflection from the "quality" and
    * "model" JSON keys.
    */
   @SerializedName("quality")
   private final QualityLevel quality = null;
   
   @SerializedName("model")
   private final T model = null;
   public final Object getModel() {
      return this.model;
   }
   
   public final QualityLevel getQuality() {
      return this.quality;
   }
   
   public final boolean equals(Object object) {
      return this == object || object instanceof CredentialsConfig && VerifyUtilsKt.equalsSafe(this.quality, ((CredentialsConfig)object).quality) && VerifyUtilsKt.equalsSafe(this.model, ((CredentialsConfig)object).model);
   }
   
   /**
    * The hash is 31 times quality's hash plus model's hash, each taken as 0 when null; for
    * example, both fields null give 0.
    */
   public final int hashCode() {
      QualityLevel quality_ = this.quality;
      int hashCode1 = 0;
      if (quality_ != null) {
         hashCode1 = quality_.hashCode();
      }
        
      int hashCode = 31 * hashCode1;
      hashCode1 = 0;
      Object obj = this.model;
      if (obj != null) {
         hashCode1 = obj.hashCode();
      }
        
      return (hashCode + hashCode1);
   }
    
   public final String toString() {
      return "CredentialsConfig(quality=" + this.quality + ", model=" + this.model + ")";
   }
}
