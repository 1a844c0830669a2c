/*
 * Delivers actions to the queue's attached sink at once, or holds them pending until one attaches.
 */
package actions;

import bytes.Action;

public abstract class ActionHost {
    public ActionQueue queue = new ActionQueue();

    public final void submit (Action... actions) {
        ActionSink sink = queue.sink;
        if (sink != null) sink.execute(actions);
        else queue.pending.add(actions);
    }
}
