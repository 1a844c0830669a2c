/*
 * One Runnable type stands in for many unrelated deferred actions. The constructor stores a
 * selector integer and a target object, and run switches on the selector, casts the target to the
 * type that case expects and acts on it. Each caller must pair a selector with a target of the
 * matching type, or run throws ClassCastException. The actions range from invalidating an activity
 * menu and delivering a finished task's value or error to its listeners, to settling a side sheet
 * and checking permissions and location before requesting location updates.
 */
package androidx.activity;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.LocationRequest;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;

import fragments.BaseFragment;
import permissions.PermissionUtils;
import r2.c0_2;
import r2.f0;
import r2.g0_2;
import zb.Intrinsics;

import uz.ssd.egaz.ui.auth.LoginFragment;
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment;

public final class e implements Runnable {
    /**
     * Chooses the branch of run: 0 to 8 have their own cases and every other value falls to the
     * default branch.
     */
    public final int a;
    /**
     * The object the chosen case casts and acts on; its runtime type must match the selector or
     * the cast fails.
     */
    public final Object b;

    public e(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateMenu();
                return;
            case 1:
                l_2.a((l_2) this.b);
                return;
            case 2:
                Context context = (Context) this.b;
                // Passing Runnable::run as the executor means each submitted task runs directly on
                // the thread running this case instead of being handed to another thread.
                androidx.profileinstaller.c_2.b(context, Runnable::run, androidx.profileinstaller.c_2.a, false);
                return;
            case 3:
                g0_2 task = (g0_2) this.b;
                // The stored result carries either a value in a or an error in b; while no result
                // is set yet, this case delivers nothing.
                f0 result = task.d;
                if (result != null) {
                    Object value = result.a;
                    Throwable error = result.b;
                    // A non-null value takes the success path; otherwise the error is treated as
                    // the outcome and goes to the failure listeners.
                    if (value != null) {
                        synchronized (task) {
                            // Iterating over a copy of the listener list means a listener that
                            // adds or removes listeners during onResult cannot disturb this loop.
                            Iterator it = new ArrayList(task.a).iterator();
                            while (it.hasNext()) {
                                ((c0_2) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    synchronized (task) {
                        ArrayList<c0_2> listeners = new ArrayList(task.b);
                        // With no failure listener registered, the error is only logged, so it is
                        // not lost without a trace.
                        if (listeners.isEmpty()) {
                            d3.c_2.c("Lottie encountered an error but no failure listener was added:", error);
                            return;
                        }
                        for (c0_2 listener : listeners) {
                            listener.onResult(error);
                        }
                        return;
                    }
                }
                return;
            case 4:
                SideSheetBehavior.d_2 tracker = (SideSheetBehavior.d_2) this.b;
                tracker.b = false;
                z0.c_2 dragHelper = tracker.this$0.i;
                // While the drag helper's g() reports true, tracker.a is called again with its
                // stored state a; otherwise, only when the sheet's h equals 2, F is called with
                // that stored state.
                if (dragHelper != null && dragHelper.g()) {
                    tracker.a(tracker.a);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = tracker.this$0;
                if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.F(tracker.a);
                    return;
                }
                return;
            case 5:
                ((o7.f_2) this.b).t(true);
                return;
            case 6:
                o7.o_2 dropdown = (o7.o_2) this.b;
                // The popup state is read once, and that single value feeds both t and the stored
                // flag m, so the two cannot disagree.
                boolean popupShowing = dropdown.h.isPopupShowing();
                dropdown.t(popupShowing);
                dropdown.m = popupShowing;
                return;
            case 7:
                ((TextInputLayout) this.b).d.requestLayout();
                return;
            case 8:
                LoginFragment loginFragment = (LoginFragment) this.b;
                int loginUnset = LoginFragment.UNSET;
                Intrinsics.f("this$0", loginFragment);
                Context fragmentContext = loginFragment.getContext();
                // If any of the four permissions is missing, all four are requested together with
                // request code 0 and the method stops. A null context skips this check, and the
                // lookup below then finds no location service.
                if (fragmentContext != null && (!PermissionUtils.hasPermission(fragmentContext, "android.permission.ACCESS_FINE_LOCATION") || !PermissionUtils.hasPermission(fragmentContext, "android.permission.ACCESS_COARSE_LOCATION") || !PermissionUtils.hasPermission(fragmentContext, "android.permission.WRITE_EXTERNAL_STORAGE") || !PermissionUtils.hasPermission(fragmentContext, "android.permission.CAMERA"))) {
                    pf.a_2.b("Error in Permissions");
                    g0.b_2.d(loginFragment.requireActivity(), new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 0);
                    return;
                }
                Object[] args = new Object[0];
                pf.a_2.b.e("Success on Permission", args);
                Context locationContext = loginFragment.getContext();
                // If the context has gone, systemService stays null, locationEnabled stays false
                // and no request is built.
                Object systemService = locationContext != null ? locationContext.getSystemService("location") : null;
                boolean locationEnabled = false;
                if (systemService != null) {
                    LocationManager locationManager = (LocationManager) systemService;
                    // Either the GPS or the network provider being on is enough; with both off the
                    // case returns without requesting updates.
                    if (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")) {
                        locationEnabled = true;
                    }
                }
                if (locationEnabled) {
                    // The fragment's delayMillis feeds the request three times: through a1,
                    // through the static c1, and as the direct value of field c with flag d set.
                    // For example, 5000 reaches all three as 5000.
                    LocationRequest locationRequest = new LocationRequest();
                    locationRequest.b1(102);
                    locationRequest.a1(loginFragment.delayMillis);
                    long interval = loginFragment.delayMillis;
                    LocationRequest.c1(interval);
                    locationRequest.d = true;
                    locationRequest.c = interval;
                    // The request is stored on the fragment before startLocationUpdates is called.
                    loginFragment.locationRequest = locationRequest;
                    try {
                        loginFragment.startLocationUpdates();
                        return;
                    } catch (IllegalStateException ex) {
                        String message = ex.getMessage();
                        if (message == null) {
                            message = ex.getLocalizedMessage();
                        }
                        if (message == null) {
                            message = "2000";
                        }
                        pf.a_2.b(message);
                        return;
                    }
                }
                return;
            default:
                // Default branch: every selector outside 0 to 8 calls showProgress2(false) on an
                // operations fragment.
                BaseFragment operationFragment = (OperationOrdersFragment) this.b;
                int operationUnset = OperationOrdersFragment.UNSET;
                Intrinsics.f("this$0", operationFragment);
                operationFragment.showProgress2(false);
                return;
        }
    }
}
