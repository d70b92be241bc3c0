/*
 * Deprecated abstract source of a data-retention object and a retention policy value.
 */
package unnamed;

@Deprecated
public abstract class DataRetentionSource {
    public abstract com.instabug.library.internal.dataretention.f getDataRetention();
    public abstract SimpleValue getRetentionPolicy();
}
