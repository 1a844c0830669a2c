/*
 * Keeps entries whose session source is a ConvertibleSource wrapping a RecognizedSource; a null
 * source is rejected.
 */
package filters

import entries.EntryItem
import sources.ConvertibleSource
import sources.RecognizedSource

object ConvertibleSourceFilter : (EntryItem) -> Boolean {
    override fun invoke(item: EntryItem): Boolean {
        val source = item.session().source()
        return source != null && source is ConvertibleSource && source.inner() is RecognizedSource
    }
}
