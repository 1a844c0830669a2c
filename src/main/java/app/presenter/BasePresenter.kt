/*
 * Base presenter that collects Rx subscriptions and clears them all when the presenter is
 * destroyed. attach lets a chain register itself inline.
 */
package app.presenter

import moxy.MvpPresenter
import moxy.MvpView
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

open class BasePresenter<V: MvpView> : MvpPresenter<V>() {

	val subscriptions = CompositeDisposable()

	fun addSubscription(disposable: Disposable) {
		subscriptions.add(disposable)
	}

	fun Disposable.attach() = addSubscription(this)

	override fun onDestroy() {
		subscriptions.clear()
	}
}
