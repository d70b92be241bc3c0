/*
 * Builds a client object from a SchemaInfo; implementations decide how.
 */
package unnamed;

public interface ClientFactory {
    com.google.android.gms.internal.measurement.v0 create(SchemaInfo schemaInfo);
}
