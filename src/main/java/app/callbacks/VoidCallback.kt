/*
 * Declares a callback whose single method takes and returns nothing.
 */
package app.callbacks

interface VoidCallback<T> {
    fun run()
}
