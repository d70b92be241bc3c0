/*
 * Encoder config for InferenceStatsEvent, kept as a single shared instance in CONFIG. Its static
 * setup assigns field tags 1, 2 and 3, in that order, to logEventKey, eventCount and
 * inferenceDurationStats.
 */
package unnamed;

public final class InferenceStatsEncoderConfig implements TypeEncoder {
  public static final InferenceStatsEncoderConfig CONFIG = new InferenceStatsEncoderConfig();

  static {
    // Each field gets a fresh FieldTag that differs only in its tag value.
    FieldDescriptor.Builder logEventKey = new FieldDescriptor.Builder("logEventKey");
    FieldTag logEventKeyTag = new FieldTag(0, 0);
    logEventKeyTag.tag = 1;
    FieldDescriptor.Builder eventCount = HashUtils.tagAndNext(logEventKeyTag, logEventKey, "eventCount");
    FieldTag eventCountTag = new FieldTag(0, 0);
    eventCountTag.tag = 2;
    FieldDescriptor.Builder inferenceDurationStats =
        HashUtils.tagAndNext(eventCountTag, eventCount, "inferenceDurationStats");
    FieldTag inferenceDurationStatsTag = new FieldTag(0, 0);
    inferenceDurationStatsTag.tag = 3;
    JoinHelper.tagAndBuild(inferenceDurationStatsTag, inferenceDurationStats);
  }

  @Override
  public void encode(final Object obj, final Object obj2) {
    final InferenceStatsEvent event = (InferenceStatsEvent) obj;
    final FieldWriter fieldWriter = (FieldWriter) obj2;
    throw null;
  }
}
