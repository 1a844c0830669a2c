/*
 * Immutable attributes for resolving a Java type. They record how the type is used, its
 * flexibility, rawness and annotation-parameter context, plus the type parameters already visited
 * and a default type. The with* methods return modified copies. Equality and hashing ignore
 * visitedTypeParameters, so copies that differ only in visited parameters compare equal and share
 * a hash.
 */
package typeattributes

import androidx.fragment.app.n_2
import descriptors.TypeParameterDescriptor
import enums.EnumHashes
import names.TypeUsageNames
import types.SimpleType
import types.TypeAttributes

data class JavaTypeAttributes(
    override val howThisTypeIsUsed: Int,
    val flexibility: Int = 1,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    override val defaultType: SimpleType? = null,
) : TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {

    fun withFlexibility(flexibility: Int) = copy(flexibility = flexibility)
    /**
     * A null set becomes a one-element set. Otherwise plus builds a new set that includes the
     * parameter and leaves the original unchanged.
     */
    override fun withNewVisitedTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes =
        copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter)
            ?: setOf(typeParameter))

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType && other.howThisTypeIsUsed == howThisTypeIsUsed &&
                other.flexibility == flexibility && other.isRaw == isRaw &&
                other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Starts from the defaultType hash, or 0 when it is null, and then folds in each field in
     * turn. The fields match those in equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + EnumHashes.hashOf(howThisTypeIsUsed)
        result += 31 * result + EnumHashes.hashOf(flexibility)
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }

    override fun toString(): String {
        return "JavaTypeAttributes(howThisTypeIsUsed=${TypeUsageNames.nameOf(howThisTypeIsUsed)}, flexibility=${n_2.y(flexibility)}, " +
                "isRaw=$isRaw, isForAnnotationParameter=$isForAnnotationParameter, " +
                "visitedTypeParameters=$visitedTypeParameters, defaultType=$defaultType)"
    }
}
