package app.presenter

import io.reactivex.disposables.Disposable

/** Hands the subscription to the presenter, which disposes it in onDestroy. */
fun Disposable.bind(presenter: BasePresenter<*>) = presenter.addSubscription(this)
