package app.room;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Subclasses bind one entity to the shared statement; each insert method acquires it once and
 * releases it in finally, even when bind or X0 throws.
 */
public abstract class EntityInserter extends SharedStatement {
    public EntityInserter(DatabaseCore database) {
        super(database);
    }

    public abstract void bind(p1.f_2 statement, Object entity);

    public final void insertAll(Iterable iterable) {
        p1.f_2 statement = acquire();
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                bind(statement, it.next());
                statement.X0();
            }
        } finally {
            release(statement);
        }
    }

    public final void insert(Object entity) {
        p1.f_2 statement = acquire();
        try {
            bind(statement, entity);
            statement.X0();
        } finally {
            release(statement);
        }
    }

    /**
     * Ids come back in iteration order, one per element, taken from X0; an empty collection yields
     * an empty list.
     */
    public final ArrayList insertAndReturnIds(Collection collection) {
        p1.f_2 statement = acquire();
        try {
            ArrayList arrayList = new ArrayList(collection.size());
            int index = 0;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                bind(statement, it.next());
                arrayList.add(index, Long.valueOf(statement.X0()));
                index++;
            }
            return arrayList;
        } finally {
            release(statement);
        }
    }
}
