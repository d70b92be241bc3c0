/*
 * Holds one public, mutable Boolean that stays null until some code assigns it.
 */
package unnamed;

public final class FlagHolder2 {
    public Boolean enabled;
}
