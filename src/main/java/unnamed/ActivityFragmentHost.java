/*
 * Abstract view host that keeps a fragment activity, which also serves as its context, together
 * with a handler and a fragment manager helper. Subclasses supply state dumping, the fragment
 * manager host, a layout inflater, a capability check and host invalidation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import java.io.PrintWriter;

public abstract class ActivityFragmentHost<E> extends ViewHost {
    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final AppFragmentManager fragmentManagerHelper = new AppFragmentManager();

    public ActivityFragmentHost(final androidx.fragment.app.m host) {
        super();
        // A Handler built with no arguments binds to the calling thread's Looper, so this
        // constructor must run on a thread that has one.
        final Handler handler = new Handler();
        this.activity = host;
        // The activity field is assigned before this check, but a null host still aborts
        // construction here.
        Checks.checkNotNull(host, "context == null");
        this.context = host;
        this.handler = handler;
    }

    public abstract void dumpState(final PrintWriter p0, final String[] p1);

    public abstract androidx.fragment.app.m getFragmentManagerHost();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean isCapable(final String p0);

    public abstract void invalidateHost();
}
