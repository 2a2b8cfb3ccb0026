/*
 * Ties a ResourceCleaner to a reference queue while recording a shared set and a task to run; as a
 * phantom reference, get always returns null, so the referent cannot be reached through it.
 */
package ixravio;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Phantom reference that carries a cleanup action for its referent. */
public final class CleanupPhantomRef extends PhantomReference<ResourceCleaner> {

  public final Set<CleanupPhantomRef> pendingRefs;
  public final Runnable cleanupTask;

  public CleanupPhantomRef(
      ResourceCleaner referent,
      ReferenceQueue<ResourceCleaner> refQueue,
      Set<CleanupPhantomRef> pendingRefs,
      CleanupAction cleanupTask) {
    super(referent, refQueue);
    this.pendingRefs = pendingRefs;
    this.cleanupTask = cleanupTask;
  }
}
