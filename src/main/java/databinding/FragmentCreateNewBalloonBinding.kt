/*
 * Binds the create-new-balloon form. bind takes a view that is already inflated, casts it to
 * LinearLayout as the root, and looks up each child by id in the order of the constructor's
 * parameters.
 */
package databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import uz.ssd.egaz.R

/** View binding of fragment_create_new_balloon (CreateNewBalloonFragment). */
class FragmentCreateNewBalloonBinding(
    private val rootView: LinearLayout, val toolbar: Toolbar, val etSerail: EditText, val btnOpenScanner: AppCompatImageButton,
    val spWeight: Spinner, val spPhysical: Spinner, val etDateManufacture: EditText, val etDateExpire: EditText,
    val etDescription: EditText, val btnCreate: AppCompatButton
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Each generic findViewById takes its type from the parameter it fills. A missing id
         * passes a platform null into a non-null Kotlin parameter, which fails at construction. A
         * root that is not a LinearLayout throws ClassCastException.
         */
        fun bind(view: View) = FragmentCreateNewBalloonBinding(view as LinearLayout, view.findViewById(R.id.toolbar),
            view.findViewById(R.id.etSerail), view.findViewById(R.id.btnOpenScanner), view.findViewById(R.id.spWeight),
            view.findViewById(R.id.spPhysical), view.findViewById(R.id.etDateManufacture), view.findViewById(R.id.etDateExpire),
            view.findViewById(R.id.etDescription), view.findViewById(R.id.btnCreate))
    }
}
