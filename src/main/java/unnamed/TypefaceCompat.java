/*
 * Creates typefaces from parsed font family entries and caches them by resource. File entries go
 * straight to a version-specific IMPL. Provider entries first try a named system family, then a
 * font loader that either blocks the caller or queues the request on FontLoader.executor. Results
 * reach the optional callback. Except for a matched system family, any typeface obtained by the
 * end of the call is stored in sTypefaceCache under createCacheKey.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TypefaceCompat {
    /**
     * Chosen once at class load: the API 29 implementation on API 29 and later, and the base
     * implementation otherwise.
     */
    public static TypefaceCompatImpl IMPL;
    /**
     * Built with the argument 16 and keyed by the strings from createCacheKey.
     */
    public static final LruCache2<String, Typeface> sTypefaceCache;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new TypefaceCompatApi29Impl();
        } else {
            IMPL = new TypefaceCompatBaseImpl();
        }
        sTypefaceCache = new LruCache2<>(16);
    }

    public static Typeface createFromResourcesFamilyXml(Context context, FontFamilyParser.FamilyEntry entry, Resources resources, int i, String str, int i2, int i3, ResourceFonts.FontCallback callback, boolean z) {
        boolean isProviderEntry = entry instanceof FontFamilyParser.ProviderEntry;
        Typeface typeface = null;
        // Leaving this block early skips caching: the request joins one that is already pending
        load:
        {
            if (isProviderEntry) {
                FontFamilyParser.ProviderEntry providerEntry = (FontFamilyParser.ProviderEntry) entry;
                String familyName = providerEntry.systemFontFamilyName;
                int blocking = 0;
                Typeface systemTypeface;
                if (familyName != null && !familyName.isEmpty()) {
                    // Style 0 is Typeface.NORMAL. A null result, or one equal to the default
                    // typeface, counts as no match.
                    systemTypeface = Typeface.create(familyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                        systemTypeface = null;
                    }
                } else {
                    systemTypeface = null;
                }
                if (systemTypeface != null) {
                    if (callback != null) {
                        callback.callbackSuccessAsync(systemTypeface, null);
                    }
                    // A matched system family returns at once and is not stored in sTypefaceCache.
                    return systemTypeface;
                }
                // When z is true, the entry's fetchStrategy decides, with 0 meaning blocking. When
                // z is false, the call blocks only if there is no callback to receive a later
                // result.
                if (z ? providerEntry.fetchStrategy == 0 : callback == null) {
                    blocking = 1;
                }
                int timeout;
                if (z) {
                    timeout = providerEntry.timeout;
                } else {
                    // -1 marks that no timeout applies, which is the case whenever z is false.
                    timeout = -1;
                }
                Handler handler = ResourceFonts.FontCallback.getHandler(null);
                CallbackHolder callbackHolder = new CallbackHolder();
                callbackHolder.callback = callback;
                FontQuery request = providerEntry.request;
                HandlerCallback handlerCallback = new HandlerCallback(callbackHolder, handler);
                if (blocking != 0) {
                    LruCache2<String, Typeface> cache = FontLoader.cache;
                    // The loader key is the request identifier and i3 joined by a dash, so
                    // identifier "abc" with i3 1 gives "abc-1". The same key serves the loader
                    // cache and the pending map.
                    String key = request.identifier + "-" + i3;
                    Typeface cached = FontLoader.cache.get(key);
                    if (cached != null) {
                        handlerCallback.onTypefaceResult(new FontLoader.TypefaceResult(cached));
                        typeface = cached;
                    } else if (timeout == -1) {
                        FontLoader.TypefaceResult result = FontLoader.loadFontSync(key, context, request, i3);
                        handlerCallback.onTypefaceResult(result);
                        typeface = result.typeface;
                    } else {
                        SyncFontTask task = new SyncFontTask(key, context, request, i3);
                        try {
                            Future future = FontLoader.executor.submit(task);
                            long timeoutMillis = timeout;
                            Object value;
                            try {
                                // The task runs on FontLoader.executor while this thread waits up
                                // to timeout milliseconds.
                                value = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                // A failure inside the task escapes this method as a
                                // RuntimeException.
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                // A timeout is turned into InterruptedException so that the catch
                                // below handles it like an interrupt.
                                throw new InterruptedException("timeout");
                            }
                            FontLoader.TypefaceResult result = (FontLoader.TypefaceResult) value;
                            handlerCallback.onTypefaceResult(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            // On timeout or interrupt, the callback gets result code -3 and
                            // typeface stays null.
                            handlerCallback.onTypefaceResult(new FontLoader.TypefaceResult(-3));
                        }
                    }
                } else {
                    LruCache2<String, Typeface> cache = FontLoader.cache;
                    String key = request.identifier + "-" + i3;
                    Typeface cached = FontLoader.cache.get(key);
                    if (cached != null) {
                        // A cache hit is answered at once even in non-blocking mode, and that
                        // typeface is returned and cached.
                        handlerCallback.onTypefaceResult(new FontLoader.TypefaceResult(cached));
                        typeface = cached;
                    } else {
                        ResultForwarder forwarder = new ResultForwarder(handlerCallback);
                        Object lock;
                        lock = FontLoader.lock;
                        synchronized (lock) {
                            SimpleMap<String, ArrayList<ValueConsumer<FontLoader.TypefaceResult>>> pending = FontLoader.pendingReplies;
                            ArrayList<ValueConsumer<FontLoader.TypefaceResult>> list = pending.get(key);
                            // An existing list means a load for this key is already running, so
                            // only the forwarder is added and no second task is started.
                            if (list != null) {
                                list.add(forwarder);
                                break load;
                            }
                            ArrayList<ValueConsumer<FontLoader.TypefaceResult>> newList = new ArrayList<>();
                            newList.add(forwarder);
                            // The list is registered under the lock before the task starts, so
                            // later requests for this key join it.
                            pending.put(key, newList);
                        }
                        AsyncFontTask task = new AsyncFontTask(key, context, request, i3);
                        ThreadPoolExecutor executor = FontLoader.executor;
                        ReplyDispatcher dispatcher = new ReplyDispatcher(key);
                        // Replies go to the current thread's looper when it has one, and to the
                        // main looper otherwise.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        ReplyRunnable replyRunnable = new ReplyRunnable<>();
                        replyRunnable.callable = task;
                        replyRunnable.consumer = dispatcher;
                        replyRunnable.handler = replyHandler;
                        // On this path typeface stays null, so the method returns null and leaves
                        // the result to the submitted task.
                        executor.execute(replyRunnable);
                    }
                }
            } else {
                // File entries are built synchronously by the version-specific implementation. The
                // callback is then told of success, or of failure with code -3.
                typeface = IMPL.createFromFiles(context, (FontFamilyParser.FilesEntry) entry, resources, i3);
                if (callback != null) {
                    if (typeface != null) {
                        callback.callbackSuccessAsync(typeface, null);
                    } else {
                        callback.callbackFailAsync(-3, null);
                    }
                }
            }
        }
        if (typeface != null) {
            // Only cache hits, synchronous loads and file entries reach here with a non-null
            // typeface, so queued and joined requests store nothing.
            sTypefaceCache.put(createCacheKey(resources, i, str, i2, i3), typeface);
        }
        return typeface;
    }

    public static String createCacheKey(Resources resources, int i, String str, int i2, int i3) {
        // Joins the resource's package name, str, i2, i and i3 with dashes: package p, str "a", i2
        // 0, i 5 and i3 1 give "p-a-0-5-1".
        return resources.getResourcePackageName(i) + "-" + str + "-" + i2 + "-" + i + "-" + i3;
    }

    /**
     * Mutable holder for the callback, filled in before it is wrapped in HandlerCallback.
     */
    public static final class CallbackHolder extends Injection {
        public ResourceFonts.FontCallback callback;
    }
}
