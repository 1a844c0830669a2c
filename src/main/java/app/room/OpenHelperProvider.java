package app.room;

/**
 * Implementations may return null, as DatabaseWrapper always does.
 */
public interface OpenHelperProvider {
    p1.c_2 getOpenHelper();
}
