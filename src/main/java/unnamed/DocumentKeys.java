package unnamed;

public final class DocumentKeys {
    /**
     * Built when the class is first initialized, along with the keys below.
     */
    public static final MetaKey idKey = new MetaKey("_id");

    // The remaining keys are created but not kept.
    static {
        new MetaKey("_revisionID");
        new MetaKey("_sequence");
        new MetaKey("_deleted");
        new MetaKey("_expiration");
    }
}
