/*
 * Declares a predicate over two nodes and leaves the meaning of a match to implementers.
 */
package graph

interface Matcher2 {
    fun matches(first: Node, second: Node): Boolean
}
