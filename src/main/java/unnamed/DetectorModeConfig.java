/*
 * Encoder registered as a single shared instance for ConfigRequest values; write hands the value
 * straight to process. The static block chains field builders named detectorMode,
 * streamModeSmoothingRatio and rawSizeMaskEnabled, attaching BytecodeBuffer tags 1, 2 and 3 in
 * that order.
 */
package unnamed;

public final class DetectorModeConfig implements TypeEncoder {
   public static final DetectorModeConfig INSTANCE = new DetectorModeConfig();

   static {
      FieldSpec.Builder detectorMode = new FieldSpec.Builder("detectorMode");
      BytecodeBuffer firstTag = new BytecodeBuffer(0, 0);
      firstTag.tag = 1;
      // appendAndStart receives the previous builder and a tag, plus the name of the next field,
      // so the tags follow the order the names appear in.
      FieldSpec.Builder streamModeSmoothingRatio = FieldSpecChain.appendAndStart(firstTag, detectorMode, "streamModeSmoothingRatio");
      BytecodeBuffer secondTag = new BytecodeBuffer(0, 0);
      secondTag.tag = 2;
      FieldSpec.Builder rawSizeMaskEnabled = FieldSpecChain.appendAndStart(secondTag, streamModeSmoothingRatio, "rawSizeMaskEnabled");
      BytecodeBuffer thirdTag = new BytecodeBuffer(0, 0);
      thirdTag.tag = 3;
      FieldSpecEnd.append(thirdTag, rawSizeMaskEnabled);
   }

   @Override
   public final void write(final Object value, Object writer) {
      process(value, writer);
   }

   // Always fails with a NullPointerException after checking the argument types.
   public final void process(final Object value, Object writer) {
      ConfigRequest request = (ConfigRequest)value;
      FieldWriter fieldWriter = (FieldWriter)writer;
      throw null;
   }
}
