/*
 * Fills ListOrdersFragment's router field with a ScreenRouter and its mQuery field with a
 * StringStateHolder, both taken from the scope given to inject, router first.
 */
package uz.ssd.egaz.ui.rgs.operations;

import app.presenter.StringStateHolder;

import navigation.ScreenRouter;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ListOrdersFragment__MemberInjector implements MemberInjector<ListOrdersFragment> {
    @Override
    public void inject(ListOrdersFragment target, Scope scope) {
        target.router = scope.getInstance(ScreenRouter.class);
        target.mQuery = scope.getInstance(StringStateHolder.class);
    }
}
