/*
 * Forwards bounded and unbounded int requests to a java.util.Random that each subclass supplies.
 */
package random

import java.util.Random

abstract class AbstractRandomSource : RandomSource() {
    abstract val random: Random

    final override fun nextInt(bound: Int): Int {
        return random.nextInt(bound)
    }

    fun nextRandomInt(): Int {
        return random.nextInt()
    }
}
