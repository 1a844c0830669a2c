/*
 * Receiver for a single-value source: a subscription handle, then either the success value or an
 * error.
 */
package rx;

import disposables.Disposable;

public interface SingleObserver<T> {
    void onError(Throwable e);

    void onSubscribe(Disposable d);

    void onSuccess(T t);
}
