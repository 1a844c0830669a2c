/*
 * Declares navigation callbacks: open or replace a screen by key and view-state class, or navigate
 * with a screen model inside a scope.
 */
package router;

import navigation.Scope;
import screens.ScreenModel;

public interface ResultCallbacks {
    void navigateTo(String key, Class vsClass);

    void navigateWith(ScreenModel model, Scope scope);

    void replaceWith(String key, Class vsClass);
}
