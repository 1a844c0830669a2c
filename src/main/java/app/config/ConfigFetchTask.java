/*
 * Holds four untyped fields whose meaning depends on which constructor was used. The no-argument
 * constructor fills them with containers, and visit uses the second as a map from each node to a
 * list of neighbours to build a dependency-first ordering, rejecting cycles. The four-argument
 * constructor stores a handler, two tasks and a fetch date, which i casts back when it runs. Each
 * method therefore needs an instance made by its matching constructor, or its casts fail.
 */
package app.config;

import com.google.firebase.remoteconfig.internal.a_2;

import f.x_2;

import g6.i_2;
import g6.l_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import p9.b_2;
import p9.c_2;

import r0.d_2;

import v.h_2;

public final class ConfigFetchTask implements g6.a_2 {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public ConfigFetchTask() {
        this.first = new d_2<>(10);
        this.second = new h_2<>();
        this.third = new ArrayList<>();
        this.fourth = new HashSet<>();
    }

    // Depth-first visit: appends obj after everything it points to; hashSet holds the nodes on the current path.
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // Nodes already emitted, including ones reached by another path, are skipped so each
        // appears once.
        if (arrayList.contains(obj)) {
            return;
        }
        // A node still on the current path means a cycle: for edges a→b→a, visiting b reaches a
        // while a is in hashSet.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        h_2 edges = (h_2) this.second;
        // A node with no entry has no outgoing edges and is appended at once.
        ArrayList adjacent = (ArrayList) edges.getOrDefault(obj, null);
        if (adjacent != null) {
            int size = adjacent.size();
            for (int i = 0; i < size; i++) {
                visit(adjacent.get(i), arrayList, hashSet);
            }
        }
        // Leaving the path before appending marks the node finished; for the edge a→b, visit(a)
        // appends b and then a.
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    public ConfigFetchTask(a_2 handler, i_2 installationIdTask, i_2 installationTokenTask, Date fetchTime) {
        this.first = handler;
        this.second = installationIdTask;
        this.third = installationTokenTask;
        this.fourth = fetchTime;
    }

    // Runs the fetch once the installation ID and auth token tasks have completed.
    @Override
    public final Object i(i_2 task) {
        a_2 handler = (a_2) this.first;

        i_2 firebaseInstallationId = (i_2) this.second;
        i_2 installationTokenTask = (i_2) this.third;
        Date date = (Date) this.fourth;

        i_2 value;
        int[] codes = a_2.j;
        // The ID task is checked before the token task, so its error message takes precedence when
        // both are unusable.
        if (!firebaseInstallationId.n()) {
            value = l_2.d(new b_2("Firebase Installations failed to get installation ID for fetch.", firebaseInstallationId.i()));
        } else if (!installationTokenTask.n()) {
            value = l_2.d(new b_2("Firebase Installations failed to get installation auth token for fetch.", installationTokenTask.i()));
        } else {
            String installationId = (String) firebaseInstallationId.j();
            String installationToken = ((i9.h_2) installationTokenTask.j()).a();
            try {
                a_2.a_3 response = handler.a(installationId, installationToken, date);
                // A non-zero response.a returns the response without passing it to handler.e.
                if (response.a != 0) {
                    return l_2.e(response);
                }

                // Otherwise the response's b is handed to handler.e, and the returned task is
                // chained onto that step rather than built directly.
                i_2 cacheOperationTask = handler.e.c(response.b);
                return cacheOperationTask.p(handler.c, new x_2(17, response));
            } catch (c_2 e) {
                return l_2.d(e);
            }

        }
        return value;
    }
}
