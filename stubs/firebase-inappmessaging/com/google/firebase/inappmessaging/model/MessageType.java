/* Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging, firebase-inappmessaging(-display) not served): keeps nothing and shows nothing; only the members the app and its vendored display code call. */
package com.google.firebase.inappmessaging.model;

/** Layouts of a campaign message. */
public enum MessageType {
    BANNER,
    MODAL,
    IMAGE_ONLY
}
