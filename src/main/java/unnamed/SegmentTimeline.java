/*
 * Keeps segments in time order as a list of gaps: each entry's durationUs is its distance from the
 * entry before, and the first entry's gap is measured from timeoutUs. addSegment places a new
 * segment at currentTimeUs, removeSegment takes one out while keeping the others at their times,
 * and setCurrentTime moves the timeoutUs base back when the clock goes below it. Every method that
 * changes the list or timeoutUs holds the segments lock.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentTimeline
{
    public long currentTimeUs;
    public long timeoutUs;
    public ArrayList segments = new ArrayList();
    
    static {
        boolean verbose = LogSettings.verbose;
    }
    
    public final void addSegment(final Segment obj) {
        if (obj == null) {
            return;
        }
        if (LogSettings.verbose) {
            AppLog.debug(String.format("Add segment %s (id=%d pid=%d) currTimeout=%s", obj.name + obj.hashCode(),
                    Long.valueOf(obj.id), Long.valueOf(obj.pid), Long.valueOf(this.timeoutUs)));
        }
        synchronized (this.segments) {
            // Example: timeoutUs 100, currentTimeUs 250 and gaps [50, 200] give n = 150; the 50
            // gap is passed, leaving 100, and the 200 gap is split into a new entry of 100
            // followed by 100, giving [50, 100, 100] at times 150, 250 and 350.
            long n = this.currentTimeUs - this.timeoutUs;
            for (int i = 0; i < this.segments.size(); ++i) {
                if (((SegmentEntry)this.segments.get(i)).durationUs >= n) {
                    final SegmentEntry segmentEntry = (SegmentEntry)this.segments.get(i);
                    segmentEntry.durationUs -= n;
                    // Because the test is >=, a segment at the same time as an existing entry goes
                    // before it, leaving that entry a gap of 0.
                    this.segments.add(i, new SegmentEntry(obj, n));
                    return;
                }
                n -= ((SegmentEntry)this.segments.get(i)).durationUs;
            }
            this.segments.add(new SegmentEntry(obj, n));
        }
    }
    
    public final void removeSegment(final Segment segment) {
        if (segment == null) {
            return;
        }
        final String string = segment.name + segment.hashCode();
        synchronized (this.segments) {
            for (int i = 0; i < this.segments.size(); ++i) {
                // Entries match on name plus hashCode, and only the first match is removed.
                if (((SegmentEntry)this.segments.get(i)).key.equals(string)) {
                    if (i + 1 < this.segments.size()) {
                        final SegmentEntry segmentEntry = (SegmentEntry)this.segments.get(i + 1);
                        // Folding the removed gap into the next entry keeps every later entry at
                        // the same time.
                        segmentEntry.durationUs += ((SegmentEntry)this.segments.get(i)).durationUs;
                    }
                    else if (this.timeoutUs == 0L) {
                        this.timeoutUs = ((SegmentEntry)this.segments.get(i)).durationUs;
                    }
                    this.segments.remove(i);
                    break;
                }
            }
        }
    }
    
    public final void reset() {
        synchronized (this.segments) {
            this.segments.clear();
            this.timeoutUs = 0L;
        }
    }
    
    public final void setCurrentTime(final long l) {
        synchronized (this.segments) {
            if (l != this.currentTimeUs) {
                this.currentTimeUs = l;
                // When the clock moves below timeoutUs, the base moves back to it and the first
                // gap grows by the same amount, so entries keep their times: base 100 with first
                // gap 50 at time 80 becomes base 80 with gap 70.
                if (this.timeoutUs > l) {
                    if (this.segments.size() > 0) {
                        final SegmentEntry segmentEntry = (SegmentEntry)this.segments.get(0);
                        segmentEntry.durationUs += this.timeoutUs - l;
                    }
                    this.timeoutUs = l;
                }
            }
        }
    }
    
    public final void startTimeoutIfIdle() {
        synchronized (this.segments) {
            if (this.segments.size() <= 0 && this.timeoutUs == 0L) {
                this.timeoutUs = this.currentTimeUs;
            }
        }
    }
    
    @Override
    public final String toString() {
        String s = TextAppends.appendAndBuild(new StringBuilder(), this.timeoutUs, ";");
        for (int i = 0; i < this.segments.size(); ++i) {
            s = TextAppends.appendAndBuild(TextBuilders.startWith(s), ((SegmentEntry)this.segments.get(i)).durationUs, ";");
        }
        return s;
    }
    
    public final class SegmentEntry
    {
        public long durationUs;
        public final String key;
        
        public SegmentEntry(final Segment segment, final long durationUs) {
            this.key = segment.name + segment.hashCode();
            this.durationUs = durationUs;
        }
    }
}
