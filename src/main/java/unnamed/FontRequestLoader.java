/*
 * Loads a typeface for a font request and caches each success by id in a 16-entry LRU cache, so a
 * repeated id skips the provider query. loadFont checks the cache, queries the font provider, and
 * combines the query status and the result codes of the fonts into one status. It builds the
 * typeface only when that status is 0. Static setup also creates a one-thread pool, a lock and a
 * map of consumer lists.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontRequestLoader {
    public static final LruCache2<String, Typeface> typefaceCache = new LruCache2<>(16 /*0x10*/);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    /**
     * Keyed by string; each value is a list of consumers of a LoadResult.
     */
    public static final LookupMap<String, ArrayList<ResultConsumer<LoadResult>>> pendingRequests;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        threadFactory.threadName = "fonts-androidx";
        threadFactory.priority = 10;
        // A core size of 0 and a maximum of 1 mean at most one thread runs queued tasks in order,
        // and it ends after 10 seconds without work.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        pendingRequests = new LookupMap<>();
    }

    public static LoadResult loadFont(String typefaceId, Context context, FontRequestSpec request, int style) {
        Element2[] queryResult;
        // A cache hit returns at once with status 0 and does not touch the provider.
        Typeface typeface = typefaceCache.get(typefaceId);
        if (typeface != null) {
            return new LoadResult(typeface);
        }
        try {
            FontFamilyFilesResult fontFamilyResult = FontProviderQuery.query(context, request);
            queryResult = fontFamilyResult.items;
            int n = fontFamilyResult.statusCode;
            int status = 1;
            // Query status 1 becomes -2, and any status other than 0 becomes -3. Under status 0, a
            // null or empty font array keeps 1 and fonts that all report 0 give 0. For example,
            // codes [0, 2] give 2 and [0, -5] give -3.
            check : switch (n) {
                case 0: {
                    if (queryResult != null && queryResult.length != 0) {
                        // The first non-zero font result decides; negative codes map to -3.
                        for (Element2 fontInfo : queryResult) {
                            int resultCode = fontInfo.resultCode;
                            if (resultCode == 0) continue;
                            status = resultCode < 0 ? -3 : resultCode;
                            break check;
                        }
                        status = 0;
                    }
                    break;
                }
                case 1: {
                    status = -2;
                    break;
                }
                default: {
                    status = -3;
                    break;
                }
            }
            // Any non-zero status returns without a typeface, so only status 0 goes on to build
            // one.
            if (status != 0) {
                return new LoadResult(status);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            // A missing provider package is reported as status -1.
            return new LoadResult(-1);
        }
        // Reached only with status 0, so queryResult is non-empty and every font in it reported
        // code 0.
        typeface = TypefaceFactory.IMPL.createFromFontInfo(context, queryResult, style);
        // Only a successful build is cached; a null typeface returns -3, and the next call for
        // that id queries the provider again.
        if (typeface != null) {
            typefaceCache.put(typefaceId, typeface);
            return new LoadResult(typeface);
        }
        return new LoadResult(-3);
    }

    /**
     * Holds either a typeface with status 0 or a null typeface with the code of the failure.
     */
    public static final class LoadResult {
        public final Typeface typeface;
        public final int statusCode;

        public LoadResult(int statusCode) {
            super();
            this.typeface = null;
            this.statusCode = statusCode;
        }

        public LoadResult(Typeface typeface) {
            super();
            this.typeface = typeface;
            this.statusCode = 0;
        }
    }
}
