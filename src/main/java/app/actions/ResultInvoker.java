/*
 * Casts its argument to a ValueStore.Entry and returns whatever that entry's provider yields when
 * invoked.
 */
package app.actions;

import yb.Function1;

public final class ResultInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ((ValueStore.Entry) obj).provider.invoke();
    }
}
