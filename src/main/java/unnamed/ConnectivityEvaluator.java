/*
 * Evaluates to a boolean script value that reports whether a ConnectivityMonitor built from the
 * Android context last saw the device offline. It takes no arguments, refreshes the monitor on
 * every call, and ignores cached state that has gone stale.
 */
package unnamed;

import android.content.Context;

public final class ConnectivityEvaluator implements Function2 {
	public final ConnectivityMonitor connectivity;

	public ConnectivityEvaluator(Context context) {
		this.connectivity = ConnectivityMonitor.of(context);
	}

	@Override
	public ScriptValue evaluate(EvaluationContext environment, ScriptValue... args) {
		Preconditions2.checkArgument(args != null);
		Preconditions2.checkArgument(args.length == 0);

		Object value = BooleanValue.DEFAULT_VALUE;

		// On the first call there is no cached state yet, so it refreshes and waits up to 500 ms
		// on the monitor's lock for a result; an interrupt just ends the wait early.
		if(connectivity.cachedState == null) {
			synchronized(connectivity) {
				try {
					connectivity.refresh();
					connectivity.wait(500);
				} catch(InterruptedException e) {
				}
			}
		} else {
			connectivity.refresh();
		}

		ConnectivityMonitor connection = connectivity;

		// Cached state older than an hour is discarded
		if(System.currentTimeMillis() - connection.lastUpdated > 3600000)
			connection.cachedState = null;

		// Null state maps to true and then negates to false, so the result is true only when a
		// known, fresh state has online false.
		return new BooleanValue(!(connection.cachedState == null ? true : connection.cachedState.online));
	}
}
