/*
 * Final concrete InAppMessage that hands its campaign metadata, Firebase message type and payload
 * map unchanged to the parent constructor.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class AppMessageModel extends InAppMessage {
    public AppMessageModel(CampaignMetadata metadata, MessageType type, Map payloadMap) {
        super(metadata, type, payloadMap);
    }
}
