package app.util;

import rx.Wrapper;

/**
 * Base class for {@link ImmutableHolder}.
 */
abstract public class BaseHolder<T, R> extends Wrapper<R> {
  /**
   * Takes a raw Holder, so a Holder with any type argument is accepted here.
   */
  public BaseHolder(Holder holder) {
  }
}
