package app.balloon.rgs;

import checks.NullChecks;
import emitter.Emitter;
import rx.EmitterSource;
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;

public final class RegisterBalloonEmitter implements EmitterSource {

    public final NewBalloonInfo balloonInfo;

    public final BalloonRGSInteractor interactor;

    public RegisterBalloonEmitter(BalloonRGSInteractor balloonRGSInteractor, NewBalloonInfo newBalloonInfo) {
        this.interactor = balloonRGSInteractor;
        this.balloonInfo = newBalloonInfo;
    }

    @Override
    public void subscribe(Emitter.Sink sink) {
        BalloonRGSInteractor balloonRGSInteractor = this.interactor;
        NewBalloonInfo newBalloonInfo = this.balloonInfo;
        NullChecks.checkParameter("this$0", balloonRGSInteractor);
        NullChecks.checkParameter("$balloonInfo", newBalloonInfo);
        try {
            balloonRGSInteractor.newBalloonStore.insert(newBalloonInfo);
            sink.onNext(newBalloonInfo.getSerial());
            sink.onComplete();
        } catch (Throwable error) {
            sink.onError(error);
        }
    }
}
