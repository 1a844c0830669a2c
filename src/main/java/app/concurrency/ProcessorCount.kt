/*
 * Reads the JVM's available processor count once, when this object is first initialized.
 */
package app.concurrency

object ProcessorCount
{
	@JvmField
	val processorCount = Runtime.getRuntime().availableProcessors()
}
