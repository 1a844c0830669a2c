/*
 * Fills NotSoldBalloonFragment's mQuery field with the StringStateHolder resolved by the given
 * scope, once the fragment has been constructed.
 */
package uz.ssd.egaz.ui.rgs.operations.operation;

import app.presenter.StringStateHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotSoldBalloonFragment__MemberInjector implements MemberInjector<NotSoldBalloonFragment> {

    @Override
    public void inject(NotSoldBalloonFragment target, Scope scope) {
        target.mQuery = scope.getInstance(StringStateHolder.class);
    }
}
