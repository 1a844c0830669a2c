package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin divider between the rows of a vertical list. */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)

/** The same divider under the name the relations list of SubscriberInfoFragment gives it. */
typealias ListDividerDecoration = ListItemDecoration
