/*
 * Holds helpers for the balloon screens. fill gives a dropdown an ArrayAdapter whose rows are
 * labelled by a lambda. WelbeRelPresentersBinder is the Moxy binder that both the request and
 * accept binders extend, and they differ only in the lambda that stores the presenter.
 */
package uz.ssd.egaz.ui.gns.balloon

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import uz.ssd.egaz.presentation.gns.WelbeRelBalloonPresenter

/** Fills a dropdown with [items] shown by [label]; the picked item is the adapter's item. */
fun <T : Any> AutoCompleteTextView.fill(items: List<T>, label: (T) -> String) = setAdapter(object : ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, items) {
    // Only the row text is replaced. Filtering and the text put in the field on a pick still come
    // from the item's toString. The !! holds because T : Any keeps nulls out of items.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (super.getView(position, convertView, parent) as TextView).apply { text = label(getItem(position)!!) }
})

/** Moxy binder for the request and accept screens: their presenter comes from the fragment's UI scope. */
open class WelbeRelPresentersBinder<F : app.dialogs.ScopedFragment<*>>(private val set: (F, WelbeRelBalloonPresenter) -> Unit) : PresenterBinder<F>() {
    override fun getPresenterFields(): MutableList<PresenterField<in F>> =
        mutableListOf(object : PresenterField<F>("presenter", null, WelbeRelBalloonPresenter::class.java) {
            override fun bind(target: F, presenter: MvpPresenter<*>) = set(target, presenter as WelbeRelBalloonPresenter)
            // Read straight from uiScope, so that scope must hold a WelbeRelBalloonPresenter
            // binding by the time Moxy asks.
            override fun providePresenter(delegated: F): MvpPresenter<*> = delegated.uiScope.getInstance(WelbeRelBalloonPresenter::class.java)
        })
}

/**
 * The request screen's field is named presenterGNS, hence its own setter lambda.
 */
class `BalloonsRequestFragment$$PresentersBinder` : WelbeRelPresentersBinder<BalloonsRequestFragment>({ f, p -> f.presenterGNS = p })

class `BalloonsAcceptFragment$$PresentersBinder` : WelbeRelPresentersBinder<BalloonsAcceptFragment>({ f, p -> f.presenter = p })
