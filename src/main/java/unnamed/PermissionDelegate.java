/*
 * Wraps an object of type T and declares permission checks, permission requests, context access
 * and event reporting for subclasses to implement.
 */
package unnamed;

import android.content.Context;

public abstract class PermissionDelegate<T>
{
	/**
	 * The wrapped object.
	 */
	public final T delegate;

	public PermissionDelegate(T delegate)
	{
		this.delegate = delegate;
	}

	public abstract boolean hasPermission(String permission);

	/**
	 * Permissions are varargs, so a call may pass any number of them, including none.
	 */
	public abstract void requestPermissions(int requestCode, String... permissions);

	public abstract Context getContext();

	public abstract void reportEvent(
		int categoryId, int eventId,
		String conclusion, String result,
		String meta, String... args
	);
}
