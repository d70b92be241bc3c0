package unnamed;

/**
 * The locks of the car as the car reports them over the virtual key link: one bit of the value per
 * door lock, set when it is unlocked; the last (index 7) is the central lock.
 */
public final class DoorsLockStatus {
    public final boolean[] doorLocks = new boolean[8];

    public DoorsLockStatus(int value) {
        for (int i = 0; i < doorLocks.length; i++) {
            doorLocks[i] = (value & (1 << i)) != 0;
        }
    }
}
