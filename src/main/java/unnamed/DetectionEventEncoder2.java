/*
 * Singleton encoder whose static block builds the field descriptors for a DetectionEvent. The
 * fields are errorCode, isColdCall, inputsFormats, outputFormats and options, and they are chained
 * with protobuf tags 1 to 5 in that order.
 */
package unnamed;

public final class DetectionEventEncoder2 
    implements TypeEncoder {

    public static final DetectionEventEncoder2 INSTANCE = new DetectionEventEncoder2();

    static {
        // Each ProtobufTag is made with (0, 0) and then given its tag number. nextDescriptor
        // receives the new tag, the previous builder and the next field name, and complete closes
        // the chain with tag 5.
        FieldDescriptor.Builder errorCode = new FieldDescriptor.Builder("errorCode");
        ProtobufTag tag1 = new ProtobufTag(0, 0);
        tag1.tag = 1;
        FieldDescriptor.Builder isColdCall = Outlines.nextDescriptor(tag1, errorCode, "isColdCall");
        ProtobufTag tag2 = new ProtobufTag(0, 0);
        tag2.tag = 2;
        FieldDescriptor.Builder inputsFormats = Outlines.nextDescriptor(tag2, isColdCall, "inputsFormats");
        ProtobufTag tag3 = new ProtobufTag(0, 0);
        tag3.tag = 3;
        FieldDescriptor.Builder outputFormats = Outlines.nextDescriptor(tag3, inputsFormats, "outputFormats");
        ProtobufTag tag4 = new ProtobufTag(0, 0);
        tag4.tag = 4;
        FieldDescriptor.Builder options = Outlines.nextDescriptor(tag4, outputFormats, "options");
        ProtobufTag tag5 = new ProtobufTag(0, 0);
        tag5.tag = 5;
        DescriptorOutlines.complete(tag5, options);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        DetectionEvent dwdEvent = (DetectionEvent) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        throw null;
    }
}
