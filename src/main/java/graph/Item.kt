/*
 * Declares Item as a Node subtype that adds no members of its own.
 */
package graph

interface Item : Node
