package app.ui.handlers

/** The login's quick-login link (LoginFragment's remont link): the same click as DialogClickListener kind 0. */
typealias LinkClickListener = DialogClickListener
