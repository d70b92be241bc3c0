/*
 * Mutable holder for one ActionHolder reference, which stays null until assigned.
 */
package unnamed;

public final class ProviderHolder {
    public ActionHolder provider;
}
