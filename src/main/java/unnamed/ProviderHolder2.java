/*
 * Holds one Provider5 in a final field and has no other behavior.
 */
package unnamed;

public final class ProviderHolder2 {

    public final Provider5 provider;

    public ProviderHolder2(Provider5 provider) {
        this.provider = provider;
    }
}
