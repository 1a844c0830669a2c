/*
 * Declares a bounded int source whose companion Default is itself a source. Default picks one
 * implementation once, when the companion initialises, and forwards every call to it, so
 * RandomSource can be used directly as an instance.
 */
package random

import platform.SdkVersion
import platformrandom.PlatformRandomSource
import java.io.Serializable

abstract class RandomSource {

    abstract fun nextInt(bound: Int): Int

    companion object Default : RandomSource(), Serializable {
        // Platform-backed source on unknown or recent SDK levels, fallback otherwise
        private val implementation: AbstractRandomSource =
            SdkVersion.Holder.version.let { sdkVersion ->
                if (sdkVersion == null || sdkVersion >= 34)
                    // For example, a version of 33 takes the else branch and gets
                    // FallbackRandomSource, while null or 34 lands here.
                    PlatformRandomSource()
                else
                    FallbackRandomSource()
            }

        override fun nextInt(bound: Int): Int {
            return implementation.nextInt(bound)
        }

        fun nextRandomInt(): Int {
            return implementation.nextRandomInt()
        }
    }
}
