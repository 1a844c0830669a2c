package adapters

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A thin divider between balloon rows. */
class BalloonItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
