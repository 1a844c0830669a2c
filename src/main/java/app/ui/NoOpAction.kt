package app.ui

class NoOpAction : ActionCallback {

    override fun apply() {
        // Do nothing
    }

}
