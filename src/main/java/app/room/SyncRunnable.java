/*
 * Runnable that dispatches on kind; any kind but 0 starts loading a downloaded archive for the
 * synchronisation presenter. It joins the destination directory and the file name into a path,
 * picks the downloaded balloons id or else the account's organisation id, asks the
 * SubscriberInteractor to load from that file, and subscribes with success and error handlers
 * whose Disposable the presenter keeps.
 */
package app.room;

import java.io.File;

import app.repair.history.CallbackAdapter;
import app.rgs.view.ConsumerAdapter;
import app.sync.HandleDownloadError;
import app.sync.HandleExtracted;
import app.sync.SynchronisationRunnable;

import uz.ssd.egaz.model.interactor.SubscriberInteractor;
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter;

public final class SyncRunnable implements Runnable {

    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public SyncRunnable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.receiver.getClass();
                ((androidx.sqlite.db.SupportSQLiteQuery) this.argument).getSql();
                this.extra.getClass();
                throw null;
            default:
                SynchronisationPresenter this$0 = (SynchronisationPresenter) this.receiver;
                File destination = (File) this.argument;
                String zipFileName = (String) this.extra;
                // Each check throws at once, naming the parameter, if a captured value is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "$destination");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipFileName, "$zipFileName");
                SubscriberInteractor subscriberInteractor = this$0.getSubscriberInteractor();
                // The path is joined with a literal slash, so /data/files and x.zip give
                // /data/files/x.zip.
                String str = destination.getPath() + '/' + zipFileName;
                Integer downloadedBalloonsId = this$0.getDownloadedBalloonsId();
                // A null downloadedBalloonsId falls back to the account's organisation id: null
                // with idOrg 7 loads for 7, while an id of 12 loads for 12.
                io.reactivex.Observable<kotlin.Unit> source = subscriberInteractor.loadFromFile(downloadedBalloonsId == null ? this$0.getAccount().getIdOrg() : downloadedBalloonsId.intValue(), str);
                SynchronisationRunnable onFinish = new SynchronisationRunnable(this$0, 1);
                // onFinish runs only if the subscription is disposed, not when the stream
                // completes or errors.
                io.reactivex.Observable<kotlin.Unit> task = source.doOnDispose(onFinish);
                HandleExtracted handleExtracted = new HandleExtracted(this$0);
                ConsumerAdapter onSuccess = new ConsumerAdapter(handleExtracted, 19);
                HandleDownloadError handleDownloadError = new HandleDownloadError(this$0);
                // Adding the subscription through addSubscription ties its lifetime to the
                // presenter.
                this$0.addSubscription(task.subscribe(onSuccess, new CallbackAdapter(handleDownloadError, 25)));
                return;
        }
    }
}
