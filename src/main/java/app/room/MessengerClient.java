/*
 * Several small roles share two Object fields, and each constructor decides what they hold:
 * resources and a package for name lookups, a Messenger or r4.d_2 chosen from a binder's
 * descriptor, a holder and a listener, or a FirebaseInstanceId and a token. Each method casts the
 * fields back to one constructor's types, so calling it on an instance built by another
 * constructor fails with a cast error or a null dereference.
 */
package app.room;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Iterator;

import uz.ssd.egaz.R;

public final class MessengerClient implements g6.d_2, g6.f_2 {

    public final Object resources;
    public final Object packageName;

    public MessengerClient(Context context) {
        x4.q_2.i(context);
        this.resources = context.getResources();
        // Lookups in getStringByName search the package that owns this known string resource.
        this.packageName = ((Resources) this.resources).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public MessengerClient(IBinder iBinder) {
        try {
            Messenger messenger;
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            // Only two descriptors are accepted, and the field that the chosen kind does not use
            // is set to null.
            if ("android.os.IMessenger".equals(interfaceDescriptor)) {
                messenger = new Messenger(iBinder);
                this.resources = messenger;
                this.packageName = null;
            } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                this.packageName = new r4.d_2(iBinder);
                this.resources = null;
            } else {
                String valueOf = String.valueOf(interfaceDescriptor);
                Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
                // Any other descriptor is logged and rejected with RemoteException, which rethrow
                // lets escape unchecked.
                throw new RemoteException();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public final String getStringByName(String str) {
        int identifier = ((Resources) this.resources).getIdentifier(str, "string", (String) this.packageName);
        // getIdentifier gives 0 when no string of that name exists; this returns null instead of
        // letting getString throw.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.resources).getString(identifier);
    }

    public MessengerClient(u4.t holder, g6.j_2 listener) {
        this.packageName = holder;
        this.resources = listener;
    }

    public MessengerClient(FirebaseInstanceId iid, com.google.firebase.iid.a_2.a_3 token) {
        this.resources = iid;
        this.packageName = token;
    }

    @Override // g6.d_2
    public final void e(g6.i_2 task) {
        ((u4.t) this.packageName).b.remove((g6.j_2) this.resources);
    }

    @Override // g6.f_2
    public final void onSuccess(Object result) {
        FirebaseInstanceId iid = (FirebaseInstanceId) this.resources;
        com.google.firebase.iid.a_2.a_3 token = (com.google.firebase.iid.a_2.a_3) this.packageName;
        f9.e installationResult = (f9.e) result;
        iid.getClass();
        String id = installationResult.a();
        // Listeners hear the new id only when there is no token or the token's a field differs; a
        // matching id skips them all.
        if (token == null || !id.equals(token.a)) {
            Iterator<g9.a_2.a_3> it = ((ArrayList<g9.a_2.a_3>) iid.h).iterator();
            while (it.hasNext()) {
                it.next().a(id);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
