/*
 * Collects small callbacks for unrelated interfaces in one class: view overlap filtering, response
 * and label conversion, map and message helpers, and disk-operation logging. No method touches
 * instance fields, so the four static instances behave identically.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.ListUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.ResponseBody;

public final class MultiCallbackHelper implements Converter2, MessageConverter, ViewModelCreator, LoadingLabelFormatter, MapSupplier, MessageFieldSetter, SharedCallback, DiskOperationCallback, FlagValueSource {
    public static final MultiCallbackHelper instanceA = new MultiCallbackHelper();
    public static final MultiCallbackHelper instanceB = new MultiCallbackHelper();
    public static final MultiCallbackHelper instanceC = new MultiCallbackHelper();
    public static final MultiCallbackHelper instanceD = new MultiCallbackHelper();
    public static final byte[] keyBytes = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // Keeps only the views whose visible area overlaps none of the views after them
    @Override
    public Object apply(Object obj) {
        // Results go into a LinkedHashSet, so input order is kept and a view listed twice appears
        // once.
        List visibleViews = ListUtils.toList((Collection) obj);
        Collection views = new LinkedHashSet<>();
        int i = 0;
        while (i < visibleViews.size()) {
            View view = (View) visibleViews.get(i);
            // The sublist starts at the view itself, which the identity check skips, and never
            // holds earlier views, so the last view is always kept. For example, with A, B and C
            // where only A and C overlap, A is dropped and B and C are kept.
            List subList = visibleViews.subList(i, visibleViews.size());
            boolean overlaps = true;
            Iterator it = subList.iterator();
            while (true) {
                if (it.hasNext()) {
                    View view2 = (View) it.next();
                    if (view == view2) {
                    } else {
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        Rect rect2 = new Rect();
                        view2.getGlobalVisibleRect(rect2);
                        // Rect.intersect reports only overlap of positive area, so rects that
                        // merely touch at an edge, or empty rects, never count. It also overwrites
                        // rect, which is why fresh Rects are made for each pair.
                        boolean intersect = rect.intersect(rect2);
                        if (intersect) {
                            break;
                        }
                    }
                } else {
                    overlaps = false;
                    break;
                }
            }
            if (!overlaps) {
                views.add(view);
            }
            i++;
        }
        return views;
    }

    @Override
    public Object convert(Object obj) {
        // Reads the whole body as text. Text such as "40000" (outside -32768..32767), a
        // non-number, or a trailing newline makes parseShort throw NumberFormatException.
        return Short.valueOf(Short.parseShort(((ResponseBody) obj).string()));
    }

    @Override
    public Object create(ComponentResolver componentResolver) {
        return new ComponentInstance();
    }

    @Override
    public String f(String str) {
        // Keeps only the text after the last dot: "a.b.Widget" gives "Loading Widget", and a
        // string without a dot is used whole.
        int lastIndexOf = str.lastIndexOf(".");
        if (lastIndexOf >= 0) {
            str = str.substring(lastIndexOf + 1);
        }
        return CollectionUtils2.concat("Loading ", str);
    }

    @Override
    public Object h() {
        return new ConcurrentHashMap<>();
    }

    @Override
    public Object m(CloneableMessageLite message, Object obj) {
        ConnectionServiceBase request = (DefaultMessageWrapper) message;
        String remoteKey = (String) obj;
        StringField field = com.google.android.connecteddevice.calendarsync.android.b.l;
        ConnectionServiceBase builder = com.google.android.gms.internal.connectionservice.l.y();
        // The request is changed in place and returned. copyOnWrite is called on each builder just
        // before its instance is mutated, as protobuf-lite builders require.
        builder.copyOnWrite();
        com.google.android.gms.internal.connectionservice.l.C((com.google.android.gms.internal.connectionservice.l) builder.instance, remoteKey);
        request.copyOnWrite();
        com.google.android.gms.internal.connectionservice.k.b0((com.google.android.gms.internal.connectionservice.k) request.instance, (com.google.android.gms.internal.connectionservice.l) builder.build());
        return request;
    }

    @Override
    public void onFailure(Throwable th) {
        InstabugSDKLogger.e("IBG-Core", "Error while deleting state file for non fatal", th);
    }

    @Override
    public void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        InstabugSDKLogger.v("IBG-Core", "State file deleted");
    }

    @Override
    public Object zza() {
        List list = ConnectionConstants.ENTRIES;
        return ((ValueReader2) ValueReaderSource.supplier.get()).zzc();
    }
}
