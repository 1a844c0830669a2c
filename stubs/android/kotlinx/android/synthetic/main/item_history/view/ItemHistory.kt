// Stand-in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which this build does not run: the
// views of layout item_history that callers read, looked up by id.
package kotlinx.android.synthetic.main.item_history.view

import android.view.View
import android.widget.TextView
import uz.ssd.egaz.R

val View.tvInspectorGNS: TextView get() = findViewById(R.id.tvInspectorGNS)
val View.tvRgsName: TextView get() = findViewById(R.id.tvRgsName)
val View.tvInspectorRGS: TextView get() = findViewById(R.id.tvInspectorRGS)
val View.tvDateAction: TextView get() = findViewById(R.id.tvDateAction)
val View.tvAmountBallon: TextView get() = findViewById(R.id.tvAmountBallon)
