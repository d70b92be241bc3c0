/*
 * Pairs a name, passed in as address, with a data retention store. createSource builds a new
 * RetentionSource from a fresh SourceProvider2 and that name on each call.
 */
package unnamed;

public final class RetentionSessionHolder extends BaseHolder {
    public final String name;
    public final com.instabug.library.internal.dataretention.core.a_2 store;

    public RetentionSessionHolder(String address, com.instabug.library.internal.dataretention.core.a_2 store) {
        this.name = address;
        this.store = store;
    }

    @Override
    public final RetentionSource createSource() {
        return new RetentionSource(new SourceProvider2(), this.name);
    }

    @Override
    public final com.instabug.library.internal.dataretention.core.a_2 getStore() {
        return this.store;
    }
}
