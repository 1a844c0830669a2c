/*
 * Wraps outgoing requests as Action objects and submits them through the inherited host: a cancel
 * is an EmptyByteString, each request a FieldByteString, and a batch travels as one array in input
 * order.
 */
package actions;

import bytes.Action;
import bytes.EmptyByteString;
import bytes.FieldByteString;

public class ActionSender  extends ActionHost{

    public final void sendCancel(){
        submit(new EmptyByteString());

    }

    public final void sendRequest(NamedRequest request) {
        FieldByteString byteString = new FieldByteString(request);
        submit(byteString);

    }

    public final void sendRequests(NamedRequest... actions) {

        Action[] requests = new Action[actions.length];

        for (int i = 0; i < requests.length; i++) {
            requests[i] = new FieldByteString(actions[i]);
        }
        submit(requests);
    }
}
