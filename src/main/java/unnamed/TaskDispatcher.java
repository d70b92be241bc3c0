/*
 * Dispatches two unrelated jobs on first, second and third, whose expected types depend on the
 * path taken. get saves a LiteDocument inside a database transaction, resolving a failed first
 * save according to a ConcurrencyControl, and ignores kind. run_2 branches on kind: 1 delegates to
 * APIChecker, and any other value reads a string preference and decrypts it when a feature state
 * reported by h.f() is ENABLED. Wrong argument types fail with ClassCastException at the casts.
 */
package unnamed;

import com.couchbase.lite.ConcurrencyControl;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.LiteCoreException;
import com.couchbase.lite.internal.core.C4Document;
import com.instabug.library.Feature;
import com.instabug.library.apichecker.APIChecker;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.encryption.EncryptionManager;

public final class TaskDispatcher implements ValueSupplier, ReturnableRunnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskDispatcher(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object get() {
        try {
            com.couchbase.lite.a_2 database = (com.couchbase.lite.a_2) this.first;
            LiteDocument document = (LiteDocument) this.second;
            ConcurrencyControl concurrencyControl = (ConcurrencyControl) this.third;
            database.getClass();
            NullChecks.checkNotNullParameter(document, "document");
            NullChecks.checkNotNullParameter(concurrencyControl, "concurrencyControl");
            // The transaction is begun through the handle held in database.a. A failure to begin
            // is rethrown as the exception that CouchbaseLiteException.a returns, and in that case
            // nothing is saved.
            DatabaseHandle handle = (DatabaseHandle) database.a;
            handle.getClass();
            try {
                // The constant-false guards keep each catch clause valid whatever the callee declares.
                if (false) {
                    throw (LiteCoreException) null;
                }
                handle.getDatabase().beginTransaction();
            } catch (LiteCoreException e) {
                throw CouchbaseLiteException.a(e);
            }
            try {
                try {
                    if (false) {
                        throw (CouchbaseLiteException) null;
                    }
                    // The first save attempt passes null in place of a C4Document.
                    database.q(document, null);
                } catch (CouchbaseLiteException e) {
                    // Exceptions that d does not accept propagate unchanged and trigger the
                    // rollback below.
                    if (!CouchbaseLiteException.d(e)) {
                        throw e;
                    }
                    // FAIL_ON_CONFLICT replaces the caught exception with a new one whose message
                    // is "Conflict". Any other control fetches a C4Document with p(document.id)
                    // and repeats q with it. Only one retry is made.
                    if (concurrencyControl.equals(ConcurrencyControl.FAIL_ON_CONFLICT)) {
                        throw new CouchbaseLiteException("Conflict", 8);
                    }
                    C4Document current;
                    try {
                        if (false) {
                            throw (LiteCoreException) null;
                        }
                        current = database.p(document.id);
                    } catch (LiteCoreException e1) {
                        throw CouchbaseLiteException.a(e1);
                    }
                    database.q(document, current);
                }
            } catch (Throwable e) {
                // Any throwable from either save attempt ends the transaction with false and then
                // rethrows. If ending the transaction itself fails, that wrapped exception is
                // thrown instead of the original.
                DatabaseHandle rollbackHandle = (DatabaseHandle) database.a;
                rollbackHandle.getClass();
                try {
                    if (false) {
                        throw (LiteCoreException) null;
                    }
                    rollbackHandle.getDatabase().endTransaction(false);
                } catch (LiteCoreException e1) {
                    throw CouchbaseLiteException.a(e1);
                }
                throw e;
            }
            DatabaseHandle commitHandle = (DatabaseHandle) database.a;
            commitHandle.getClass();
            try {
                if (false) {
                    throw (LiteCoreException) null;
                }
                // The transaction ends with true only after a save returned normally. get returns
                // null on success.
                commitHandle.getDatabase().endTransaction(true);
                return null;
            } catch (LiteCoreException e) {
                throw CouchbaseLiteException.a(e);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions are rethrown without wrapping, so callers see the original type
            // even though get declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object run_2() {
        String decrypted;
        String value;
        switch (this.kind) {
            case 1:
                // For kind 1 the fields are a ReturnableRunnable, a String and a value, passed to
                // APIChecker.a in that order.
                return APIChecker.a((ReturnableRunnable) this.first, (String) this.second, this.third);
            default:
                PreferenceObserver preferenceObserver = (PreferenceObserver) this.first;
                String key = (String) this.second;
                String defaultValue = (String) this.third;
                ParameterChecks.checkNotNull(preferenceObserver, "this$0");
                // For other kinds the fields are the observer, the key and the default, which is
                // returned when the key is absent.
                value = preferenceObserver.preferences.getString(key, defaultValue);
                com.instabug.library.h.j().getClass();
                // If decrypt returns null, or the state is not ENABLED, the raw stored string is
                // returned.
                if (com.instabug.library.h.f() == Feature.State.ENABLED && (decrypted = EncryptionManager.decrypt(value)) != null) {
                    value = decrypted;
                }
                return value;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
