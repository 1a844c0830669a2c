/*
 * Declares the callback that receives invalidated table names over Binder under the
 * androidx.room.IMultiInstanceInvalidationCallback descriptor. Proxy2 is the sending side: it
 * writes the token and the table names into a Parcel and transacts code 1 on the remote binder
 * without a reply parcel.
 */
package app.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface InvalidationCallback extends IInterface {
    void onInvalidated(String[] tables);

    abstract class Stub extends Binder implements InvalidationCallback {
        public static final int VERSION = 0;

        public static final class Proxy2 implements InvalidationCallback {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidated(String[] tables) {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                        data.writeStringArray(tables);
                        if (!this.remote.transact(1, data, null, 1)) {
                            int i = Stub.VERSION;
                        }
                    } finally {
                        // Recycling in finally returns the Parcel even when transact throws.
                        data.recycle();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                // The cast to T lets a checked exception pass without a throws clause; the
                // original exception propagates unchanged and nothing is ever returned.
                throw (T) t;
            }
        }
    }
}
