package unnamed;

public final class FlagConstants {
    /**
     * Assigned in the static block, so reading it runs class initialization.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        // Reading the flag forces FlagState to be initialized.
        boolean enabled = FlagState.enabled;
    }
}
