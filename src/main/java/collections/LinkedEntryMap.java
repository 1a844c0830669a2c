/*
 * Keeps an insertion-ordered map as a doubly linked list of nodes whose key and value never
 * change, finding keys by a linear equals scan. Each iterator handed out by iterator() is put in a
 * weak map, so it drops out once unreferenced, and remove notifies every registered one before
 * unlinking a node so it can step off that node. Ascending and descending iterators walk between
 * start and end nodes fixed at creation, while LiveIterator starts before the head. equals,
 * hashCode and toString traverse with ascending iterators, so each call registers one more
 * listener.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Both ends are null exactly when the map is empty; insert and remove keep them in step.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    // Open iterators, notified before a node is unlinked
    public final WeakHashMap<RemovalListener<K, V>, Boolean> mIterators = new WeakHashMap<>();
    /**
     * Raised on each new key and lowered on each successful remove; equals compares it first.
     */
    public int size = 0;

    /**
     * Walks head to tail; backward is used only to pull the end back when the end node is removed.
     */
    public static final class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.previous;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    // Starts before the head, so nodes added after its creation are still visited
    public final class LiveIterator extends RemovalListener<K, V> implements Iterator {

        /**
         * Last node returned; null with beforeStart true means nothing has been returned yet.
         */
        public Node<K, V> current;
        public boolean beforeStart = true;

        @Override
        public final void onRemove(Node<K, V> removed) {
            // Example: over A, B, C with current B, removing B moves current to A, so once B is
            // unlinked the next call returns C; removing A while on A sets beforeStart, so next
            // returns the new head.
            Node<K, V> node = this.current;
            if (removed == node) {
                Node<K, V> previous = node.previous;
                this.current = previous;
                this.beforeStart = previous == null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            boolean atStart = this.beforeStart;
            LinkedEntryMap map = LinkedEntryMap.this;
            // Before the first step only the presence of a head matters, so entries added after
            // creation are still seen.
            if (atStart) {
                return map.head != null;
            }
            Node<K, V> node = this.current;
            return (node == null || node.next == null) ? false : true;
        }

        @Override // java.util.Iterator
        public final Object next() {
            // The first call returns the head and later calls follow next links; past the end it
            // returns null instead of throwing.
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = LinkedEntryMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }

    /**
     * Entry whose key and value are fixed: setValue always throws, and equals and hashCode call
     * methods on key and value, so a null in either makes them throw NullPointerException.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> previous;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node other = (Node) obj;
            return this.key.equals(other.key) && this.value.equals(other.value);
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            // Key hash XOR value hash, so two nodes equal by key and value hash alike.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override // java.util.Map.Entry
        public final V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public static abstract class RemovalListener<K, V> {
        public abstract void onRemove(Node<K, V> node);
    }

    /**
     * Linear scan from the head comparing each stored key with equals; returns null when no key
     * matches.
     */
    public Node<K, V> findEntry(K key) {
        Node<K, V> node = this.head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * A present key returns its value and leaves the map unchanged; otherwise a new node is
     * appended at the tail and null is returned.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        Node<K, V> node = new Node<>(key, value);
        this.size++;
        Node<K, V> last = this.tail;
        // Empty list: the new node becomes both head and tail.
        if (last == null) {
            this.head = node;
            this.tail = node;
            return null;
        }
        last.next = node;
        node.previous = last;
        this.tail = node;
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent and nothing changes.
     */
    public V remove(K key) {
        Node<K, V> removed = findEntry(key);
        if (removed == null) {
            return null;
        }
        this.size--;
        // Iterators are told while the node's links are still intact, so they can read its
        // neighbours to reposition.
        if (!this.mIterators.isEmpty()) {
            for (RemovalListener<K, V> listener : this.mIterators.keySet()) {
                listener.onRemove(removed);
            }
        }
        Node<K, V> previous = removed.previous;
        // No predecessor means the removed node was the head.
        if (previous != null) {
            previous.next = removed.next;
        } else {
            this.head = removed.next;
        }
        Node<K, V> next = removed.next;
        // No successor means it was the tail.
        if (next != null) {
            next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the links keeps the detached node from leading back into the list.
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    /**
     * Equal means same size and pairwise equal entries in order, so insertion order matters: [a=1,
     * b=2] and [b=2, a=1] differ at the first pair, giving false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedEntryMap) {
            LinkedEntryMap other = (LinkedEntryMap) obj;
            if (this.size != other.size) {
                return false;
            }
            Iterator<Map.Entry<K, V>> it = iterator();
            Iterator iterator = other.iterator();
            while (true) {
                NodeIterator ownIterator = (NodeIterator) it;
                if (ownIterator.hasNext()) {
                    NodeIterator otherIterator = (NodeIterator) iterator;
                    if (!otherIterator.hasNext()) {
                        return false;
                    }
                    Map.Entry entry = (Map.Entry) ownIterator.next();
                    Object next = otherIterator.next();
                    if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                        break;
                    }
                } else {
                    NodeIterator otherIterator = (NodeIterator) iterator;
                    // Only reached once this side is exhausted, so the maps match only if the
                    // other is exhausted too.
                    if (ownIterator.hasNext() || otherIterator.hasNext()) {
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sum of entry hashes, which ignores order: [a=1, b=2] and [b=2, a=1] hash the same though
     * equals calls them different.
     */
    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int i = 0;
        while (true) {
            NodeIterator nodeIterator = (NodeIterator) it;
            if (nodeIterator.hasNext()) {
                i += ((Map.Entry) nodeIterator.next()).hashCode();
            } else {
                return i;
            }
        }
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Bounds are captured now, so entries appended afterwards are not visited; an empty map
        // gives a null start and no elements.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(this.head, this.tail);
        this.mIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.k("[");
        // Each entry's key=value text is appended in order, with a comma and space only between
        // entries, then a closing bracket.
        Iterator<Map.Entry<K, V>> it = iterator();
        while (true) {
            NodeIterator nodeIterator = (NodeIterator) it;
            if (!nodeIterator.hasNext()) {
                return builder.append("]").toString();
            }
            builder.append(((Map.Entry) nodeIterator.next()).toString());
            if (nodeIterator.hasNext()) {
                builder.append(", ");
            }
        }
    }

    /**
     * Returns nodes from nextNode up to and including expectedEnd, stepping with forward;
     * subclasses set the direction.
     */
    public static abstract class NodeIterator<K, V> extends RemovalListener<K, V> implements Iterator {

        /**
         * Last node to return; null once the remaining range has been removed.
         */
        public Node<K, V> expectedEnd;
        public Node<K, V> nextNode;

        public NodeIterator(Node<K, V> start, Node<K, V> end) {
            this.expectedEnd = end;
            this.nextNode = start;
        }

        // Moves the end and the next node off a node that is being removed
        @Override
        public final void onRemove(Node<K, V> removed) {
            Node<K, V> end = this.expectedEnd;
            // Example: ascending over A, B, C with end C and next B. Removing B, the last pending
            // node when end is also B, clears both and ends iteration; removing C pulls the end
            // back to B; removing B with end C moves next on to C.
            if (end == removed && removed == this.nextNode) {
                this.expectedEnd = null;
                this.nextNode = null;
            }
            Node<K, V> currentEnd = this.expectedEnd;
            if (currentEnd == removed) {
                this.expectedEnd = backward(currentEnd);
            }
            Node<K, V> upcoming = this.nextNode;
            if (upcoming == removed) {
                Node<K, V> newEnd = this.expectedEnd;
                this.nextNode = (upcoming == newEnd || newEnd == null) ? null : forward(upcoming);
            }
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override // java.util.Iterator
        public final Object next() {
            Node<K, V> result = this.nextNode;
            Node<K, V> end = this.expectedEnd;
            // Stops after returning the end node; a null end also ends the walk.
            this.nextNode = (result == end || end == null) ? null : forward(result);
            return result;
        }
    }

    /**
     * Mirror of AscendingIterator: forward follows previous links and backward follows next links
     * when the end node is removed.
     */
    public static final class DescendingIterator<K, V> extends NodeIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.previous;
        }
    }
}
