/*
 * Maps image cache keys to files in a disk LRU store that is opened lazily in one directory with a
 * 250 MiB limit. Each key is first turned into a safe string key. resolveFile returns the cached
 * file or null. writeTo takes a per-key lock kept in writeLocker, so writers of the same key run
 * one after another. It writes only when no entry exists and commits the edit only when the saver
 * reports success.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Key;

public final class DiskLruCacheWrapper implements FileResolver {
   private static final String TAG = "DiskLruCacheWrapper";
   public final long maxSize;
   public final CacheKeyGenerator safeKeyGenerator;
   public final MultiRoleHolder writeLocker;
   public LruDiskStore diskLruCache;
   public final File directory;

   @Override
   public final File resolveFile(Key request) {
      String key = this.safeKeyGenerator.getSafeKey(request);
      if (Log.isLoggable(TAG, 2)) {
         Objects.toString(request);
      }

      File result = null;

      try {
         SharedHolder entry = this.getDiskCache().get(key);
         if (entry != null) {
            // An entry holds an array of files, and the first one is returned.
            result = ((File[]) entry.target)[0];
         }
      } catch (IOException e) {
         if (Log.isLoggable(TAG, 5)) {
         }
      }

      return result;
   }

   /**
    * synchronized so that concurrent first callers open the store only once. If opening throws,
    * the field stays null and the next call tries again.
    */
   public final synchronized LruDiskStore getDiskCache() throws IOException {
      if (this.diskLruCache == null) {
         this.diskLruCache = LruDiskStore.open(this.directory, this.maxSize);
      }

      return this.diskLruCache;
   }

   public DiskLruCacheWrapper(File directory) {
      this.writeLocker = new MultiRoleHolder(12);
      this.directory = directory;
      // 250 * 1024 * 1024 = 262,144,000 bytes.
      this.maxSize = 250L * 1024L * 1024L;
      this.safeKeyGenerator = new CacheKeyGenerator(3);
   }

   @Override
   public final void writeTo(Key request, BindingRegistry writer) {
      String key = this.safeKeyGenerator.getSafeKey(request);
      MultiRoleHolder locker = this.writeLocker;
      WriteLockEntry lockEntry;
      // Under the locker's monitor, the key's entry is found or taken from the pool, and holders
      // counts the callers that use it.
      synchronized (locker) {
         lockEntry = (WriteLockEntry) ((HashMap) locker.primary).get(key);
         if (lockEntry == null) {
            lockEntry = ((CallbackHolder) locker.secondary).acquireBuilder();
            ((HashMap) locker.primary).put(key, lockEntry);
         }

         ++lockEntry.holders;
      }

      // The per-key lock is taken outside the monitor, so writers of other keys are not held up.
      lockEntry.lock.lock();
      try {
         if (Log.isLoggable(TAG, 2)) {
            Objects.toString(request);
         }

         try {
            LruDiskStore cache = this.getDiskCache();
            SharedHolder value = cache.get(key);
            // An existing entry means an earlier writer already stored this key, so nothing is
            // written.
            if (value != null) {
               return;
            }

            CacheEditor newValue = cache.edit(key);
            // A null editor falls through to the IllegalStateException below.
            if (newValue != null) {
               try {
                  File file = newValue.getFile();
                  if (((FileSaver) writer.primary).save(writer.secondary, file, (Options) writer.tertiary)) {
                     LruDiskStore.completeEdit((LruDiskStore) newValue.store, newValue, true);
                     newValue.committed = true;
                  }
               } finally {
                  // An edit left uncommitted, because the saver returned false or threw, is
                  // aborted and its IO error is ignored.
                  if (!newValue.committed) {
                     try {
                        // abort() declares no IOException but may still throw one
                        if (false) {
                           throw (IOException) null;
                        }
                        newValue.abort();
                     } catch (IOException e) {
                     }
                  }
               }

               return;
            }

            throw new IllegalStateException("Had two simultaneous puts for: " + key);
         } catch (IOException e) {
            if (Log.isLoggable(TAG, 5)) {
            }
         }
      } finally {
         // The per-key entry is released on every path, including the early returns.
         this.writeLocker.releaseLock(key);
      }
   }
}
