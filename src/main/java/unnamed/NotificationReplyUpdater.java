/*
 * Styles and fills an in-app reply notification when run. It finds the layout, buttons and sender
 * text views under the view holder's root, tints the buttons and picks background and text colours
 * by the current theme. It then sets localized button labels and descriptions, the default avatar,
 * and the message's sender name and body. Because it changes views, Android requires it to run on
 * the thread that owns them. Each view is null-checked, so a root lacking one of these ids just
 * skips that step.
 */
package unnamed;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.instabug.chat.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;

public final class NotificationReplyUpdater implements Runnable {

    public final Activity activity;
    public final CircularImageView avatarView;
    public final ChatMessage message;
    public final NotificationViewHolder viewHolder;

    public NotificationReplyUpdater(final Activity activity, final ChatMessage message, final NotificationViewHolder viewHolder, final CircularImageView avatarView) {
        this.viewHolder = viewHolder;
        this.activity = activity;
        this.avatarView = avatarView;
        this.message = message;
    }

    @Override
    public final void run() {
        // The theme is read once here and decides, below, between the light colour set and the
        // colour set used for every other theme.
        final InstabugColorTheme theme = Instabug.getTheme();
        final NotificationViewHolder viewHolder = this.viewHolder;
        final View viewById = viewHolder.rootView.findViewById(R.id.instabug_notification_layout);
        final View replyButtonParent = viewHolder.rootView;
        final int replyButtonId = R.id.replyButton;
        final Button button = (Button) replyButtonParent.findViewById(replyButtonId);
        final View dismissButtonParent = viewHolder.rootView;
        final int dismissButtonId = R.id.dismissButton;
        final Button button2 = (Button) dismissButtonParent.findViewById(dismissButtonId);
        final TextView textView = (TextView) viewHolder.rootView.findViewById(R.id.senderNameTextView);
        final TextView textView2 = (TextView) viewHolder.rootView.findViewById(R.id.senderMessageTextView);
        // A multiply filter tints the dismiss button's existing background with a fixed colour,
        // keeping its shape.
        if (button2 != null) {
            button2.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            button2.setTextColor(-6579301);
        }
        if (button != null) {
            // The reply button is tinted with the primary colour configured for the library, so
            // changing that colour changes this button.
            button.getBackground().setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
            button.setTextColor(-1);
        }
        // Only the light theme takes this branch; any other theme value falls to the else branch.
        if (theme == InstabugColorTheme.InstabugColorThemeLight) {
            if (viewById != null) {
                viewById.setBackgroundColor(-1);
            }
            if (textView != null) {
                textView.setTextColor(-11908534);
            }
            if (textView2 != null) {
                textView2.setTextColor(-7697777);
            }
        } else {
            if (viewById != null) {
                viewById.setBackgroundColor(-12434878);
            }
            if (textView != null) {
                textView.setTextColor(-1);
            }
            if (textView2 != null) {
                textView2.setTextColor(-2631721);
            }
        }
        // These lookups use the same ids as above, so they return the same button views that were
        // just tinted.
        final Button button3 = (Button) viewHolder.rootView.findViewById(replyButtonId);
        final Button button4 = (Button) viewHolder.rootView.findViewById(dismissButtonId);
        final Activity activity = this.activity;
        // The label is resolved from the reply string in the activity's configured locale and
        // passed together with the reply-button placeholder key.
        final String placeHolder = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.instabug_str_reply, activity));
        if (button3 != null) {
            button3.setText((CharSequence) placeHolder);
            // A separate content description string gives accessibility services a description
            // apart from the visible label.
            button3.setContentDescription((CharSequence) LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.ibg_notification_reply_btn_content_description, activity));
        }
        final String placeHolder2 = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.instabug_str_dismiss, activity));
        if (button4 != null) {
            button4.setText((CharSequence) placeHolder2);
            button4.setContentDescription((CharSequence) LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.ibg_notification_dismiss_btn_content_description, activity));
        }
        // The avatar is always set to the bundled default image here; no per-sender picture is
        // loaded.
        this.avatarView.setBackgroundResource(R.drawable.ibg_core_ic_avatar);
        final TextView textView3 = (TextView) viewHolder.rootView.findViewById(R.id.senderNameTextView);
        final TextView textView4 = (TextView) viewHolder.rootView.findViewById(R.id.senderMessageTextView);
        final ChatMessage message = this.message;
        // Sender name and body are each set only when both the value and its view exist, so a null
        // field leaves any earlier text in place.
        if (message.senderName != null && textView3 != null) {
            textView3.setText((CharSequence) message.senderName);
        }
        if (message.body != null && textView4 != null) {
            textView4.setText((CharSequence) message.body);
        }
    }
}
