/*
 * Keeps the SourceProvider it is given and exposes it as a ProviderContract.
 */
package unnamed;

public final class ProviderDelegate implements ProviderContract {

    public final SourceProvider provider;

    public ProviderDelegate(SourceProvider provider) {
        this.provider = provider;
    }
}
