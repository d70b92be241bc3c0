package unnamed;

public final class ProtobufSchemaLoader {

    public static final int VERSION;
    private static final String PROTOBUF_SCHEMA_FULL_CLASS = "com.google.protobuf.MapFieldSchemaFull";

    static {
        // VERSION is always 0.
        VERSION = 0;
        // the full schema is only probed for; the instance is not kept
        try {
            // Any failure, including the class being absent, is swallowed, and loading goes on
            // with the plain MapMerger.
            MapMerger mapProtobufSchema = (MapMerger)
                    Class.forName(PROTOBUF_SCHEMA_FULL_CLASS).getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }
        new MapMerger();
    }
}
