/*
 * Retry callback: when the presenter is online, calls onFinished on its paginator's state.
 */
package uz.ssd.egaz.ui.rgs.operations

public class RetryHandler(private val fragment: OperationOrdersFragment) : () -> Unit {
    override fun invoke() {
        fragment.requirePresenter().run {
            if (isOnline) paginator.state.onFinished()
        }
    }
}
