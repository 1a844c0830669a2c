/*
 * Keeps entries whose source is a RecognizedSource or any ConvertibleSource, whatever it wraps;
 * null fails.
 */
package filters

import entries.EntryItem
import sources.ConvertibleSource
import sources.RecognizedSource

object RecognizedSourceFilter : (EntryItem) -> Boolean {
    override fun invoke(item: EntryItem): Boolean {
        val source = item.session().source()
        return source != null && (source is RecognizedSource || source is ConvertibleSource)
    }
}
