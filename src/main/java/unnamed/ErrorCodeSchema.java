/*
 * Describes an event record with two tagged fields, eventType with tag 1 and errorCode with tag 2.
 * The static initializer builds them once through TagSupport.withTag and TagFinisher.finish, and
 * the shared INSTANCE is the writer exposed to callers.
 */
package unnamed;

public final class ErrorCodeSchema implements FeatureRecordWriter
{
    public static final ErrorCodeSchema INSTANCE = new ErrorCodeSchema();

    static
    {
        Descriptors.FieldDescriptor eventType = new Descriptors.FieldDescriptor( "eventType" );
        ProtoTag eventTypeTag = new ProtoTag( 0, 0 );
        eventTypeTag.tag = 1;
        Descriptors.FieldDescriptor errorCode = TagSupport.withTag( eventTypeTag, eventType, "errorCode" );
        ProtoTag errorCodeTag = new ProtoTag( 0, 0 );
        errorCodeTag.tag = 2;
        TagFinisher.finish( errorCodeTag, errorCode );
    }

    @Override
    public final void write( Object value, Object context )
    {
        EventRecord recordR = (EventRecord) value;
        FieldWriter fw = (FieldWriter) context;
        throw null;
    }
}
