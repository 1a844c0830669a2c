package bytes;

/**
 * A navigation command that an ActionSink carries out (forward, back, replace, back-to).
 */
public interface Action {
}
