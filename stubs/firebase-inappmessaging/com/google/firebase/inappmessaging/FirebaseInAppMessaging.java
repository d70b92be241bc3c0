/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, firebase-inappmessaging(-display) not served): keeps nothing and shows nothing; only the members the app and its vendored display code call. */
package com.google.firebase.inappmessaging;

/** No campaign is ever fetched, so no event triggers a message. */
public final class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private FirebaseInAppMessaging() {
    }

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
    }

    public void triggerEvent(String eventName) {
    }
}
