/*
 * Logs a click on an in-app campaign once a string result arrives. The string and the campaign go
 * to the logger's event builder, and the event type is set to click. The built message is then
 * serialized to bytes and sent through the logger's transport at default priority.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.firebase.inappmessaging.EventType;
import com.google.protobuf.GeneratedMessageLite;

public final class ClickEventSuccessListener implements SuccessListener {
    public final CampaignEventLogger logger;
    public final CampaignMessage message;

    public ClickEventSuccessListener(CampaignEventLogger logger, CampaignMessage message2) {
        this.logger = logger;
        message = message2;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a String; any other object fails this cast with ClassCastException
        // before anything is logged or sent.
        String value = (String) obj;
        EventType type = EventType.CLICK_EVENT_TYPE;
        CampaignEventLogger logger = this.logger;
        GeneratedMessageLite.Builder builder = logger.createEventBuilder(message, value);
        builder.j();
        AnalyticsEventMessage.setEventType((AnalyticsEventMessage) builder.b, type);
        byte[] bytes = ((AnalyticsEventMessage) builder.h()).toByteArray();
        ((EventTransport) ((TransportReference) logger.transportReference).value).send(new DataEvent<>(bytes, Priority.DEFAULT, null));
    }
}
