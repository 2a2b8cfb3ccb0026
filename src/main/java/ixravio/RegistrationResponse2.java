/*
 * Gson model for an authenticator registration result. It holds clientDataJSON, attestationObject,
 * transports and authenticatorData under JSON keys of the same names, and gives value-based
 * toString, equals and hashCode over all four. The fields are private and set only through
 * reflection here, as Gson does.
 */
package ixravio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 註冊Authenticators回傳的資料模型
 */
public final class RegistrationResponse2 {
   @SerializedName("clientDataJSON")
   private String clientDataJSON;
   @SerializedName("attestationObject")
   private String attestationObject;
   @SerializedName("transports")
   private List<String> transports;
   @SerializedName("authenticatorData")
   private String authenticatorData;

   @Override
   public final String toString() {
      String clientDataJSON = this.clientDataJSON;
      String attestationObject = this.attestationObject;
      List<String> transports = this.transports;
      String authenticatorData = this.authenticatorData;
      // The text uses the label RegistrationResponse, without the trailing 2 of the class name.
      return TextConcat.startBuilder("RegistrationResponse(clientDataJSON=", clientDataJSON, ", attestationObject=", attestationObject,
              ", transports=").append(transports).append(", authenticatorData=").append(authenticatorData).append(")")
              .toString();
   }

   @Override
   public final int hashCode() {
      // Calls hashCode directly on clientDataJSON, transports and authenticatorData, so those
      // three must be non-null. attestationObject is passed to HashCodes.mix instead.
      int combined = HashCodes.mix(this.clientDataJSON.hashCode() * 31, this.attestationObject);
      int withTransports = (this.transports.hashCode() + combined) * 31;
      return this.authenticatorData.hashCode() + withTransports;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RegistrationResponse2) {
            RegistrationResponse2 that = (RegistrationResponse2)other;
            // All four fields are compared pairwise through nl0.c and must all match. Any
            // mismatch, or an object of another class, returns false.
            if (nl0.c(this.clientDataJSON, that.clientDataJSON) && nl0.c(this.attestationObject, that.attestationObject) && nl0.c(this.transports, that.transports) && nl0.c(this.authenticatorData, that.authenticatorData)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
