/*
 * Builds view models from a list of class-keyed initializers, each run as a lambda on the
 * CreationExtras passed to create. Only the extras form of create works; the plain form always
 * throws.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(private vararg val initializers: ViewModelInitializer<*>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                    "`CreationExtras` to be passed into `create` method."
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // The last matching initializer wins
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                // A result that cannot be cast to T becomes null, so the require below fails with
                // an IllegalArgumentException.
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }
        require(viewModel != null) { "No initializer set for given class ${modelClass.name}" }
        return viewModel
    }
}
