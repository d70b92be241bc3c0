/*
 * Runs one of several unrelated tasks chosen by kind, each casting the untyped payload and target
 * fields to the types it needs. The tasks are: finishing a service connection after a timeout,
 * deferring or firing a pending call, sending the current screen to a service, storing default
 * event parameters, and chaining a task continuation. The two typed constructors fix kind at 0 and
 * 2, while the general one accepts any kind, and values other than 0 to 3 take the continuation
 * path. Callers must pair kind with matching payload and target types, or the casts in run throw
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.e;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.TreeSet;

public final class DispatchRunnable8 implements Runnable {
    /**
     * Values 0 to 3 select a specific branch, and every other value falls to the default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchRunnable8(z5e target, ile payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable8(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public DispatchRunnable8(e target, Bundle payload) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Becomes false only in kind 1, when the payload's counter c was already zero.
        boolean scheduled = true;
        Object payload = this.payload;
        Object target = this.target;
        // kind selects which of the merged tasks this runnable performs
        switch (this.kind) {
            case 0:
                // The work runs only when Y() reports false; otherwise the runnable returns with
                // nothing changed.
                if (!((z5e) target).b.Y()) {
                    ((z5e) target).b.B(3, "Connected to service after a timeout", null, null, null);
                    e6e owner = ((z5e) target).b;
                    ile connection = (ile) payload;
                    // mrf.a() is called before each of the two state changes that follow.
                    mrf.a();
                    // The connection is stored on the owner first, and then c0() and the manager's
                    // k0() run, in that order.
                    owner.g = connection;
                    owner.c0();
                    s2e manager = owner.K();
                    mrf.a();
                    manager.d.k0();
                    return;
                }
                return;
            case 1:
                ((nye) target).zzd();
                // When cc8.r() holds, this same runnable is handed to target.e().u and nothing
                // else happens on this run.
                if (cc8.r()) {
                    ((nye) target).e().u(this);
                    return;
                }
                // The counter is read and then reset to 0. c() runs only if the counter was
                // non-zero, so a run with nothing pending does nothing.
                if (((exd) payload).c == 0) {
                    scheduled = false;
                }
                ((exd) payload).c = 0;
                if (scheduled) {
                    ((exd) payload).c();
                    return;
                }
                return;
            case 3:
                x8f screenTracker = (x8f) payload;
                vme service = screenTracker.e;
                // Without a service the screen is not sent, and a message is logged.
                if (service == null) {
                    screenTracker.a().g.b("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null target sends null screen fields and 0 in place of u7f.c. In both
                    // cases the package name comes from the tracker's zza().
                    if (target == null) {
                        screenTracker = (x8f) payload;
                        service.D(null, null, screenTracker.zza().getPackageName(), 0L);
                    } else {
                        u7f screen = (u7f) target;
                        x8f current = (x8f) payload;
                        service.D(screen.a, screen.b, current.zza().getPackageName(), ((u7f) target).c);
                        screenTracker = current;
                    }
                    // F() runs only after D returns without throwing.
                    screenTracker.F();
                    return;
                } catch (RemoteException exception) {
                    ((x8f) payload).a().g.a(exception, "Failed to send current screen to the service");
                    return;
                }
            case 2:
                e measurement = (e) target;
                Bundle defaults = (Bundle) payload;
                int count;
                // A null bundle resets the stored defaults to an empty Bundle instead of merging
                // into them.
                if (defaults != null) {
                    Bundle stored = measurement.j().y.a();
                    for (String key : defaults.keySet()) {
                        Object value = defaults.get(key);
                        // Only null, String, Long and Double values are accepted. A null value
                        // deletes the key, and other values are stored only if k().V approves the
                        // name and value.
                        if (value == null || (value instanceof String) || (value instanceof Long) || (value instanceof Double)) {
                            // Keys for which jhf.o0 holds are rejected and logged, even when the
                            // value is null.
                            if (jhf.o0(key)) {
                                measurement.a().l.a(key, "Invalid default event parameter name. Name");
                            } else if (value == null) {
                                stored.remove(key);
                            } else {
                                if (measurement.k().V("param", key, measurement.h().p(((tue) measurement.b_4).m().v()), value)) {
                                    measurement.k().D(stored, key, value);
                                }
                            }
                        } else {
                            measurement.k();
                            // For a rejected type, jhf.O is called with code 27 only when jhf.T
                            // holds, but the log entry is written either way.
                            if (jhf.T(value)) {
                                measurement.k();
                                jhf.O(measurement.r, null, 27, null, null, 0);
                            }
                            measurement.a().l.c("Invalid default event parameter type. Name, value", key, value);
                        }
                    }
                    measurement.k();
                    // The cap is 100 when a0(201500000) holds, and 25 otherwise.
                    int limit = measurement.h().k().a0(201500000) ? 100 : 25;
                    if (stored.size() > limit) {
                        // Keys are walked in sorted order, so trimming keeps the first limit names
                        // alphabetically. With limit 25 and 30 stored keys, the last five in sort
                        // order are removed.
                        TreeSet<String> sortedKeys = new TreeSet<>(stored.keySet());
                        count = 0;
                        for (String sortedKey : sortedKeys) {
                            count++;
                            if (count > limit) {
                                stored.remove(sortedKey);
                            }
                        }
                        measurement.k();
                        jhf.O(measurement.r, null, 26, null, null, 0);
                        measurement.a().l.b("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    // The merged and trimmed bundle is saved first, then passed with the request
                    // from sender.H(false) to sender.w inside a yaf.
                    measurement.j().y.b(stored);
                    x8f sender = measurement.q();
                    sender.l();
                    sender.s();
                    zzo request = sender.H(false);
                    sender.w(new yaf(sender, request, stored));
                    return;
                }
                measurement.j().y.b(new Bundle());
                return;
            default:
                Task next;
                try {
                    // The continuation f is applied to the finished target task. Any exception it
                    // throws is passed to c.r and ends the run.
                    next = (Task) ((ske) payload).b.f((Task) target);
                } catch (RuntimeExecutionException executionException) {
                    // A wrapped cause that is an Exception is reported unwrapped. Any other cause
                    // is reported as the wrapper itself.
                    if (executionException.getCause() instanceof Exception) {
                        ((ske) payload).c.r((Exception) executionException.getCause());
                        return;
                    }
                    ((ske) payload).c.r(executionException);
                    return;
                } catch (Exception exception) {
                    ((ske) payload).c.r(exception);
                    return;
                }
                // A null result becomes a NullPointerException delivered through onFailure.
                if (next == null) {
                    ((ske) payload).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    usf executor = rla.b;
                    // The payload is attached to the next task through g, e and a, each using
                    // executor rla.b.
                    next.g(executor, (ske) payload);
                    next.e(executor, (ske) payload);
                    next.a(executor, (ske) payload);
                    return;
                }
        }
    }
}
