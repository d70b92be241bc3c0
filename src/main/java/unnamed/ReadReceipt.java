/*
 * Cached read receipt that links a chat number and a message id to a read time. It converts to and
 * from a JSON object with the keys chat_number, message_id and read_at.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.Cacheable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadReceipt
implements Cacheable {
    public String chatNumber;
    public long readAt;
    public String messageId;

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof ReadReceipt) {
            ReadReceipt other = (ReadReceipt)object;
            // Fields are compared through String.valueOf, so a null field matches another null
            // field instead of throwing.
            return String.valueOf(other.chatNumber).equals(String.valueOf(this.chatNumber)) && String.valueOf(other.messageId).equals(String.valueOf(this.messageId)) && other.readAt == this.readAt;
        }
        return false;
    }

    @Override
    public final void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        if (object.has("chat_number")) {
            this.chatNumber = object.getString("chat_number");
        }
        if (object.has("message_id")) {
            this.messageId = object.getString("message_id");
        }
        if (object.has("read_at")) {
            this.readAt = object.getLong("read_at");
        }
    }

    @Override
    public final int hashCode() {
        // Hashes on the chat number alone, which equal receipts share. With no chat number it
        // falls back to Object's identity hash.
        String string = this.chatNumber;
        if (string != null) {
            return string.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // read_at is always written, as 0 when unset. Null ids are omitted, so running fromJson on
        // this output leaves them null.
        jSONObject.put("read_at", this.readAt);
        String string = this.chatNumber;
        if (string != null) {
            jSONObject.put("chat_number", (Object)string);
        }
        if ((string = this.messageId) != null) {
            jSONObject.put("message_id", (Object)string);
        }
        return jSONObject.toString();
    }
}
