package uz.ssd.egaz.ui.rgs.balloon;

import toothpick.MemberInjector;
import toothpick.Scope;

import messages.SystemMessageNotifier;

public final class ReturnBalloonsFragment__MemberInjector implements MemberInjector<ReturnBalloonsFragment> {
    @Override
    public void inject(ReturnBalloonsFragment target, Scope scope) {
        // Only systemMessageNotifier is injected, from the scope passed to createInstance.
        target.systemMessageNotifier = scope.getInstance(SystemMessageNotifier.class);
    }
}
