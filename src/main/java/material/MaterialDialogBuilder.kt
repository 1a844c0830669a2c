package material

/** The app's dialogs are Material alert dialogs. */
typealias MaterialDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
