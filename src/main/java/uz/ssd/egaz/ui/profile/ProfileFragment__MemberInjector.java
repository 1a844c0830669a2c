/*
 * Gives ProfileFragment its systemMessageNotifier field, filled with the SystemMessageSender the
 * given scope resolves; nothing else on the fragment is set here.
 */
package uz.ssd.egaz.ui.profile;

import toothpick.MemberInjector;
import toothpick.Scope;

import messages.SystemMessageSender;

public final class ProfileFragment__MemberInjector implements MemberInjector<ProfileFragment> {
    @Override
    public void inject(ProfileFragment target, Scope scope) {
        target.systemMessageNotifier = scope.getInstance(SystemMessageSender.class);
    }
}
