package app.presenter

import moxy.MvpPresenter
import moxy.MvpView
import ua.Disposable
import ua.Disposables

open class BasePresenter<V: MvpView> : MvpPresenter<V>() {

	val subscriptions = Disposables()

	/**
	 * Every disposable added here is cleared together in onDestroy.
	 */
	fun addSubscription(disposable: Disposable) {
		subscriptions.add(disposable)
	}

	override fun onDestroy() {
		subscriptions.clear()
	}
}
