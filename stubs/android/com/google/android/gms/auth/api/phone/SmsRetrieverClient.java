// Stand-in for play-services-auth-api-phone's SmsRetrieverClient (not served here): starting the
// user-consent listener is a completed task; no Play services are contacted.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
