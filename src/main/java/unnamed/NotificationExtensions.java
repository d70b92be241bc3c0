/*
 * Helpers for reading a Notification's messaging content and actions. Actions are gathered as
 * visible ones followed by invisible ones and searched by semantic action, and the reply and
 * mark-as-read lookups build on that search. canReplyInline combines the messaging style, the
 * reply action and the UI check, while getLatestMessage picks the newest message from a messaging
 * style. Each public helper rejects a null receiver through Intrinsics before doing any work.
 */
package unnamed;

import android.app.Notification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationExtensions {
    // Semantic action 2 is "mark as read".
    public static final NotificationCompat.Action getMarkAsReadAction(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");
        // Returns null when no visible or invisible action carries this semantic action.
        return findAction(notification, 2);
    }

    // Semantic action 1 is "reply"; only accepted with exactly one remote input.
    public static final NotificationCompat.Action getReplyAction(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");
        NotificationCompat.Action action = findAction(notification, 1);
        if (action != null) {
            RemoteInput[] remoteInputArr = action.getRemoteInputs();
            // A reply action with no remote inputs, or with two or more, is treated as absent and
            // null is returned.
            if (remoteInputArr != null && remoteInputArr.length == 1) {
                return action;
            }
        }
        return null;
    }

    // Returns the first message with the greatest timestamp, or null when there are none.
    public static final NotificationCompat.MessagingStyle.Message getLatestMessage(NotificationCompat.MessagingStyle messagingStyle) {
        long maxOf;
        Intrinsics.checkNotNullParameter(messagingStyle, "<this>");
        List<NotificationCompat.MessagingStyle.Message> messages = messagingStyle.getMessages();
        Intrinsics.checkNotNullExpressionValue(messages, "getMessages(...)");
        Iterator it = messages.iterator();
        Object obj = null;
        // An empty message list skips this block and leaves obj null.
        if (it.hasNext()) {
            NotificationCompat.MessagingStyle.Message message = (NotificationCompat.MessagingStyle.Message) it.next();
            // A single message is returned without its timestamp being read.
            if (it.hasNext()) {
                maxOf = message.getTimestamp();
                do {
                    Object next = it.next();
                    long max = Math.max(maxOf, ((NotificationCompat.MessagingStyle.Message) next).getTimestamp());
                    // Only a strictly larger timestamp replaces the current choice, so ties keep
                    // the earlier message. For timestamps 5, 9, 9, 3 the message at index 1 is
                    // returned.
                    if (maxOf < max) {
                        message = (NotificationCompat.MessagingStyle.Message) next;
                        maxOf = max;
                    }
                } while (it.hasNext());
            }
            obj = message;
        }
        return (NotificationCompat.MessagingStyle.Message) obj;
    }

    public static final NotificationCompat.MessagingStyle getMessagingStyle(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");
        return NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification);
    }

    // A messaging notification with a reply action, where no action needs to show a UI.
    public static final boolean canReplyInline(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");
        // Evaluates from left to right and stops early, so the UI check runs only when a messaging
        // style and a qualifying reply action both exist.
        return getMessagingStyle(notification) != null && getReplyAction(notification) != null && !showsUserInterface(notification);
    }

    public static final boolean showsUserInterface(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "<this>");
        NotificationCompat.Action markAsReadAction = getMarkAsReadAction(notification);
        // True when either the mark-as-read action or the reply action asks to show a UI. A reply
        // action without exactly one remote input is not considered.
        if (markAsReadAction == null || !markAsReadAction.getShowsUserInterface()) {
            NotificationCompat.Action replyAction = getReplyAction(notification);
            if (replyAction == null || !replyAction.getShowsUserInterface()) {
                return false;
            }
        }
        return true;
    }

    private static final NotificationCompat.Action findAction(Notification notification, int semanticAction) {
        Iterator<NotificationCompat.Action> iterator = getActions(notification).iterator();
        while (iterator.hasNext()) {
            NotificationCompat.Action action = iterator.next();
            // The first match wins, so a visible action hides an invisible one with the same
            // semantic action.
            if (action.getSemanticAction() == semanticAction) {
                return action;
            }
        }
        return null;
    }

    // Visible actions followed by invisible ones.
    private static final List<NotificationCompat.Action> getActions(Notification notification) {
        Notification.Action[] actionArr = notification.actions;
        // A notification without actions yields an empty array, which leaves only the invisible
        // actions.
        if (actionArr == null) {
            actionArr = new Notification.Action[0];
        }
        Iterable<Integer> indices = ArraysKt___ArraysKt.getIndices(actionArr);
        ArrayList<NotificationCompat.Action> arrayList = new ArrayList<>();
        Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            NotificationCompat.Action action = NotificationCompat.getAction(notification, ((IntIterator) iterator).nextInt());
            // Null results from NotificationCompat.getAction are skipped, so the list may be
            // shorter than the actions array.
            if (action != null) {
                arrayList.add(action);
            }
        }
        // A mutable copy is needed so the invisible actions can be appended after the visible
        // ones.
        List<NotificationCompat.Action> mutableList = CollectionsKt___CollectionsKt.toMutableList(arrayList);
        List<NotificationCompat.Action> invisibleActions = NotificationCompat.getInvisibleActions(notification);
        Intrinsics.checkNotNullExpressionValue(invisibleActions, "getInvisibleActions(...)");
        mutableList.addAll(invisibleActions);
        return mutableList;
    }
}
