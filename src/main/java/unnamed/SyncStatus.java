/*
 * Abstract view of a status as an active flag, a message and a code.
 */
package unnamed;

public abstract class SyncStatus {
    public abstract boolean isActive();

    public abstract String getMessage();

    public abstract int getCode();
}
