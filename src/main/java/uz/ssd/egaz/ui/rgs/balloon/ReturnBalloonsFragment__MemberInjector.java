/*
 * Sets ReturnBalloonsFragment's systemMessageNotifier field to the SystemMessageSender resolved
 * from the scope passed to inject; no other field is set.
 */
package uz.ssd.egaz.ui.rgs.balloon;

import toothpick.MemberInjector;
import toothpick.Scope;

import messages.SystemMessageSender;

public final class ReturnBalloonsFragment__MemberInjector implements MemberInjector<ReturnBalloonsFragment> {
    @Override
    public void inject(ReturnBalloonsFragment target, Scope scope) {
        target.systemMessageNotifier = scope.getInstance(SystemMessageSender.class);
    }
}
