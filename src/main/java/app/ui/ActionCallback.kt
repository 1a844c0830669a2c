/*
 * No-argument callback that dialog buttons and list items run when chosen.
 */
package app.ui

fun interface ActionCallback {

    fun apply()

}
