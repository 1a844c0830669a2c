/*
 * Final BaseHolder with matching type parameters; its constructor just forwards the Holder.
 */
package app.util;

public final class ImmutableHolder<T> extends BaseHolder<T, T> {

  public ImmutableHolder(Holder holder) {
    super(holder);
  }
}
