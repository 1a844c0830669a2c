/*
 * Fills three ScannerAFragment fields from the scope: router gets ScreenRouter,
 * systemMessageNotifier gets SystemMessageSender, and codeScannerController gets the
 * ResultPublisher binding.
 */
package uz.ssd.egaz.ui.scanner;

import forms.ResultPublisher;
import messages.SystemMessageSender;
import navigation.ScreenRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ScannerAFragment__MemberInjector implements MemberInjector<ScannerAFragment> {

    @Override
    public void inject(ScannerAFragment target, Scope scope) {
        target.router = scope.getInstance(ScreenRouter.class);
        target.systemMessageNotifier = scope.getInstance(SystemMessageSender.class);
        target.codeScannerController = scope.getInstance(ResultPublisher.class);
    }
}
