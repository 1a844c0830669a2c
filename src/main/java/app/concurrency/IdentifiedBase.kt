/*
 * Abstract base whose toString joins the simple class name with pe.r_2.b of the instance;
 * subclasses supply perform.
 */
package app.concurrency

public abstract class IdentifiedBase
{
	final override fun toString(): String = "${javaClass.simpleName}@${pe.r_2.b(this)}"

	abstract fun perform(target: Any?): Any?
}
