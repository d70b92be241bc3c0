/*
 * Writes event records to one SQLite database, reads them back as size-limited batches, and opens
 * a second database held in paramsDb. The constructor opens both databases and precompiles three
 * delete statements on the event database. pruneEvents and deleteOldEvents remove rows through
 * those statements, and fetchEvents groups adjacent rows that share visitor, session, sequence
 * number and server. The two delete paths are synchronized on the store, but fetchEvents is not.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.dynatrace.android.agent.conf.ServerConfiguration;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class EventDatabaseStore {

    public final EventDatabase eventDb;
    public final ParamsDatabase paramsDb;

    static {
        // Reading the flag initializes FlagHolder together with this class.
        boolean debugEnabled = FlagHolder.enabled;
    }

    public EventDatabaseStore(Context context) {
        // Each statement is compiled once against the writable handle and kept on the
        // EventDatabase object for reuse.
        EventDatabase database = new EventDatabase(context, "DTXDb", null, 10);
        // Age is measured by the sum session_start + event_start and compared against the bound
        // cutoff.
        database.deleteBeforeStatement = database.getWritableDatabase()
                .compileStatement("DELETE FROM Events WHERE session_start + event_start < ?");
        // Same cutoff, but rows whose event_id equals SESSION_EVENT_ID survive.
        database.deleteBeforeExceptSessionStatement = database.getWritableDatabase()
                .compileStatement("DELETE FROM Events WHERE session_start + event_start < ? AND event_id <> "
                        + EventDatabase.SESSION_EVENT_ID);
        // Keeps only the newest rows of one event type: the first two placeholders take the same
        // event_id and the third the number to keep, and every older row of that type by
        // session_start + event_start is deleted.
        database.trimEventTypeStatement = database.getWritableDatabase()
                .compileStatement("DELETE FROM Events WHERE event_id= ? AND id NOT IN (SELECT id FROM Events WHERE event_id= ? ORDER BY (session_start + event_start) DESC LIMIT ?)");
        ParamsDatabase paramsDatabase = new ParamsDatabase(context, "DTXDbP", null, 1);
        eventDb = database;
        paramsDb = paramsDatabase;
    }

    /**
     * Inserts the records first. Only when server.a() is true does it scan for a record with the
     * session event id, and on the first one found it deletes session-type events, passing
     * server.e, then returns, so that delete runs at most once per call. A failure in the delete
     * is caught and reported only when the flag is on.
     */
    public synchronized void pruneEvents(LinkedList<EventData.EventRecord> events, ServerConfiguration server) {
        eventDb.insertEvents(events);
        if (server.a()) {
            for (int i = 0; i < events.size(); i++) {
                if (events.get(i).eventId == EventDatabase.SESSION_EVENT_ID) {
                    try {
                        eventDb.deleteEventsOfType(EventDatabase.SESSION_EVENT_ID, server.e);
                    } catch (Exception e) {
                        if (FlagHolder.enabled) {
                            SequenceCounter.reportFailure();
                        }
                    }
                    return;
                }
            }
        }
    }

    // Removes events that started more than nine minutes before the given time.
    public synchronized void deleteOldEvents(long timestamp, boolean isSessionEvent) {
        // 540000 ms is 9 × 60000, so for example a timestamp of 1000000 gives a threshold of
        // 460000.
        long threshold = timestamp - 540000;
        try {
            eventDb.deleteEventsBefore(threshold, isSessionEvent);
        } catch (Exception e) {
            if (FlagHolder.enabled) {
                SequenceCounter.reportFailure();
            }
        }
    }

    /**
     * Sums three values in 0..65535 shifted left by 0, 8 and 16 bits, so the result lies between 0
     * and 65535 × 65793 = 4311744255 and can exceed the int range.
     */
    public static long randomLong() {
        long random = 0;
        for (int i = 0; i < 3; i++) {
            random += (long)(Math.random() * 65536) << (8 * i);
        }
        return random;
    }

    /**
     * Returns null when the query gives no cursor or no rows. Otherwise it returns one batch that
     * starts at the first row in sort order, and every row it holds shares that row's four
     * grouping keys.
     */
    public EventBatch fetchEvents(long sizeLimit, com.dynatrace.android.agent.a_2.a_3 helper) {
        String[] columns = {"id", "visitor_id", "session_id", "sequence_nr", "basic_segment", "event_segment",
                "event_id", "session_start", "event_start", "multiplicity", "server_id", "app_id", "sr_param"};
        // The ordering places rows of one visitor, session, sequence number and server next to
        // each other, which the grouping loop relies on when it stops at the first mismatch.
        Cursor sessionsCursor = eventDb.getReadableDatabase()
                .query(true, "Events", columns, "id >= 0", null, null, null,
                        "visitor_id ASC, session_id ASC, sequence_nr ASC, server_id ASC, id ASC", null);

        if (sessionsCursor == null) {
            if (FlagHolder.enabled) {
                SequenceCounter.logWarning("null cursor for fetchEvents");
            }
            return null;
        }
        // An empty result closes the cursor and returns null, the same as a missing cursor.
        if (!sessionsCursor.moveToFirst()) {
            sessionsCursor.close();
            return null;
        }

        int sessionsIdColumn = sessionsCursor.getColumnIndexOrThrow("id");
        int sessionsVisitorIdColumn = sessionsCursor.getColumnIndexOrThrow("visitor_id");
        int sessionsSessionIdColumn = sessionsCursor.getColumnIndexOrThrow("session_id");
        int sessionsSequenceColumn = sessionsCursor.getColumnIndexOrThrow("sequence_nr");
        int sessionsBasicSegmentColumn = sessionsCursor.getColumnIndexOrThrow("basic_segment");
        int sessionsEventSegmentColumn = sessionsCursor.getColumnIndexOrThrow("event_segment");
        int sessionsEventIdColumn = sessionsCursor.getColumnIndexOrThrow("event_id");
        int sessionsStartTimeColumn = sessionsCursor.getColumnIndexOrThrow("session_start");
        // Throws IllegalArgumentException if the column is absent; its index is not kept.
        sessionsCursor.getColumnIndexOrThrow("event_start");
        int sessionsMultiplicityColumn = sessionsCursor.getColumnIndexOrThrow("multiplicity");
        int sessionsServersColumn = sessionsCursor.getColumnIndexOrThrow("server_id");
        int sessionsSrParamColumn = sessionsCursor.getColumnIndexOrThrow("sr_param");
        // State of the batch being built. The keys come from the first row, and lastId moves to
        // each added row, so it ends as the id of the batch's last row.
        long lastId = -1;
        long lastVisitorId = 0;
        long lastSessionId = 0;
        int lastSequenceId = 0;
        String lastBasicSegment = null;
        int lastServerId = 0;
        List<String> segmentList = new ArrayList<>();
        // Running size: the header plus, per event segment, its length and one separator. For
        // example, a 40-character header with segments of 10 and 15 characters gives 40 + 1 + 10 =
        // 51, then 51 + 15 + 1 = 67.
        int currentLength = 0;
        boolean reachedEnd = false;
        do {
            long sessionsVisitorId = sessionsCursor.getLong(sessionsVisitorIdColumn);
            long sessionsSessionId = sessionsCursor.getLong(sessionsSessionIdColumn);
            int sessionsSequenceNr = sessionsCursor.getInt(sessionsSequenceColumn);
            String sessionsEventSegment = sessionsCursor.getString(sessionsEventSegmentColumn);
            sessionsCursor.getInt(sessionsEventIdColumn);
            int sessionServerId = sessionsCursor.getInt(sessionsServersColumn);

            // First row only: builds the header from basic_segment plus a suffix made from
            // multiplicity, sr_param and session_start, and sets the grouping keys. This row is
            // added whatever its length, so a returned batch holds at least one segment.
            if (lastBasicSegment == null) {
                String basicSegment = sessionsCursor.getString(sessionsBasicSegmentColumn);
                long startTime = sessionsCursor.getLong(sessionsStartTimeColumn);
                int multiplicity = sessionsCursor.getInt(sessionsMultiplicityColumn);
                String srParam = sessionsCursor.isNull(sessionsSrParamColumn) ? null :
                            sessionsCursor.getString(sessionsSrParamColumn);
                lastBasicSegment = basicSegment
                        + com.dynatrace.android.agent.a_2.a_3.a(multiplicity, srParam, startTime);

                segmentList.add(sessionsEventSegment);
                currentLength += lastBasicSegment.length() + 1 + sessionsEventSegment.length();
                lastId = sessionsCursor.getLong(sessionsIdColumn);
                lastSequenceId = sessionsSequenceNr;
                lastServerId = sessionServerId;
                lastVisitorId = sessionsVisitorId;
                lastSessionId = sessionsSessionId;
            } else {
                // A row joins only if all four keys match and its segment plus one separator keeps
                // the total within sizeLimit. For example, with sizeLimit 70 and a total of 67, a
                // 3-character segment gives 71 and ends the batch.
                if (lastVisitorId == sessionsVisitorId && lastSessionId == sessionsSessionId &&
                            lastSequenceId == sessionsSequenceNr && lastServerId == sessionServerId
                            && currentLength + sessionsEventSegment.length() + 1 <= sizeLimit) {
                    segmentList.add(sessionsEventSegment);
                    lastId = sessionsCursor.getLong(sessionsIdColumn);
                    currentLength += sessionsEventSegment.length() + 1;
                } else {
                    // The row that does not fit is not added, and reachedEnd stays false.
                    break;
                }
            }
            // reachedEnd becomes true only when the cursor runs out, which means every row from
            // the first to the last went into this batch.
            if (!sessionsCursor.moveToNext()) {
                reachedEnd = true;
                break;
            }
        } while (true);
        sessionsCursor.close();

        // Pairs the header with the event segments in cursor order.
        NameItemsHolder nameItemsHolder = new NameItemsHolder(lastBasicSegment, segmentList);
        return new EventBatch(lastVisitorId, lastSessionId, lastSequenceId, lastServerId, lastId, nameItemsHolder, reachedEnd);
    }
}
