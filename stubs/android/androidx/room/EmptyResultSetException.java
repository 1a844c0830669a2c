// Stand-in for androidx.room.EmptyResultSetException from room-rxjava2 (not served here): the
// generated query callables throw it when a single-row query finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
