/*
 * Delivers an activity result to its registry when run. The request code maps to a registered key,
 * and the value either goes to a live callback or is stored under that key.
 */
package androidx.activity;

public final class i_2 implements Runnable {
    public final ComponentActivity$a c;
    public final int a;
    public final d.a_2.a_3 b;

    public i_2(ComponentActivity$a owner, int requestCode, d.a_2.a_3 result) {
        this.c = owner;
        this.a = requestCode;
        this.b = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.activity.result.f_2 registry = this.c;
        int requestCode = this.a;
        Object value = this.b.a;
        // A request code with no key in the registry's map leaves the result undelivered and
        // unstored.
        String key = (String) registry.a.get(requestCode);
        if (key != null) {
            androidx.activity.result.f_2.a_2 callbackAndContract = (androidx.activity.result.f_2.a_2) registry.e.get(key);
            if (callbackAndContract != null) {
                androidx.activity.result.b_2 callback = callbackAndContract.a;
                if (callback != null) {
                    // The callback fires only if the key was still in d, and removing it there
                    // makes it fire at most once; a key already gone from d discards the value.
                    if (registry.d.remove(key)) {
                        callback.a(value);
                        return;
                    }
                    return;
                }
            }
            // With no entry or callback for the key, the key is removed from g and the value is
            // stored in f under that key.
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
