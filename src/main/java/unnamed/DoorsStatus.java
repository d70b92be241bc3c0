package unnamed;

/**
 * The doors of the car as the car reports them over the virtual key link: one bit of the value per
 * door, set when that door is open.
 */
public final class DoorsStatus {
    public final boolean[] doorStates = new boolean[8];

    public DoorsStatus(int value) {
        for (int i = 0; i < doorStates.length; i++) {
            doorStates[i] = (value & (1 << i)) != 0;
        }
    }
}
