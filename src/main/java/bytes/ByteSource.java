package bytes;

/**
 * The navigation commands in this package.
 */
public interface ByteSource extends Action {
}
