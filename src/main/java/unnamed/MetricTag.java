/*
 * Records a measurement identifier when it is built. It takes the calling thread's id, a label
 * read from AgentInfo and a number from a counter shared by all instances. It formats these as an
 * underscore-separated tag string.
 */
package unnamed;

import com.dynatrace.android.agent.data.a_2;

public final class MetricTag {

    public final int index;
    public final a_2 session;
    public final long timestamp;
    public final int sequenceNumber;
    public final String label;
    public final long threadId;

    public MetricTag(long timestamp, int index, a_2 session) {
        String label = AgentInfo.label;
        long threadId = Thread.currentThread().getId();
        // getAndIncrement gives each new tag the next value, so tags built on different threads
        // still get distinct numbers until the int counter wraps.
        int sequenceNumber = SequenceCounter.counter.getAndIncrement();
        this.index = index;
        this.session = session;
        this.label = label;
        this.timestamp = timestamp;
        this.threadId = threadId;
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * For index 2, timestamp 1000, thread 7 and sequence 5 the text is "MT_3_2_", session.b_4,
     * "_", session.c, "-0_", the label, then "_1000_7_5".
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();

        result.append("MT_3_");
        result.append(String.valueOf(this.index));
        result.append("_");
        result.append(this.session.b_4);
        result.append("_");
        result.append(this.session.c);
        result.append("-0_");
        result.append(this.label);
        result.append("_");
        result.append(this.timestamp);
        result.append("_");
        result.append(this.threadId);
        result.append("_");
        result.append(this.sequenceNumber);

        return result.toString();
    }
}
