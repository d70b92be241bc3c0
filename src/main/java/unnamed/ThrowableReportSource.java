/*
 * Builds a CrashInfo from a throwable using its shortened class name, its shortened toString(),
 * and a Java-style trace. The trace covers the throwable and then each cause from getCause(). One
 * StringBuilder receives each header, then its "\tat" frames, with "\nCaused by: " before every
 * cause. Building stops once the text passes 128000 characters.
 */
package unnamed;

import com.dynatrace.android.agent.crash.PlatformType;

/**
 * Builds a {@link CrashInfo} from a throwable and its causes, limited in size.
 */
public final class ThrowableReportSource implements ConfigSource {
    public final Throwable throwable;

    public ThrowableReportSource(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final CrashInfo getSource() {
        String reason = StringTruncator.truncate(250, throwable.getClass().getName());
        String acronym = StringTruncator.truncate(1000, throwable.toString());
        StringBuilder stackTrace = new StringBuilder();
        int i = 0;
        // totalLines holds the builder's character length, not a line count. i counts appended
        // lines, and causedSize is the length the text is cut back to if the limit is passed.
        int totalLines = 0;
        int causedSize = 0;
        Throwable throwableTrace = throwable;
        for(; throwableTrace != null && i < Integer.MAX_VALUE && totalLines <= 128000; throwableTrace = throwableTrace.getCause()) {
            if(i > 0) {
                stackTrace.append("\nCaused by: ");
                // 12 is the length of the separator just appended: "\n" plus "Caused by: ".
                totalLines += 12;
            }

            String rawLine = throwableTrace.toString();

            int length;
            if(rawLine == null) {
                length = 0;
                rawLine = "";
            } else {
                length = i > 0?1:0;
                // The header may use at most 1000 characters and no more than the room left under
                // 128000, less 12 for a cause's separator. For example, a cause at causedSize
                // 127500 gets 128000 - 127500 - 12 = 488 characters, while the first throwable
                // gets 1000.
                int strippedLine = Math.min(Math.max(0, 128000 - causedSize - (length == 0?0:12)), 1000);
                if(rawLine.length() > strippedLine) {
                    rawLine = rawLine.substring(0, strippedLine);
                }
            }

            String[] rawLines = rawLine.split("\n");
            if(rawLines.length > Integer.MAX_VALUE - i) {
                for(int elements = 0; i < Integer.MAX_VALUE; i++) {
                    if(elements > 0) {
                        stackTrace.append("\n");
                    }

                    stackTrace.append(rawLines[elements]);
                    totalLines = stackTrace.length();
                    elements++;
                }
                break;
            }

            stackTrace.append(rawLine);
            causedSize = stackTrace.length();
            i += rawLines.length;
            totalLines = stackTrace.length();
            StackTraceElement[] elements1 = throwableTrace.getStackTrace();
            if(elements1 != null) {
                int totalSize = Math.min(elements1.length, Integer.MAX_VALUE - i);

                int timan;
                // causedSize keeps the length from before the latest frame, so a frame that
                // carries the text past 128000 is dropped whole. For example, a 40-character frame
                // at 127990 gives 128030, which ends the loop with causedSize at 127990.
                for(int exception = 0; exception < totalSize && totalLines < 128000; totalLines = timan) {
                    stackTrace.append("\n");
                    stackTrace.append("\tat ");
                    stackTrace.append(elements1[exception]);
                    timan = stackTrace.length();
                    i++;
                    ++exception;
                    causedSize = totalLines;
                }
            }
        }

        String stacktrace;
        // Over the limit, the text is cut back to causedSize; either way, the text is trimmed of
        // surrounding whitespace.
        if(totalLines > 128000) {
            stacktrace = stackTrace.substring(0, causedSize).trim();
        } else {
            stacktrace = stackTrace.toString().trim();
        }

        return new CrashInfo(reason, acronym, stacktrace, PlatformType.JAVA);
    }
}
