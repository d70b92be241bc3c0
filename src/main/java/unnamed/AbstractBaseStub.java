/*
 * Declares an empty abstract subtype of Cache that adds no members.
 */
package unnamed;

public abstract class AbstractBaseStub extends Cache {
}
