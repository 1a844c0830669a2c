/*
 * Base for Room insert helpers: a subclass supplies bind, and each insert method acquires the
 * shared compiled statement, binds and executes it once per entity, then releases it in finally so
 * it goes back to Room even when an insert throws.
 */
package app.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class EntityInserter extends SharedSQLiteStatement {
    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    /**
     * Must write one entity's values into the statement, since the same statement is reused for
     * every entity in a batch.
     */
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    /**
     * An empty iterable still acquires and releases the statement but inserts nothing.
     */
    public final void insertAll(Iterable iterable) {
        SupportSQLiteStatement statement = acquire();
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                bind(statement, it.next());
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }

    public final void insert(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final ArrayList insertAndReturnIds(Collection collection) {
        SupportSQLiteStatement statement = acquire();
        try {
            // Ids follow iteration order: three entities give three row ids, the first being what
            // executeInsert returned for the first entity.
            ArrayList arrayList = new ArrayList(collection.size());
            int index = 0;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                bind(statement, it.next());
                arrayList.add(index, Long.valueOf(statement.executeInsert()));
                index++;
            }
            return arrayList;
        } finally {
            release(statement);
        }
    }
}
