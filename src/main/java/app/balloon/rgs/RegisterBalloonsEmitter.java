/*
 * Records a batch of balloon operations for one subscriber when subscribed. For each balloon it
 * writes a record combining the balloon code with the subscriber code, operation type and
 * coordinates, writes a timestamped subscriber entry, logs the request and emits one item. After
 * the whole list it completes. Every write goes through stores reached from the shared interactor.
 */
package app.balloon.rgs;

import java.util.ArrayList;
import java.util.List;

import app.dao2.HashCodeBalloonStore;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import uz.ssd.egaz.entity.TupleBalloon;
import uz.ssd.egaz.entity.app.session.UserAccount;
import uz.ssd.egaz.entity.balloon.SubscriberTemp;
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;
import uz.ssd.egaz.model.interactor.SDKLogInteractor;

public final class RegisterBalloonsEmitter implements ObservableOnSubscribe<String> {

    public final List<TupleBalloon> balloons;

    public final BalloonRGSInteractor interactor;

    public final String subscriberKod;

    public final int operationType;

    public final String longitude;

    public final String latitude;

    public RegisterBalloonsEmitter(ArrayList balloons, BalloonRGSInteractor balloonRGSInteractor, String subscriberKod, int operationType, String longitude, String latitude) {
        this.balloons = balloons;
        this.interactor = balloonRGSInteractor;
        this.subscriberKod = subscriberKod;
        this.operationType = operationType;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void subscribe(ObservableEmitter<String> sink) {
        List<TupleBalloon> list = this.balloons;
        BalloonRGSInteractor balloonRGSInteractor = this.interactor;
        String subscriberKod = this.subscriberKod;
        int operationType = this.operationType;
        String longitude = this.longitude;
        String latitude = this.latitude;
        Intrinsics.checkNotNullParameter(list, "$balloons");
        Intrinsics.checkNotNullParameter(balloonRGSInteractor, "this$0");
        Intrinsics.checkNotNullParameter(subscriberKod, "$subscriberKod");
        Intrinsics.checkNotNullParameter(longitude, "$long");
        Intrinsics.checkNotNullParameter(latitude, "$lat");
        try {
            // An empty list emits nothing and completes at once. A failure partway through stops
            // the batch and signals onError, but rows already inserted for earlier balloons stay
            // written.
            for (TupleBalloon tupleBalloon : list) {
                HashCodeBalloonStore realisationBalloon = balloonRGSInteractor.getRealisationBalloonRealisation();
                HashCodeBalloon hashCodeBalloon = new HashCodeBalloon(tupleBalloon.getKod(), subscriberKod, operationType, longitude, latitude);
                realisationBalloon.insert(hashCodeBalloon);
                // The subscriber code must parse as a long; otherwise NumberFormatException aborts
                // the batch after this balloon's first record is already inserted. The time is
                // stored in whole hours since the epoch, so 7,200,000 ms becomes 2.
                balloonRGSInteractor.getSubscriberTempDao().insert(new SubscriberTemp(Long.parseLong(subscriberKod), System.currentTimeMillis() / 3600000));
                SDKLogInteractor sDKLogInteractor = balloonRGSInteractor.sdkLogInteractor;
                UserAccount account = balloonRGSInteractor.prefs.getAccount();
                // A missing account or a null email is logged as an empty string rather than null.
                String email = account != null ? account.getEmail() : null;
                if (email == null) {
                    email = "";
                }
                sDKLogInteractor.logSubscriptionRequest(email, subscriberKod, tupleBalloon.getKod(), operationType, false);
                // Emits one empty-string item per balloon, so the number of items received equals
                // the number of balloons processed.
                sink.onNext("");
            }
            sink.onComplete();
        } catch (Throwable error) {
            sink.onError(error);
        }
    }
}
