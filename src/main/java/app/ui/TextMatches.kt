package app.ui

/** ViewUtils.replaceAllMatches as the balloon adapters call it. */
fun replaceAllMatches(input: String): String = ViewUtils.replaceAllMatches(input)
