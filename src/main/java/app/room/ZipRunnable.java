/*
 * Runnable that reads a downloaded archive through the balloon LocalInteractor for the
 * synchronisation presenter. It joins the destination and the file name into a path, picks the
 * downloaded balloons id or else the account's organisation id, calls readFileAsync with a
 * ShowProgressAt bound to the presenter, and subscribes with success and error handlers whose
 * Disposable the presenter keeps.
 */
package app.room;

import java.io.File;

import app.sync.HandleSyncErrorWithRetryAction;
import app.sync.SyncExtractedAction;
import app.sync.ShowProgressAt;
import app.rgs.view.RxAnyWrapper;
import app.rgs.view.RxTypedWrapper;
import app.sync.SynchronisationRunnable;

import uz.ssd.egaz.model.interactor.LocalInteractor;
import uz.ssd.egaz.presentation.sync.SynchronisationPresenter;

public final class ZipRunnable implements Runnable {

    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final String fileName;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.receiver.getClass();
                throw null;
            default:
                SynchronisationPresenter this$0 = (SynchronisationPresenter) this.receiver;
                File destination = (File) this.argument;
                String zipFileName = this.fileName;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "$destination");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zipFileName, "$zipFileName");
                LocalInteractor localInteractor = this$0.getBalloonLocalInteractor();
                // Joined with a literal slash, so /data/files and a.zip give /data/files/a.zip.
                String str = destination.getPath() + '/' + zipFileName;
                // A null id falls back to the account's organisation id, so null with idOrg 7
                // reads for 7.
                Integer downloadedBalloonsId = this$0.getDownloadedBalloonsId();
                io.reactivex.Observable<kotlin.Unit> source = localInteractor.readFileAsync(str, downloadedBalloonsId == null ? this$0.getAccount().getIdOrg() : downloadedBalloonsId.intValue(), new ShowProgressAt(this$0));
                SynchronisationRunnable onFinish = new SynchronisationRunnable(this$0, 1);
                // The dispose action fires only when the subscription is disposed, not on
                // completion or error.
                io.reactivex.Observable<kotlin.Unit> task = source.doOnDispose(onFinish);
                SyncExtractedAction syncExtractedAction = new SyncExtractedAction(this$0);
                RxAnyWrapper onSuccess = new RxAnyWrapper(syncExtractedAction, 22);
                HandleSyncErrorWithRetryAction handleError = new HandleSyncErrorWithRetryAction(this$0);
                // Adding the subscription through addSubscription ties its lifetime to the
                // presenter.
                this$0.addSubscription(task.subscribe(onSuccess, new RxTypedWrapper(handleError, 18)));
                return;
        }
    }

    /**
     * Sets kind to 1, which run handles in its default branch, and stores the file name in its own
     * String field.
     */
    public ZipRunnable(SynchronisationPresenter synchronisationPresenter, File file, String str) {
        this.kind = 1;
        this.receiver = synchronisationPresenter;
        this.argument = file;
        this.fileName = str;
    }
}
