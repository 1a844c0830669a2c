/*
 * Gives a graph search the children of a tree node, optionally unwrapping the node first and
 * falling back to a shared empty collection.
 */
package selector;

import java.util.Collection;

import graph.GraphSearch.ChildSelector;
import nodes.TreeNode;
import util.EmptyItems;

public final class CollectionSelector implements ChildSelector {

    /**
     * When true, children are read from node.unwrap() rather than from the node itself.
     */
    public final boolean unwrap;

    // Returns the children of the node, or of its unwrapped form, and never null.
    @Override
    public final Iterable select(Object obj) {
        // A non-TreeNode argument fails here with a ClassCastException.
        TreeNode node = (TreeNode) obj;
        if (unwrap) {
            if (node != null) {
                node = node.unwrap();
            } else {
                node = null;
            }
        }
        Collection collection = null;
        if (node != null) {
            collection = node.children();
        }
        // Covers both a null node and a node whose children() returned null.
        if (collection == null) {
            collection = EmptyItems.INSTANCE;
        }
        return collection;
    }

    public CollectionSelector(boolean z) {
        unwrap = z;
    }

}
