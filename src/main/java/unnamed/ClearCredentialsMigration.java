package unnamed;

public final class ClearCredentialsMigration extends ue7 {
    public ClearCredentialsMigration() {
        super(1, 2);
    }

    /**
     * Deletes every row from both tables and leaves the tables themselves in place.
     */
    @Override
    public final void migrate(bha database) {
        zb6.g(database, "database");
        database.execSQL("DELETE FROM credentials");
        database.execSQL("DELETE FROM unlock_history");
    }
}
