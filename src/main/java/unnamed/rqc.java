/*
 * After a successful request, marks the held crash record as having attachments ready to upload.
 * The state is set in memory and, when the record's a field is non-null, also written through
 * bwc.f; the record is then passed to voc.g.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;

import com.instabug.crash.models.a_2;
import com.instabug.library.networkv2.request.Request;

import org.json.JSONException;

public final class rqc implements Request.Callbacks {

    public final a_2 a;

    @Override
    public final void onFailed(Object obj) {
        a_2 crash = (a_2) obj;
    }

    @Override
    public final void onSucceeded(Object obj) {
        Boolean succeeded = (Boolean) obj;
        a_2.a_3 state = a_2.a_3.ATTACHMENTS_READY_TO_BE_UPLOADED;
        // The in-memory state changes first and stays set even when a.a is null and nothing is
        // written.
        this.a.f = state;
        ContentValues contentValues = new ContentValues();
        // The enum's name, not its ordinal, is stored under crash_state.
        contentValues.put("crash_state", state.name());
        if (this.a.a != null) {
            bwc.f(this.a.a, contentValues);
        }
        try {
            // voc.g may throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            // A JSONException thrown here is swallowed, after the state has already been written.
            voc.g(this.a);
        } catch (JSONException unused) {
        }
    }

    public rqc(Context context, a_2 crash) {
        this.a = crash;
    }
}
