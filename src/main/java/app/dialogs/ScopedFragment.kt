/*
 * Base fragment that owns a Toothpick scope tied to the fragment's whole lifetime, not to its view
 * or to one instance. The scope name is saved in onSaveInstanceState and read back in onCreate, so
 * a recreated fragment reopens the same scope, and onDestroy closes the scope only on final
 * removal. The class also holds a nullable view binding, cleared together with the view, and one
 * child progress dialog tagged bf_progress whose visibility follows the inProgress flag.
 */
package app.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import toothpick.Scope
import toothpick.Toothpick
import logging.Logger

abstract class ScopedFragment<T> : MvpAppCompatFragment(),
	ProgressDialogFragment.CancelListener {

	var binding: T? = null
	val mainHandler = Handler(Looper.getMainLooper())
	fun requireBinding(): T = checkNotNull(binding)
	fun setContentBinding(binding: T) { this.binding = binding }
	open fun showProgress(inProgress: Boolean) = showProgress2(inProgress)

	/**
	 * True when this fragment is being removed with no saved state, or when any ScopedFragment
	 * ancestor is being removed. onDestroy uses it to decide whether to close the scope.
	 */
	val isBeingRemoved: Boolean
		get() = isRemoving && !stateSaved ||
			(parentFragment as? ScopedFragment<*>)?.isBeingRemoved == true

	var stateSaved = false

	lateinit var fragmentScopeName: String

	lateinit var scope: Scope
	val uiScope: Scope get() = scope
	open fun onUiScopeCreated(scope: Scope) {}

	/**
	 * The parent ScopedFragment's scope becomes the parent of this scope. With no such parent, the
	 * fixed root name is used.
	 */
	val scopeNameLazy: Lazy<String> = lazy {
		(parentFragment as? ScopedFragment<*>)?.fragmentScopeName ?: "e-server scope"
	}

	open fun onBackPressed() {}

	var inProgress: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		// The scope is set before super.onCreate, so code that runs inside it can already read
		// scope. onUiScopeCreated runs only when the scope is newly opened, not when an existing
		// scope is reused after recreation.
		fragmentScopeName = savedInstanceState?.getString(STATE_SCOPE_NAME)
			?: "${javaClass.simpleName}_${hashCode()}"
		if (Toothpick.isScopeOpen(fragmentScopeName)) {
			Logger.log("Get exist UI scope: $fragmentScopeName")
			scope = Toothpick.openScope(fragmentScopeName)
		} else {
			Logger.log("Init new UI scope: $fragmentScopeName")
			scope = Toothpick.openScopes(scopeNameLazy.value, fragmentScopeName)
			onUiScopeCreated(scope)
		}
		super.onCreate(savedInstanceState)
	}

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return createContentView(inflater, container)
	}

	abstract fun createContentView(
		inflater: LayoutInflater,
		container: ViewGroup?
	): View

	override fun onDestroy() {
		super.onDestroy()
		// The UI scope is closed only when the fragment goes away for good, not on configuration change
		if (activity?.isChangingConfigurations != true && (activity?.isFinishing == true || isBeingRemoved)) {
			Logger.log("Destroy UI scope: $fragmentScopeName")
			Toothpick.closeScope(scope.name)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
		// Removes queued messages, so nothing posted through postToMain runs after the view is
		// gone.
		mainHandler.removeCallbacksAndMessages(null)
	}

	override fun onResume() {
		super.onResume()
		stateSaved = false
		Logger.log("Progress controller-> %s", inProgress)
	}

	final override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		stateSaved = true
		outState.putString(STATE_SCOPE_NAME, fragmentScopeName)
	}

	override fun onStart() {
		super.onStart()
		Logger.log("Progress status: $inProgress")
		val fragment =
			childFragmentManager.findFragmentByTag("bf_progress")
		if (fragment != null && !inProgress) {
			val df = fragment as ProgressDialogFragment?
			df!!.dismissAllowingStateLoss()
			childFragmentManager.executePendingTransactions()
		}
	}

	fun postToMain(action: () -> Unit) {
		mainHandler.post(action)
	}

	/**
	 * The flag is stored even when the dialog can't be changed because the fragment is not added
	 * or its state is saved; onStart later dismisses a leftover dialog if the flag is false.
	 * executePendingTransactions makes each add or dismiss visible to the next findFragmentByTag,
	 * so quick repeated calls don't show two dialogs.
	 */
	fun showProgress2(inProgress: Boolean) {
		this.inProgress = inProgress
		if (!isAdded || stateSaved) {
			return
		}
		Logger.log("Progress: %s", inProgress)
		val progressDialog =
			childFragmentManager.findFragmentByTag(
				"bf_progress"
			)
		if (progressDialog != null && !inProgress) {
			val df = progressDialog as ProgressDialogFragment?
			df!!.dismissAllowingStateLoss()
			childFragmentManager.executePendingTransactions()
		} else if (progressDialog == null && inProgress) {
			val df = ProgressDialogFragment(
				this
			)
			df.show(childFragmentManager, "bf_progress")
			childFragmentManager.executePendingTransactions()
		}
	}

	final override fun onCancelRequested() {
	}

	companion object {
		private const val STATE_SCOPE_NAME = "state_scope_name"
	}
}
