/*
 * Couchbase Lite logger built on BaseC4Logger. It hands every log call to the base class, while
 * setLevel only reads its arguments and stores no level.
 */
package unnamed;

import com.couchbase.lite.LogDomain;
import com.couchbase.lite.LogLevel;
import com.couchbase.lite.internal.core.C4Log;

public final class CouchbaseLogListener extends BaseC4Logger {
    @Override
    public final void log(LogDomain domain, LogLevel level, String format) {
        super.log(domain, level, format);
    }

    @Override
    public final void setLevel(LogDomain domain, LogLevel level) {
        domain.toString();
        level.ordinal();
    }

    public CouchbaseLogListener(C4Log domain) {
        super(domain);
    }
}
