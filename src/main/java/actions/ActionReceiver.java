/*
 * Lets a sink be attached to receive actions, or detached again.
 */
package actions;

public interface ActionReceiver {

    void attach (ActionSink sink);

    void detach();

}
