/*
 * Push-style source contract: anything that accepts an Observer of T or of a supertype of T.
 */
package rx;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
