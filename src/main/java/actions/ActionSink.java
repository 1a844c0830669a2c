/*
 * Receives each submitted batch of actions as one array to run.
 */
package actions;

import bytes.Action;

public interface ActionSink {
    void execute(Action[] actions);
}
