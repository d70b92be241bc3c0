/*
 * Manages crash report files on disk through a ReportFileStore: it lists reports and session ids,
 * reads and writes UTF-8 text, and adds serialized events to a session folder while capping how
 * many event files that folder keeps. writeEvent names each event file from a per-instance counter
 * and writes it, then lists the session's event files, sorts them and deletes from the front of
 * that order until the count fits the limit read from settings. Listing sorts the primary and
 * secondary report folders together by file name and appends the separately sorted reports folder
 * after them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReportFileManager {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public static final int maxEvents = 15;
    public static final EventSerializer eventSerializer = new EventSerializer();
    public static final FileNameComparator fileNameComparator = new FileNameComparator();
    public static final SessionComparator sessionComparator = new SessionComparator();
    public final ReportFileStore fileStore;
    public final ReportLogger logger;
    /**
     * Per-instance sequence for event file names that starts at 0; getAndIncrement gives each
     * writeEvent call its own number, even across threads.
     */
    public final AtomicInteger eventCounter;
    public final SettingsSource settingsProvider;

    public ReportFileManager(ReportFileStore fileStore, com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider, ReportLogger logger) {
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
        this.logger = logger;
    }

    /**
     * Delete results are ignored, so a file that can't be removed stays in place without an error.
     */
    public static void deleteFiles(List<File> list) {
        for (File file : list) {
            file.delete();
        }
    }

    /**
     * Primary and secondary entries are merged and sorted as one list, while reportsDir entries
     * are sorted on their own and always come last, whatever their names.
     */
    public final ArrayList listReportFiles() {
        ArrayList arrayList = new ArrayList();
        ReportFileStore fileStore = this.fileStore;
        arrayList.addAll(ReportFileStore.safeArrayToList(fileStore.primaryReportsDir.listFiles()));
        arrayList.addAll(ReportFileStore.safeArrayToList(fileStore.secondaryReportsDir.listFiles()));
        Collections.sort(arrayList, fileNameComparator);
        List otherReports = ReportFileStore.safeArrayToList(fileStore.reportsDir.listFiles());
        Collections.sort(otherReports, fileNameComparator);
        arrayList.addAll(otherReports);
        return arrayList;
    }

    public static String readFile(File file) throws IOException {
        // Collects the bytes in 8 KB chunks and decodes the whole content once at the end, so a
        // multi-byte UTF-8 character split across two chunks still decodes correctly.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of file, which ends the loop; a read of 0 would also end
                // it, but that can't happen with a non-empty buffer.
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), utf8Charset);
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        }
    }

    public final NavigableSet listSessionIds() {
        // Names are sorted in ascending string order and then viewed in reverse, so the greatest
        // session id by string order comes first.
        return new TreeSet(ReportFileStore.safeArrayToList(this.fileStore.sessionsDir.list())).descendingSet();
    }

    public static void writeFile(File file, String content) throws IOException {
        // try-with-resources closes the writer and its stream even when write fails; any existing
        // content in the file is replaced.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            outputStreamWriter.write(content);
        }
    }

    public final void writeEvent(AttributeModel.Session.Event event, String sessionId, boolean isPriority) {
        ReportFileStore fileStore = this.fileStore;
        // The event cap is read from the current settings on every call, so a settings change
        // takes effect on the next write.
        int maxEventCount = ((com.google.firebase.crashlytics.internal.settings.a_2) this.settingsProvider).b().a.a;
        eventSerializer.getClass();
        String serialized = EventSerializer.jsonEncoder.encode(event);

        Object[] formatArgs = new Object[1];
        int andIncrement = this.eventCounter.getAndIncrement();
        Locale locale = Locale.US;

        formatArgs[0] = andIncrement;
        // Zero-padding to ten digits makes names sort numerically as strings; for example, counter
        // 42 gives event0000000042, or event0000000042_ when isPriority is true.
        String fileName = "event" + String.format(locale, "%010d", formatArgs) + (isPriority ? "_" : "");
        // A write failure is swallowed, and pruning still runs afterward.
        try {
            writeFile(fileStore.getSessionFile(sessionId, fileName), serialized);
        } catch (IOException e) {
            // Ignore
        }
        EventFileFilter filter = new EventFileFilter();
        fileStore.getClass();
        File file = new File(fileStore.sessionsDir, sessionId);
        // mkdirs makes sure the session directory exists before it is listed, even when the write
        // above failed.
        file.mkdirs();
        List eventFiles = ReportFileStore.safeArrayToList(file.listFiles(filter));
        // Deletion follows EventFileComparator order, so the files it places first are the ones
        // removed.
        Collections.sort(eventFiles, new EventFileComparator());
        // Delete event files in sorted order until only the configured number is left
        int size = eventFiles.size();
        Iterator it = eventFiles.iterator();
        while (it.hasNext()) {
            File next = (File) it.next();
            // For example, with 18 files and a cap of 15, the first three in sorted order are
            // deleted and the loop stops at 15; with a cap of 0 every file goes, including the one
            // just written.
            if (size <= maxEventCount) {
                break;
            }
            ReportFileStore.deleteFile(next);
            size--;
        }
    }
}
