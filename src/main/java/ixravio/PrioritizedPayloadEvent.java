/*
 * An immutable event that pairs a non-null payload with a JobPriority, with equality, hashing and
 * text built from both fields.
 */
package ixravio;

public final class PrioritizedPayloadEvent extends SealedResult {
    public final Object payload;
    public final JobPriority priority;

    public PrioritizedPayloadEvent(Object payload, JobPriority priority) {
        // Only payload is checked here. Callers must still pass a non-null priority, because
        // equals and hashCode dereference it.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SealedResult)) {
            return false;
        }
        PrioritizedPayloadEvent prioritizedPayloadEvent = (PrioritizedPayloadEvent) ((SealedResult) obj);
        return this.payload.equals(prioritizedPayloadEvent.payload) &&
                this.priority.equals(prioritizedPayloadEvent.priority);
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (1000003*1000003, wrapped to int) XOR the payload hash,
        // multiplied by 1000003, then XOR the priority hash. Equal payloads and priorities
        // therefore always give equal hashes.
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003) ^
                this.priority.hashCode();
    }

    @Override
    public final String toString() {
        // The code part of the text is always printed as "null".
        return "Event{code=" + ((Object) null) + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
