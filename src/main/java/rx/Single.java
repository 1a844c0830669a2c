/*
 * Base class for single-value sources. subscribe checks the observer and hands the work to
 * subclasses through subscribeActual. The operators wrap this Single in scheduler-bound or
 * Observable adapters.
 */
package rx;

import db.ObservableBuilder;
import db.ObservableFromSingle;
import db.SingleObserveOn;
import fusion.ObservableFusible;
import utils.ActivityUtils;

public abstract class Single<T> implements SingleSource<T> {
    @Override
    public final void subscribe(SingleObserver<? super T> singleObserver) {
        // A null observer is rejected before any subclass code runs.
        if (singleObserver == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(singleObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            ActivityUtils.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public final ObservableBuilder observeOn(Scheduler scheduler) {
        if (scheduler != null) {
            return new ObservableBuilder(this, scheduler);
        }
        throw new NullPointerException("scheduler is null");
    }

    public final SingleObserveOn subscribeOn(Scheduler scheduler) {
        if (scheduler != null) {
            return new SingleObserveOn(this, scheduler);
        }
        throw new NullPointerException("scheduler is null");
    }

    public final Observable<T> toObservable() {
        // Fusible sources supply their own Observable; all others are wrapped in
        // ObservableFromSingle.
        if (this instanceof ObservableFusible) {
            return ((ObservableFusible) this).asObservable();
        }
        return new ObservableFromSingle(this);
    }

    public abstract void subscribeActual(SingleObserver<? super T> singleObserver);
}
