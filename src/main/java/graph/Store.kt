/*
 * Declares one query interface over graph nodes, kinds, entries, slots, wrappers, holders and
 * params, answering with flags, counts, indices, labels and model objects. Because it extends
 * Matcher2, any implementer must also supply the two-node matches check. Only attach has no return
 * value, so it is the one member shaped as an action rather than a lookup or conversion. Several
 * lookups come as an index accessor paired with a count, such as slotAt with slotCount and paramAt
 * with paramCount.
 */
package graph

import core.Label
import equivalence.Checker
import equivalence.Relation
import model.Composite
import model.Descriptor
import model.Element
import model.Extension
import model.Mapping
import model.Marker
import model.Variant

interface Store :
    Matcher2 {
    fun entriesOf(kind: Kind): Collection<Entry>

    fun isValid(node: Node): Boolean

    fun isResolved(node: Node): Boolean

    fun variantOf(node: Node): Variant

    fun paramCount(kind: Kind): Int

    fun transformEntry(entry: Entry): Entry

    fun labelOf(origin: Origin): Label

    fun isAbstract(kind: Kind): Boolean

    /**
     * The index is meant to range over the same list that slotCount measures.
     */
    fun slotAt(slots: SlotList, index: Int): Slot

    fun toElement(node: Node): Element

    fun slotCount(slots: SlotList): Int

    fun partOf(wrapper: Wrapper): WrapperPart

    fun compositeOf(entry: Entry): Composite

    fun wrapperComposite(wrapper: Wrapper): Composite

    fun entryToElement(entry: Entry): Element

    fun isHidden(node: Node): Boolean

    fun combine(values: ArrayList<*>): Composite

    fun extensionOf(entry: Entry): Extension

    fun isShared(node: Node): Boolean

    fun markerOf(entry: Entry): Marker

    fun slotIndex(slot: Slot): Int

    fun isFinal(node: Node): Boolean

    fun isSimple(entry: Entry): Boolean

    fun relatedSet(node: Node): Set<*>

    fun isLocked(node: Node): Boolean

    fun isStored(entry: Entry): Boolean

    fun startElement(entry: Entry): Element

    fun endElement(entry: Entry): Element

    fun wrapperOf(node: Node): Wrapper

    fun isDefault(entry: Entry): Boolean

    fun lowerOf(holder: Holder): Element

    fun isSlotFree(slot: Slot): Boolean

    fun upperOf(holder: Holder): Element

    fun mappingOf(source: Source): Mapping

    fun convert(node: Node, flag: Boolean): Element

    fun slotComposite(slot: Slot): Composite

    fun descriptorOf(node: Node): Descriptor

    fun checkerOf(node: Node): Checker

    fun isSealed(kind: Kind): Boolean

    fun relationOf(wrapper: Wrapper): Relation

    fun slotsOf(node: Node): SlotList

    fun paramIndex(param: Param): Int

    fun itemElement(item: Item): Element

    fun areSameKind(first: Kind, second: Kind): Boolean

    fun isMutable(entry: Entry): Boolean

    fun isOptional(node: Node): Boolean

    /**
     * Indexed like slotAt, but starting from a node; slotsOf followed by slotCount gives the
     * matching size.
     */
    fun nodeSlotAt(node: Node, index: Int): Slot

    fun isStrict(wrapper: Wrapper): Boolean

    fun isNested(entry: Entry): Boolean

    fun isLoose(wrapper: Wrapper): Boolean

    fun isLocal(kind: Kind): Boolean

    /**
     * Pairs with paramCount on the same kind, and paramIndex maps a Param back to a position.
     */
    fun paramAt(kind: Kind, index: Int): Param

    fun entrySize(entry: Entry): Int

    /**
     * This is the only member with no result; it links a node to a kind.
     */
    fun attach(node: Node, kind: Kind)

    /**
     * The result is again a Node, so it can be passed back into any node query here, including
     * isResolved.
     */
    fun resolve(node: Node): Node

    fun isInner(kind: Kind): Boolean

    fun isPublic(kind: Kind): Boolean

    fun paramBelongsTo(param: Param, kind: Kind): Boolean

    fun entryDescriptor(entry: Entry): Descriptor

    fun isFixed(kind: Kind): Boolean

    fun isFinalKind(kind: Kind): Boolean

    /**
     * Entry-based counterpart of nodeSlotAt; entrySize takes an entry as well.
     */
    fun entrySlotAt(entry: Entry, index: Int): Slot
}
