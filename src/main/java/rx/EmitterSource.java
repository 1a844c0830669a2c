/*
 * Contract for a source that is handed a CreateObservable emitter each time it is subscribed.
 */
package rx;

import emitters.CreateObservable;

public interface EmitterSource<T> {
    void subscribe(CreateObservable.Emitter emitter);
}
