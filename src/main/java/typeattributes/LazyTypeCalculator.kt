/*
 * Computes a type parameter's erased upper bound on demand. Each invoke looks up the declaration
 * descriptor of the bounds and uses its default type, or null if there is none. It takes rawness
 * from annotated and passes both to context.eraser. Nothing is cached, so every call recomputes
 * the result.
 */
package typeattributes

import descriptors.TypeParameterDescriptor
import javatypes.JavaClassifierType
import types.SimpleType
import types.TypeConstructor

class LazyTypeCalculator(

    val context: TypeResolver,
    val typeParameter: TypeParameterDescriptor,
    val attributes: JavaTypeAttributes,
    val typeParameterBounds: TypeConstructor,
    val annotated: JavaClassifierType
) : () -> SimpleType? {

    override fun invoke(): SimpleType? {
        val javaTypeParameterBounds = typeParameterBounds.declarationDescriptor()
        val defaultType = javaTypeParameterBounds?.defaultType()
        return context.eraser.erasedUpperBound(
            typeParameter,
            attributes.copy(defaultType = defaultType).copy(isRaw = annotated.isRaw())
        )
    }
}
