/*
 * Contract for a router host view: clear its content, or show a given screen state.
 */
package router;

import navigation.ScreenState;

public interface RouterView {
    void clear();

    void show(ScreenState state);
}
