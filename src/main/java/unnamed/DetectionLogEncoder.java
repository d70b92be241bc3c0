/*
 * Singleton encoder for a detection log event. Its static block builds a field descriptor named
 * inferenceCommonLogEvent with the tagged fields detectorOptions, imageInfo and detectedFaces,
 * plus a tag-4 entry joined at the end.
 */
package unnamed;

public final class DetectionLogEncoder implements TypeEncoder {
   public static final DetectionLogEncoder INSTANCE = new DetectionLogEncoder();

   static {
      FieldDescriptor.Builder builder = new FieldDescriptor.Builder("inferenceCommonLogEvent");
      BytecodeBuffer field = new BytecodeBuffer(0, 0);
      // Each field gets its own fresh buffer with a distinct tag, numbered 1 through 4 in order.
      field.tag = 1;
      builder = HashUtils.addField(field, builder, "detectorOptions");
      field = new BytecodeBuffer(0, 0);
      field.tag = 2;
      builder = HashUtils.addField(field, builder, "imageInfo");
      field = new BytecodeBuffer(0, 0);
      field.tag = 3;
      builder = HashUtils.addField(field, builder, "detectedFaces");
      field = new BytecodeBuffer(0, 0);
      field.tag = 4;
      JoinHelper.join(field, builder);
   }

   @Override
   public final void encode(Object value, Object context) {
      DetectionLogEvent event = (DetectionLogEvent) value;
      FieldWriter writer = (FieldWriter) context;
      throw null;
   }
}
