/*
 * Stores one new balloon record when subscribed and reports its serial: the interactor's DAO
 * insert runs first, then the serial is emitted and the stream completes.
 */
package app.balloon.rgs;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;

public final class RegisterBalloonEmitter implements ObservableOnSubscribe<String> {

    public final NewBalloonInfo balloonInfo;

    public final BalloonRGSInteractor interactor;

    public RegisterBalloonEmitter(BalloonRGSInteractor balloonRGSInteractor, NewBalloonInfo newBalloonInfo) {
        this.interactor = balloonRGSInteractor;
        this.balloonInfo = newBalloonInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<String> sink) {
        BalloonRGSInteractor balloonRGSInteractor = this.interactor;
        NewBalloonInfo newBalloonInfo = this.balloonInfo;
        Intrinsics.checkNotNullParameter(balloonRGSInteractor, "this$0");
        Intrinsics.checkNotNullParameter(newBalloonInfo, "$balloonInfo");
        // A failure in the insert, in reading the serial or in emitting goes to onError instead of
        // completion. Subscribers therefore see either one serial followed by completion, or an
        // error.
        try {
            balloonRGSInteractor.getRgsNewBalloonDao().insert(newBalloonInfo);
            sink.onNext(newBalloonInfo.getSerial());
            sink.onComplete();
        } catch (Throwable error) {
            sink.onError(error);
        }
    }
}
