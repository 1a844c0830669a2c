package app.binding

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout

/** Views of fragment_sale_balloons (GNS send / sale). */
class SaleBalloonsBinding(
    val root: LinearLayout,
    val btnOpenScanner: ImageButton,
    val btnSave: AppCompatButton,
    val creditRecyclerView: RecyclerView,
    val etBalloonContinue: AppCompatEditText,
    val imgDone: AppCompatImageView,
    val tilInput: TextInputLayout,
    val toolbar: Toolbar,
    val tvAmount: TextView
)
