/*
 * Declares a term-matching contract and exposes a shared default checker taken from
 * CheckerRegistry's defaults.
 */
package equivalence;

import types.Term;
import types.TermKind;

public interface Equivalence {
    public static final EquivalenceChecker DEFAULT = defaultInstance();

    public interface TypedEquivalence {
        boolean matchesKind(TermKind first, TermKind second);
    }

    boolean matches(Term first, Term second);

    static EquivalenceChecker defaultInstance() {
        // Touching Companion initializes CheckerRegistry before its defaults are read.
        CheckerRegistry.Companion.getClass();
        return CheckerRegistry.Defaults.checker;
    }
}
