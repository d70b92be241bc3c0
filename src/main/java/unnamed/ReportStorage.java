/*
 * Contract for storing bug reports, with bulk load, flush and clear operations plus per-report
 * sizing and deletion.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public interface ReportStorage<T> {
    ArrayList loadReports(Context context);

    void flush();

    void clear();

    long getReportSize(com.instabug.bug.model.a_2 report);

    void delete(String str);
}
