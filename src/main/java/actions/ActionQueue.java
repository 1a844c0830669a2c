package actions;

import bytes.Action;

import java.util.LinkedList;

public final class ActionQueue implements ActionReceiver {

    /**
     * Batches of actions, oldest first, held while no sink is attached.
     */
    public LinkedList pending = new LinkedList();
    public ActionSink sink;


    // Hands the actions queued while no sink was attached over to the new sink.
    @Override
    public final void attach(ActionSink sink) {
        this.sink = sink;
        while (!pending.isEmpty() && this.sink != null) {
            Action[] actions = (Action[]) pending.poll();
            if (this.sink != null)
                this.sink.execute(actions);
            else
                pending.add(actions);
        }
    }

    @Override
    public final void detach() {
        // From now on, submissions wait in pending until attach is called again.
        this.sink = null;
    }
}
