// Stand-in for androidx.room.EmptyResultSetException (androidx.room:room-rxjava2, not served at the
// build's Room 2.6.1): thrown by a DAO's Single query that finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
