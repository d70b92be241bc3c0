/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, firebase-inappmessaging(-display) not served): shows nothing; keeps the events the app triggers (what a campaign's triggers read); only the members the app and its vendored display code call. */
package com.google.firebase.inappmessaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** No campaign is ever fetched, so no event triggers a message. */
public final class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
    /** The events the app triggered, in order. */
    public final List<String> triggeredEvents = new CopyOnWriteArrayList<>();

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
    }

    public void triggerEvent(String eventName) {
        triggeredEvents.add(eventName);
    }
}
