/*
 * Room update adapter that writes an AssociatedCarName row into associated_cars. bind fills the
 * four placeholders of createQuery in their order.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class AssociatedCarUpdateAdapter extends EntityDeleteOrUpdateStatement {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement instead of replacing or
        // ignoring the row.
        return "UPDATE OR ABORT `associated_cars` SET `id` = ?,`name` = ?,`isUserRenamed` = ? WHERE `id` = ?";
    }

    public AssociatedCarUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        AssociatedCarName associatedCarName = (AssociatedCarName) obj;
        sqlStatement.bindString(1, associatedCarName.getId());
        sqlStatement.bindString(2, associatedCarName.getName());
        // The isUserRenamed column is always written as 1, whatever the entity holds.
        sqlStatement.bindLong(3, 1L);
        // The WHERE placeholder takes the same id as the SET clause, so the updated row keeps its
        // id.
        sqlStatement.bindString(4, associatedCarName.getId());
    }
}
