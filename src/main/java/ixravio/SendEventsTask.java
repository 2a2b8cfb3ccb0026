/*
 * Runs as an Executable after an upload, combining the BackendResponse status with the ids of the
 * events that were sent. All database work goes through the SqliteEventStore held in dependencies.
 * Follow-up uploads for the same context are handed to the RetryScheduler, and execute returns
 * null on every path.
 */
package ixravio;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Handles the outcome of an upload. On a transient error (status 2) the retry counters of the given
 * events are raised and a retry is scheduled. Otherwise the events are deleted, the next call time
 * is stored when the status is 1, and a further upload is scheduled if events remain for the
 * context.
 */
public final class SendEventsTask implements Executable {
  public final JobDependencies dependencies;
  public final BackendResponse request;
  public final Iterable eventIds;
  public final TransportContextBase context;
  public final int attempt;

  /**
   * context arrives as a SignatureKey but is kept as TransportContextBase; execute casts it back
   * when writing the next call time.
   */
  public SendEventsTask(
      JobDependencies dependencies,
      BackendResponse request,
      Iterable eventIds,
      SignatureKey context,
      int attempt) {
    this.dependencies = dependencies;
    this.request = request;
    this.eventIds = eventIds;
    this.context = context;
    this.attempt = attempt;
  }

  @Override
  public final Object execute() {
    int status = request.status;
    RetryScheduler scheduler = dependencies.retryScheduler;
    EventStore eventStore = dependencies.resourceHandle;
    if (status == 2) {
      // Both branches cast the store to SqliteEventStore; any other EventStore type makes this
      // cast throw.
      SqliteEventStore store = (SqliteEventStore) eventStore;
      // An empty id list skips the update, but the retry below is still scheduled.
      if (eventIds.iterator().hasNext()) {
        String sql =
            "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
                + SqliteEventStore.toIdList(eventIds);
        SQLiteDatabase database = store.getDatabase();
        // The increment and the purge share one transaction, so an event is removed in the same
        // step that brings its counter to 16. For example, an event at 15 attempts becomes 16 and
        // is deleted.
        database.beginTransaction();
        try {
          database.compileStatement(sql).execute();
          database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
      }
      // The retry receives attempt + 1, so each transient failure raises the attempt count by one.
      scheduler.scheduleRetry(context, attempt + 1, false);
    } else {
      SqliteEventStore store = (SqliteEventStore) eventStore;
      if (eventIds.iterator().hasNext()) {
        String sql = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(eventIds);
        store.getDatabase().compileStatement(sql).execute();
      }

      if (request.status == 1) {
        // The next allowed call time is the clock's current value plus the server's wait. For
        // example, now = 1000 and wait = 500 stores 1500.
        long nextCallTime = dependencies.clock.now() + request.nextRequestWaitMillis;
        store.runInTransaction(new NextCallTimeWriter(nextCallTime, (SignatureKey) context));
      }

      SQLiteDatabase database = store.getDatabase();
      database.beginTransaction();
      Boolean hasMoreWork;
      try {
        // A context with no stored id has no events, so no further upload is scheduled.
        Long contextId = SqliteEventStore.getTransportContextId(database, context);
        if (contextId == null) {
          hasMoreWork = Boolean.FALSE;
        } else {
          // LIMIT 1 only checks whether at least one event remains for the context.
          Cursor cursor =
              store
                  .getDatabase()
                  .rawQuery(
                      "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                      new String[] {contextId.toString()});
          try {
            hasMoreWork = cursor.moveToNext();
          } finally {
            cursor.close();
          }
        }
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
      if (hasMoreWork) {
        // The follow-up upload restarts at attempt 1 and passes true as the third argument, unlike
        // the transient-error retry, which passes false.
        scheduler.scheduleRetry(context, 1, true);
      }
    }
    return null;
  }
}
