package uz.ssd.egaz.ui.gns.history.loaded

/** A row action that takes nothing. */
fun interface UnitAction {
    fun invoke()
}
