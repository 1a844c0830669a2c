/*
 * Request base that records its runtime class's canonical name at construction.
 */
package actions;

public abstract class NamedRequest {

    public String canonicalName = getClass().getCanonicalName();
}
