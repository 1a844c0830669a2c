/*
 * Pairs the online and offline lists unchanged, online list first.
 */
package app.subscriber.view

object ListPairCombiner : (List<*>, List<*>) -> Pair<List<*>, List<*>> {
    override fun invoke(online: List<*>, offline: List<*>): Pair<List<*>, List<*>> {
        return Pair(online, offline)
    }
}
