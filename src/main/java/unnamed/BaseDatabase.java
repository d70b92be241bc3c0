/*
 * Opens a Couchbase Lite database and routes its older document and index operations through the
 * default collection. The constructor picks the configured directory or the default one, copies
 * over a database found only in the legacy folder, and opens the native database. It stores the
 * handle in c4Database and the path in collectionName, and both are read under lock. close clears
 * that handle first, so later callers fail fast. It then waits for the active processes using
 * closeLatch, which only drainActiveProcesses counts down, before it closes the native database
 * and the two executors.
 */
package unnamed;

import com.couchbase.lite.AbstractIndex;
import com.couchbase.lite.ConcurrencyControl;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.LiteCoreException;
import com.couchbase.lite.LogDomain;
import com.couchbase.lite.LogLevel;
import com.couchbase.lite.internal.CouchbaseLiteInternal;
import com.couchbase.lite.internal.core.C4Collection;
import com.couchbase.lite.internal.core.C4Database;
import com.couchbase.lite.internal.exec.ExecutionService;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BaseDatabase extends DatabaseHandle implements AutoCloseable {
   public static final LogoStyle logConfig = new LogoStyle(1);
   public static final LogDomain LOG = LogDomain.DATABASE;
   /**
    * Set once in the constructor from the opened native database's t().
    */
   public final NativeHandle listeners;
   public final String name;
   public com.couchbase.lite.a_2 defaultCollection;
   /**
    * Guarded by synchronizing on the set itself rather than on lock; every reader copies it under
    * that monitor before iterating.
    */
   public final HashSet<ActiveProcess> activeProcesses;
   /**
    * Sticky: once getDefaultCollection has produced null, later calls return null without trying
    * to fetch the collection again.
    */
   public boolean defaultCollectionClosed;
   /**
    * close calls z on this executor with a five-second bound, and finalize calls it with a zero
    * bound.
    */
   public final ExecutionService.CloseableExecutor ioExecutor;
   public final ExecutionService.CloseableExecutor queryExecutor;
   /**
    * Null until close starts. It is volatile because drainActiveProcesses reads it without holding
    * lock.
    */
   public volatile CountDownLatch closeLatch;

   /**
    * Throws IllegalArgumentException for an empty name, but only after the directory has been
    * resolved. It also fails through requireInit if the library has not been initialized.
    */
   public BaseDatabase(String name, AppUpdateBridge configuration) throws CouchbaseLiteException {
      CursorMapLoader config = new CursorMapLoader();
      String directory = (String)configuration.directory;
      // A null configured directory falls back to the library's default database directory path.
      config.directory = directory == null ? CouchbaseLiteInternal.getDefaultDbDirPath() : directory;
      if (name.isEmpty()) {
         throw new IllegalArgumentException("db name must not be empty");
      }
      CouchbaseLiteInternal.requireInit("Cannot create database");
      this.name = name;
      this.queryExecutor = CouchbaseLiteInternal.getExecutionService().a();
      this.ioExecutor = CouchbaseLiteInternal.getExecutionService().a();
      this.activeProcesses = new HashSet<>();
      String defaultDirPath = CouchbaseLiteInternal.getDefaultDbDir().getAbsolutePath();
      // Migration is considered only when the resolved directory string equals the default
      // directory's absolute path. A custom directory never triggers a copy.
      if (defaultDirPath.equals((String)config.directory)) {
         File defaultDir = new File(defaultDirPath);
         File legacyDir = new File(defaultDir, ".couchbase");
         // copy a database found only in the old ".couchbase" folder into the default folder
         if (C4Database.getDatabaseFile(legacyDir, name).exists() && !C4Database.getDatabaseFile(defaultDir, name).exists()) {
            File legacyFile = C4Database.getDatabaseFile(legacyDir, name);
            try {
               // If the copy fails, any partial file left in the default folder is deleted
               // recursively. Errors from that cleanup are swallowed so that the original copy
               // failure is the one rethrown at the end.
               DatabaseHolder.copy(legacyFile, name, config);
            } catch (CouchbaseLiteException e) {
               try {
                  File partialCopy = C4Database.getDatabaseFile(defaultDir, name);
                  JwsUtils.assertNotNull(partialCopy, "file or directory");
                  FileUtils.deleteRecursive(partialCopy);
               } catch (Exception ignored) {
               }

               throw e;
            }
         }
      }

      String path = (String)config.directory;
      QueryLog.debug(LOG, "Opening db %s at path %s", this, path);

      C4Database database;
      try {
         database = C4Database.getDatabase(path, name, 21, 0, null);
      } catch (LiteCoreException e) {
         int code = e.code;
         // Each failure keeps the native error code. Code 20 gets the wrong-encryption-key
         // message, code 11 gets CreateDBDirectoryFailed, and any other code goes through the
         // generic conversion in CouchbaseLiteException.a.
         if (code == 20) {
            throw new CouchbaseLiteException("The provided encryption key was incorrect.", e, "CouchbaseLite", e.code);
         }

         if (code == 11) {
            throw new CouchbaseLiteException("CreateDBDirectoryFailed", e, "CouchbaseLite", e.code);
         }

         throw CouchbaseLiteException.a(e);
      }

      this.c4Database = database;
      if (database != null) {
         // getPath returns this value for as long as c4Database stays set.
         this.collectionName = database.s();
      }

      this.listeners = database.t();
      // warn only once per process that file logging is not configured
      if (!QueryLog.logWarningShown.getAndSet(true)) {
         // requireInit throws here if the library is not initialized, but the once-only flag has
         // already been set by then.
         CouchbaseLiteInternal.requireInit("File logging not initialized");
         QueryLog.warn(LogDomain.DATABASE, "Database.log.getFile().getConfig() is now null: logging is disabled.  Log files required for product support are not being generated.");
      }
   }

   @Override
   public final void close() throws Exception {
      String path;
      synchronized (this.lock) {
         path = this.collectionName;
      }
      QueryLog.debug(LOG, "Closing %s at path %s", this, path);

      int attempt;
      C4Database database;
      synchronized (this.lock) {
         attempt = 0;
         boolean open = this.c4Database != null;
         QueryLog.debug(LOG, "Shutdown (%b, %b)", Boolean.FALSE, open);
         if (!open) {
            return;
         }

         database = this.getC4Database();
         Collection<ActiveProcess> processes = null;
         // Clearing the handle under lock, before any waiting, makes requireDefaultCollection and
         // getPath treat the database as closed from this point on.
         this.c4Database = null;
         // The latch must exist before the first drain, because drainActiveProcesses counts down
         // only a non-null latch.
         this.closeLatch = new CountDownLatch(1);
         synchronized (this.activeProcesses) {
            if (!this.activeProcesses.isEmpty()) {
               processes = new HashSet<>(this.activeProcesses);
            }
         }

         if (processes != null) {
            for (ActiveProcess process : processes) {
               process.getClass();
            }
         }
      }

      // wait for the active processes to finish; fail after five timed-out waits
      while (true) {
         this.drainActiveProcesses();
         // Example: five awaits of six seconds each time out, so attempt reaches 5 after about 30
         // seconds. The loop drains once more, and if the latch is still open it throws. With no
         // active processes, the first drain counts the latch down and the await returns at once.
         if (attempt >= 5 && this.closeLatch.getCount() > 0L) {
            throw new CouchbaseLiteException("Shutdown failed", 16);
         }

         try {
            if (this.closeLatch.await(6L, TimeUnit.SECONDS)) {
               break;
            }
         } catch (InterruptedException e) {
            // The interrupt flag is restored before the failure is thrown, so callers further up
            // can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new CouchbaseLiteException("Shutdown failed", 16);
         }

         ++attempt;
      }

      synchronized (this.lock) {
         try {
            // The native close runs under lock so that it cannot overlap other code that takes the
            // handle under the same lock.
            database.q();
         } catch (LiteCoreException e) {
            throw CouchbaseLiteException.a(e);
         }
      }

      ExecutionService.CloseableExecutor queryExecutor = this.queryExecutor;
      ExecutionService.CloseableExecutor ioExecutor = this.ioExecutor;
      if (queryExecutor != null) {
         queryExecutor.z(5, TimeUnit.SECONDS);
      }

      if (ioExecutor != null) {
         ioExecutor.z(5, TimeUnit.SECONDS);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseDatabase)) {
         return false;
      } else {
         BaseDatabase database = (BaseDatabase)other;
         boolean same;
         if (Objects.equals(this.getPath(), database.getPath()) && this.name.equals(database.name)) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Deprecated
   public final void createIndex(String indexName, com.couchbase.lite.b config) throws CouchbaseLiteException {
      com.couchbase.lite.a_2 collection = this.requireDefaultCollection();
      synchronized (((DatabaseHolder)collection.a).lock) {
         try {
            C4Collection c4Collection = collection.b;
            String expressions = config.a();
            AbstractIndex.QueryLanguage language = config.a;
            AbstractIndex.IndexType type = config.b;
            String indexOption = config.d;
            boolean indexFlag = config.e;
            c4Collection.m(peer -> C4Collection.r(c4Collection, indexName, expressions, language, type, indexOption, indexFlag, peer));
         } catch (LiteCoreException e) {
            throw CouchbaseLiteException.a(e);
         }
      }
   }

   @Override
   public final void finalize() throws Throwable {
      try {
         Collection<ActiveProcess> processes = this.activeProcesses;
         if (processes != null) {
            for (ActiveProcess process : processes) {
               process.getClass();
            }
         }

         ExecutionService.CloseableExecutor queryExecutor = this.queryExecutor;
         ExecutionService.CloseableExecutor ioExecutor = this.ioExecutor;
         if (queryExecutor != null) {
            queryExecutor.z(0, TimeUnit.SECONDS);
         }

         if (ioExecutor != null) {
            ioExecutor.z(0, TimeUnit.SECONDS);
         }
      } finally {
         super.finalize();
      }

   }

   /**
    * Returns null once close has cleared c4Database. The nested synchronized on the same lock
    * re-enters without blocking.
    */
   public final String getPath() {
      synchronized (this.lock) {
         String path;
         if (this.c4Database != null) {
            synchronized (this.lock) {
               path = this.collectionName;
            }
         } else {
            path = null;
         }

         return path;
      }
   }

   @Override
   public final int hashCode() {
      // Hashing only the name stays consistent with equals, because objects that are equal always
      // share a name.
      return Objects.hash(this.name);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Database{@");
      builder.append(Injection.identityOf(this));
      builder.append(": '");
      return CommonUtils2.appendPair(builder, this.name, "'}");
   }

   public abstract DatabaseHolder getDatabaseFactory();

   /**
    * Creates the collection lazily from the factory's native database and caches it. When the
    * cached collection's native handle reports false from x(), the cache is cleared and null is
    * returned. That null sets defaultCollectionClosed, so no new collection is made afterwards.
    */
   public final com.couchbase.lite.a_2 getDefaultCollection() throws CouchbaseLiteException {
      if (this.defaultCollectionClosed) {
         return null;
      }

      com.couchbase.lite.a_2 current = this.defaultCollection;
      if (current == null) {
         DatabaseHolder database = this.getDatabaseFactory();
         com.couchbase.lite.a_2 created;
         try {
            C4Collection c4Collection;
            synchronized (database.lock) {
               c4Collection = C4Collection.getDefault(database.getC4Database());
            }

            created = c4Collection != null ? new com.couchbase.lite.a_2(database, c4Collection) : null;
         } catch (LiteCoreException e) {
            throw CouchbaseLiteException.a(e);
         }

         this.defaultCollection = created;
      } else if (!current.b.x()) {
         this.defaultCollection = null;
      }

      com.couchbase.lite.a_2 result = this.defaultCollection;
      this.defaultCollectionClosed = result == null;
      return result;
   }

   /**
    * Throws IllegalStateException when the database is closed or no default collection is
    * available. If the lookup itself failed, the CouchbaseLiteException is attached as the cause.
    */
   public final com.couchbase.lite.a_2 requireDefaultCollection() {
      CouchbaseLiteException cause;
      try {
         synchronized (this.lock) {
            if (this.c4Database == null) {
               throw new IllegalStateException(QueryLog.getMessage("DBClosedOrCollectionDeleted"));
            }

            com.couchbase.lite.a_2 collection = this.getDefaultCollection();
            if (collection != null) {
               return collection;
            }

            cause = null;
         }
      } catch (CouchbaseLiteException e) {
         cause = e;
      }

      throw new IllegalStateException(QueryLog.getMessage("DBClosedOrCollectionDeleted"), cause);
   }

   @Deprecated
   public final StoredDocument getDocument(String id) {
      StoredDocument document;
      synchronized (this.lock) {
         try {
            com.couchbase.lite.a_2 collection = this.requireDefaultCollection();
            document = (StoredDocument)collection.r(new GetDocumentTask(collection, id));
         } catch (CouchbaseLiteException e) {
            QueryLog.log(LogLevel.INFO, LogDomain.DATABASE, e, "Failed retrieving document: %s", id);
            return null;
         }
      }

      return document;
   }

   @Deprecated
   public final void purgeDocument(String id) throws CouchbaseLiteException {
      // The collection is checked before the id, so on a closed database the closed-state error is
      // reported even when the id is null.
      com.couchbase.lite.a_2 collection = this.requireDefaultCollection();
      JwsUtils.assertNotNull(id, "id");
      collection.r(new PurgeDocumentTask(collection, id));
   }

   @Deprecated
   public final void saveDocument(EditableDocument document) throws CouchbaseLiteException {
      // Saves from this method always use last-write-wins concurrency.
      ConcurrencyControl control = ConcurrencyControl.LAST_WRITE_WINS;
      com.couchbase.lite.a_2 collection = this.requireDefaultCollection();

      try {
         com.couchbase.lite.a_2 owner = document.collection;
         // A document with no collection is bound to the default collection under the document's
         // own lock. A document bound to a different collection is rejected with code 9.
         if (owner == null) {
            synchronized (document.lock) {
               document.collection = collection;
            }
         } else if (!collection.equals(owner)) {
            throw new CouchbaseLiteException("DocumentAnotherDatabase", 9);
         }

         collection.r(new TaskDispatcher(0, collection, document, control));
      } catch (CouchbaseLiteException e) {
         // Failures for which CouchbaseLiteException.d returns true are swallowed; every other
         // failure propagates.
         if (!CouchbaseLiteException.d(e)) {
            throw e;
         }
      }
   }

   /**
    * Works on copies of activeProcesses taken under the set's monitor. While no close is in
    * progress, closeLatch is null and the method returns before counting.
    */
   public final void drainActiveProcesses() {
      HashSet<ActiveProcess> processes;
      synchronized (this.activeProcesses) {
         processes = new HashSet<>(this.activeProcesses);
      }

      HashSet<ActiveProcess> finished = new HashSet<>();
      for (ActiveProcess process : processes) {
         process.getClass();
      }

      if (!finished.isEmpty()) {
         synchronized (this.activeProcesses) {
            this.activeProcesses.removeAll(finished);
         }
      }

      if (this.closeLatch == null) {
         return;
      }

      HashSet<ActiveProcess> remaining;
      synchronized (this.activeProcesses) {
         remaining = new HashSet<>(this.activeProcesses);
      }

      int count = remaining.size();
      QueryLog.debug(LOG, "Active processes %s: %d", this.name, count);
      // An empty set releases the latch that close is waiting on. Otherwise each remaining process
      // is logged and close keeps waiting.
      if (count <= 0) {
         this.closeLatch.countDown();
         return;
      }

      Iterator<ActiveProcess> iterator = remaining.iterator();
      while (iterator.hasNext()) {
         QueryLog.debug(LOG, " processes: %s", iterator.next());
      }
   }

   public static class ActiveProcess<T> {
      public ActiveProcess() {
         throw null;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other instanceof ActiveProcess) {
            throw null;
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         throw null;
      }

      @Override
      public final String toString() {
         throw null;
      }
   }
}
