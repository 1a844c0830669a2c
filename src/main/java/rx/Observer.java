/*
 * Receiver callbacks for an observable stream: a subscription handle, each item, a terminal error,
 * and completion.
 */
package rx;

import disposables.Disposable;

public interface Observer<T> {
    void onComplete();

    void onError(Throwable e);

    void onNext(T t);

    void onSubscribe(Disposable d);
}
