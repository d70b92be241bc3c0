/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, firebase-inappmessaging(-display) not served): keeps nothing and shows nothing; only the members the app and its vendored display code call. */
package com.google.firebase.inappmessaging;

/** What a display tells the SDK about a shown message. */
public interface FirebaseInAppMessagingDisplayCallbacks {
    /** How a message was dismissed. */
    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK
    }
}
