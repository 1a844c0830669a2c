package validators

/** Checks on typed or received numbers. */
object NumberValidator {
    /** True when [text] reads as a decimal number, e.g. a coordinate "41.3645". */
    fun isNumeric(text: String) = text.toDoubleOrNull() != null
}
