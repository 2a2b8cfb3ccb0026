/*
 * Bundles several unrelated jobs into one class; the constructor picks the job, and each job gives
 * the fields its own meaning. With a BitMatrix, it reads a QR symbol: target is the matrix, owner
 * caches the format, state caches the version, and flag transposes reads. With a cache and an
 * entry, it edits that entry. With messaging and a listener source, it settles the auto-init
 * setting once. With no arguments, it runs queued tasks one dispatch at a time on the executors it
 * is given.
 */
package ixravio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class QrCodeDecoder {
   /**
    * flag means transposed reads for the matrix, done-once for auto-init, and dispatch-in-progress
    * for the task queue.
    */
   public boolean flag;
   public final Object target;
   public Object state;
   public Object owner;

   public QrCodeDecoder(FirebaseMessaging messaging, ListenerSource source) {
      this.owner = messaging;
      this.target = source;
   }

   public QrCodeDecoder(BitMatrix matrix) {
      try {
         int dimension = matrix.dimension;
         // The size must be at least 21 and one more than a multiple of 4, e.g. 21, 25 or 29; 23
         // fails because 23 & 3 is 3.
         if(dimension < 21 || (dimension & 3) != 1) {
            throw DecodeException.create();
         }
         this.target = matrix;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public QrCodeDecoder(DiskCache cache, DiskCacheEntry entry) {
      this.owner = cache;
      this.target = entry;
      // An entry that is not yet readable gets one written flag per value slot; a readable entry
      // needs none, so state stays null.
      this.state = entry.readable ? null : new boolean[cache.valueCount];
   }

   public QrCodeDecoder() {
      this.target = new Object();
      this.state = new ArrayDeque<>();
      this.owner = new AtomicReference<>();
   }

   public void abort() throws IOException {
      DiskCache.completeEdit((DiskCache)this.owner, this, false);
   }

   /**
    * Appends one cell to a bit string: the bits shift left and the cell fills the low bit, e.g.
    * bits 0b101 with a set cell give 0b1011. When flag is set, row and column are swapped.
    */
   public int copyBit(int i, int j, int bits) {
      boolean mirrored = this.flag;
      BitMatrix matrix = (BitMatrix)this.target;
      if(mirrored ? matrix.get(j, i) : matrix.get(i, j)) {
         return bits << 1 | 1;
      }
      return bits << 1;
   }

   public File getDirtyFile() {
      File file;
      synchronized((DiskCache)this.owner) {
         DiskCacheEntry entry = (DiskCacheEntry)this.target;
         if(entry.currentEditor != this) {
            throw new IllegalStateException();
         }
         // Marks slot 0 as written for an entry that is not yet readable.
         if(!entry.readable) {
            ((boolean[])this.state)[0] = true;
         }
         file = entry.dirtyFiles[0];
         if(!((DiskCache)this.owner).directory.exists()) {
            ((DiskCache)this.owner).directory.mkdirs();
         }
      }
      return file;
   }

   public synchronized void initialize() {
      if(this.flag) {
         return;
      }
      // A stored or manifest value decides auto-init. If there is neither, a handler is subscribed
      // on the target bus. Setting flag afterwards makes every later call return at once.
      if((this.state = this.readAutoInitSetting()) == null) {
         EventHandler handler = new EventHandler(12);
         EventBus bus = (EventBus)this.target;
         bus.subscribe(bus.defaultExecutor, handler);
      }
      this.flag = true;
   }

   public synchronized boolean isAutoInitEnabled() {
      this.initialize();
      Boolean enabled = (Boolean)this.state;
      return enabled != null ? enabled.booleanValue() : ((FirebaseMessaging)this.owner).a.isDefaultEnabled();
   }

   public Boolean readAutoInitSetting() {
      AppInstance app = ((FirebaseMessaging)this.owner).a;
      app.ensureAlive();
      Context context = app.context;
      SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
      // The preference file overrides the manifest metadata. 128 is GET_META_DATA, which is needed
      // for metaData to be filled. A missing package or key returns null.
      if(preferences.contains("auto_init")) {
         return preferences.getBoolean("auto_init", false);
      }

      try {
         PackageManager packageManager = context.getPackageManager();
         if(packageManager != null) {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            if(applicationInfo != null) {
               BaseBundle metaData = applicationInfo.metaData;
               if(metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                  return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
               }
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
      }

      return null;
   }

   public FormatInfo readFormatInformation() {
      try {
         FormatInfo cached = (FormatInfo)this.owner;
         if(cached != null) {
            return cached;
         }

         int secondBits = 0;
         int firstBits = 0;
         // Both copies are 15 bits. The first takes 6 cells down column 8, then (7,8), (8,8) and
         // (8,7), then 6 cells along row 8. The second takes 7 cells along row 8 from the far end,
         // then 8 cells down column 8.
         for(int i = 0; i < 6; ++i) {
            firstBits = this.copyBit(i, 8, firstBits);
         }

         int topLeftBits = this.copyBit(8, 7, this.copyBit(8, 8, this.copyBit(7, 8, firstBits)));
         for(int j = 5; j >= 0; --j) {
            topLeftBits = this.copyBit(8, j, topLeftBits);
         }

         int dimension = ((BitMatrix)this.target).dimension;
         int limit = dimension - 7;
         for(int j = dimension - 1; j >= limit; --j) {
            secondBits = this.copyBit(8, j, secondBits);
         }

         for(int i = dimension - 8; i < dimension; ++i) {
            secondBits = this.copyBit(i, 8, secondBits);
         }

         FormatInfo format = FormatInfo.decodeFormat(topLeftBits, secondBits);
         if(format == null) {
            // Retry with the format mask toggled
            format = FormatInfo.decodeFormat(topLeftBits ^ 0x5412, secondBits ^ 0x5412);
         }

         // The result is cached even when null, so the exception below is thrown after the owner
         // slot has been written.
         this.owner = format;
         if(format == null) {
            throw DecodeException.create();
         }
         return format;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public Version readVersion() {
      try {
         Version cached = (Version)this.state;
         if(cached != null) {
            return cached;
         }

         int dimension = ((BitMatrix)this.target).dimension;
         // The size gives the version as (dimension - 17) / 4, e.g. 25 gives 2. Up to 6, the size
         // alone decides; beyond that, the stored version bits are read and must agree with it.
         int provisional = (dimension - 17) / 4;
         if(provisional <= 6) {
            return Version.forNumber(provisional);
         }

         int min = dimension - 11;
         int row = 5;
         int bottomLeftBits = 0;
         int topRightBits = 0;
         // Each block is 18 bits, 6 by 3 cells over indices dimension - 9 down to dimension - 11;
         // e.g. dimension 45 reads indices 36 to 34.
         for(int j = 5; j >= 0; --j) {
            for(int i = dimension - 9; i >= min; --i) {
               topRightBits = this.copyBit(i, j, topRightBits);
            }
         }

         Version version = Version.decodeVersion(topRightBits);
         // A decoded version counts only if its size, number * 4 + 17, equals the matrix size;
         // otherwise the second block is tried.
         if(version != null && version.number * 4 + 17 == dimension) {
            this.state = version;
            return version;
         }

         for(; row >= 0; --row) {
            for(int j = dimension - 9; j >= min; --j) {
               bottomLeftBits = this.copyBit(row, j, bottomLeftBits);
            }
         }

         Version fallback = Version.decodeVersion(bottomLeftBits);
         if(fallback == null || fallback.number * 4 + 17 != dimension) {
            throw DecodeException.create();
         }
         this.state = fallback;
         return fallback;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void unmask() {
      if((FormatInfo)this.owner == null) {
         return;
      }

      // Without format information there is nothing to unmask. Otherwise, every cell where the
      // selected mask rule holds is flipped.
      int mask = FormHelpers.prefixOfSequence(8)[((FormatInfo)this.owner).maskIndex];
      BitMatrix matrix = (BitMatrix)this.target;
      int dimension = matrix.dimension;

      for(int i = 0; i < dimension; ++i) {
         for(int j = 0; j < dimension; ++j) {
            if(FormHelpers.matchesRule(mask, i, j)) {
               matrix.flip(j, i);
            }
         }
      }
   }

   public void execute(Runnable runnable, Executor executor) {
      synchronized(this.target) {
         // flag, held under the lock on target, marks a dispatch in progress; while it is set, new
         // work queues in state.
         if(this.flag) {
            ((ArrayDeque)this.state).add(new ExecutorTask(runnable, executor));
            return;
         }
         this.flag = true;
      }

      this.dispatch(runnable, executor);
   }

   public void runNext() {
      ExecutorTask task;
      synchronized(this.target) {
         if(((ArrayDeque)this.state).isEmpty()) {
            this.flag = false;
            return;
         }
         task = (ExecutorTask)((ArrayDeque)this.state).remove();
      }

      Executor executor = task.executor;
      this.dispatch(task.task, executor);
   }

   public void dispatch(Runnable runnable, Executor executor) {
      DispatchTask dispatchTask = new DispatchTask(this, runnable, 22, false);
      try {
         executor.execute(dispatchTask);
      } catch (RejectedExecutionException e) {
         // A rejected task is dropped and the next queued task is dispatched instead, so the queue
         // does not stall.
         this.runNext();
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
