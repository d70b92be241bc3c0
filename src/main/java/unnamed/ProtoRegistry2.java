/*
 * Holds one shared ProtoSchema and one ProtoFieldSet, both created when the class loads.
 */
package unnamed;

public final class ProtoRegistry2 {
    public static final ProtoSchema schema = new ProtoSchema();
    public static final ProtoFieldSet fieldSet = new ProtoFieldSet();
}
