/*
 * Holds one shared helper instance in a public, non-final static field that is created when the
 * class loads.
 */
package router;

import androidx.appcompat.widget.k_2;

public final class SharedState {
    public static k_2 helper = new k_2();
}
