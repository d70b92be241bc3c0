/*
 * Sets up, once in its static block, a chain of field descriptors for a log event encoder. The
 * fields logEventKey, eventCount and inferenceDurationStats get tags 1, 2 and 3. Each nextField
 * call takes the previous field's tag and builder and returns the builder for the next name.
 */
package unnamed;

public final class LogEventSchema implements TypeEncoder {
    public static final LogEventSchema INSTANCE = new LogEventSchema();

    static {
        FieldDescriptor.Builder logEventKeyBuilder = new FieldDescriptor.Builder("logEventKey");
        AtMostOnePresentValve logEventKeyTag = new AtMostOnePresentValve(0, 0);
        logEventKeyTag.tag = 1;
        FieldDescriptor.Builder eventCountBuilder = HashUtils.nextField(logEventKeyTag, logEventKeyBuilder, "eventCount");

        AtMostOnePresentValve eventCountTag = new AtMostOnePresentValve(0, 0);
        eventCountTag.tag = 2;
        FieldDescriptor.Builder inferenceDurationStatsBuilder =
                HashUtils.nextField(eventCountTag, eventCountBuilder, "inferenceDurationStats");

        AtMostOnePresentValve inferenceDurationStatsTag = new AtMostOnePresentValve(0, 0);
        inferenceDurationStatsTag.tag = 3;
        // The third field is finished with lastField rather than nextField, because no further
        // field name follows it.
        JoinHelper.lastField(inferenceDurationStatsTag, inferenceDurationStatsBuilder);
    }

    public LogEventSchema() {
    }

    @Override
    public final void encode(Object event, Object target) {
        LogEventStats stats = (LogEventStats) event;
        FieldWriter writer = (FieldWriter) target;
        throw null;
    }
}
