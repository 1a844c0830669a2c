/*
 * Packs three objects with a kind code and, when run, dispatches on that code; any kind other than
 * 0 treats the objects as a call, a response callback and a response, and reports through the
 * callback.
 */
package app.room;

import callbacks.a0_2;
import if_.h_2$a_2$a;

import java.io.IOException;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public CallbackRunnable(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((NoOpConnection) this.receiver).getClass();
                ((p1.e) this.argument).e();
                ((NoOpCallback) this.extra).getClass();
                throw null;
            default:
                h_2$a_2$a call = (h_2$a_2$a) this.receiver;
                if_.d_2 responseCallback = (if_.d_2) this.argument;
                a0_2 response = (a0_2) this.extra;
                // When call.this$0.b.j() is true, the callback's b receives a new IOException with
                // the message Canceled and the response is not passed on; otherwise a receives the
                // response.
                if (call.this$0.b.j()) {
                    responseCallback.b(call.this$0, new IOException("Canceled"));
                } else {
                    responseCallback.a(call.this$0, response);
                }
                return;
        }
    }
}
