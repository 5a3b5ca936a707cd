// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2): a Single query found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
