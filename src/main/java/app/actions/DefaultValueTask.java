/*
 * Gives a task whose operations always carry the same value, read once from w_2.a at construction,
 * with a false flag regardless of isReload.
 */
package app.actions;

import mb.w_2;
import yb.a_2;

public final class DefaultValueTask extends ValueStore.Task<Object> {
    public final Object defaultValue;

    public DefaultValueTask(ValueStore owner, a_2 defaultProvider) {
        super(owner, defaultProvider);
        defaultValue = w_2.a;
    }

    @Override
    public final ValueStore.Operation<Object> createOperation(boolean isReload) {
        Object value = defaultValue;
        return new ValueStore.Operation<>(value, false);
    }
}
