package app.ui

interface ActionCallback {

    fun apply()

}
