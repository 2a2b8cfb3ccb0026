/*
 * Value object that pairs a stored event's numeric id with its transport context and event, with
 * equality and hashing over all three.
 */
package ixravio;

public final class PersistedEventRecord {
   public final long eventId;
   public final TransportContextBase transportContext;
   public final EventInternal event;

   public PersistedEventRecord(long eventId, SignatureKey transportContext, EventInternal event) {
      this.eventId = eventId;
      // The parameter is typed SignatureKey but stored as TransportContextBase, so the record
      // accepts only SignatureKey contexts while exposing the wider type.
      this.transportContext = transportContext;
      this.event = event;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (!(other instanceof PersistedEventRecord)) {
         result = false;
      } else {
         PersistedEventRecord record = (PersistedEventRecord)other;
         // transportContext and event are dereferenced directly, so both must be non-null before
         // equals or hashCode is called.
         if (this.eventId != record.eventId || !this.transportContext.equals(record.transportContext) || !this.event.equals(record.event)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long id = this.eventId;
      // Folds the 64-bit id into 32 bits by XORing its halves, then mixes in each field with the
      // 1000003 multiplier; for example, id 1 folds to 1 before mixing.
      return ((((int)(id >>> 32 ^ id) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PersistedEvent{id=");
      builder.append(this.eventId);
      builder.append(", transportContext=");
      builder.append(this.transportContext);
      builder.append(", event=");
      builder.append(this.event);
      builder.append("}");
      return builder.toString();
   }
}
