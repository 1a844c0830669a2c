package bytes;

import actions.NamedRequest;

/**
 * Goes back to the given screen in the stack; a null screen goes back to the root.
 */
public final class ShowScreenAction implements ByteSource {
    public NamedRequest source;

    public ShowScreenAction(NamedRequest value) {
        this.source = value;
    }
}
