/*
 * Binder stub for the multi-instance invalidation service that unpacks each transaction by code
 * and forwards it to the MultiInstanceInvalidationService$b this object is cast to. Code 1 passes
 * a callback and a string to r0 and replies with its int. Code 2 unregisters a callback and
 * removes an int key. Code 3 hands an int and a string array to y. Other codes go to Binder,
 * except one that is answered with the descriptor.
 */
package app.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class InvalidationService extends Binder implements IInterface {
    public InvalidationService() {
        // Attaching the descriptor lets queryLocalInterface return this object, so callers in the
        // same process skip Parcel marshalling.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            InvalidationCallback callback = null;
            if (code == 1) {
                // enforceInterface throws SecurityException when the caller's token is not this
                // descriptor, so each branch checks it before reading anything.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    // A binder whose local interface is missing or of another type is wrapped in
                    // Proxy2; a null binder leaves callback null.
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof InvalidationCallback)) {
                        callback = new InvalidationCallback.Stub.Proxy2(readStrongBinder);
                    } else {
                        callback = (InvalidationCallback) queryLocalInterface;
                    }
                }
                int result = ((MultiInstanceInvalidationService$b) this).r0(callback, data.readString());
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            } else if (code == 2) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof InvalidationCallback)) {
                        callback = new InvalidationCallback.Stub.Proxy2(readStrongBinder2);
                    } else {
                        callback = (InvalidationCallback) queryLocalInterface2;
                    }
                }
                int readInt = data.readInt();
                MultiInstanceInvalidationService$b service = (MultiInstanceInvalidationService$b) this;
                // Unregistering and removing the key under one lock on c keeps other holders of
                // that lock from seeing only half of the change.
                synchronized (service.this$0.c) {
                    service.this$0.c.unregister(callback);
                    service.this$0.b.remove(Integer.valueOf(readInt));
                }
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int readInt2 = data.readInt();
                String[] createStringArray = data.createStringArray();
                ((MultiInstanceInvalidationService$b) this).y(createStringArray, readInt2);
                // Unlike codes 1 and 2, this branch writes nothing to reply.
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
