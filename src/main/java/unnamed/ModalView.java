/*
 * Builds the modal in-app message view. inflate creates the modal layout and binds its child views
 * to fields. Only when the message type is MODAL does it fill them from the ModalMessage: image,
 * title and body visibility and colors, the action button and its click listener, image size
 * limits, dismiss handling and background color. The getters return views bound by inflate, so
 * they return null before inflate runs.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public final class ModalView extends MessageDisplay {
    public ScrollView body;
    public Button button;
    public View collapseButton;
    public TextView contentView;
    public FiamRelativeLayout innerLayout;
    public ImageView laidOutImage;
    public ModalLayoutListener listener;
    public ModalMessage message;
    public ViewGroup modalContent;
    public TextView titleView;

    /**
     * Removes itself from the image's view tree observer on the first global layout, so it fires
     * only once.
     */
    public final class ModalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public final void onGlobalLayout() {
            ModalView.this.laidOutImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @Override
    public final Dimensions getDimensions() {
        return this.dimensions;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap map, InAppDismissClickListener inAppDismissClickListener) {
        ActionButton actionButton;
        // Inflated with no parent, so the view is not attached here; callers reach it through the
        // root view getter.
        View inflate = this.inflater.inflate(R.layout.modal, (ViewGroup) null);
        this.body = (ScrollView) inflate.findViewById(R.id.body_scroll);
        this.button = (Button) inflate.findViewById(com.gigya.android.sdk.R.id.button);
        this.collapseButton = inflate.findViewById(R.id.collapse_button);
        this.laidOutImage = (ImageView) inflate.findViewById(R.id.image_view);
        this.contentView = (TextView) inflate.findViewById(R.id.message_body);
        this.titleView = (TextView) inflate.findViewById(R.id.message_title);
        this.innerLayout = (FiamRelativeLayout) inflate.findViewById(R.id.modal_root);
        this.modalContent = (ViewGroup) inflate.findViewById(R.id.modal_content_root);
        ControlListener controlListener = this.inAppMessage;
        // For any other message type the views keep their layout defaults and message stays null.
        if (controlListener.messageType.equals(MessageType.MODAL)) {
            ModalMessage modalMessage = (ModalMessage) controlListener;
            this.message = modalMessage;
            ImageData imageData = modalMessage.imageData;
            // 8 is View.GONE and 0 is View.VISIBLE; the image view is shown only when the image
            // data has a non-empty URL, and no image is loaded here.
            if (imageData == null || TextUtils.isEmpty(imageData.imageUrl)) {
                this.laidOutImage.setVisibility(8);
            } else {
                this.laidOutImage.setVisibility(0);
            }
            MessageText title = modalMessage.title;
            // A null title leaves the title view as laid out; empty text hides it, and the color
            // is applied only when hexColor is non-empty.
            if (title != null) {
                String str = title.text;
                if (!TextUtils.isEmpty(str)) {
                    this.titleView.setVisibility(0);
                    this.titleView.setText(str);
                } else {
                    this.titleView.setVisibility(8);
                }
                String str2 = title.hexColor;
                if (!TextUtils.isEmpty(str2)) {
                    this.titleView.setTextColor(Color.parseColor(str2));
                }
            }
            MessageText bodyText = modalMessage.body;
            if (bodyText == null || TextUtils.isEmpty(bodyText.text)) {
                this.body.setVisibility(8);
                this.contentView.setVisibility(8);
            } else {
                this.body.setVisibility(0);
                this.contentView.setVisibility(0);
                // The body color goes straight to Color.parseColor, which throws
                // IllegalArgumentException on a string it cannot parse.
                this.contentView.setTextColor(Color.parseColor(bodyText.hexColor));
                this.contentView.setText(bodyText.text);
            }
            MessageAction action = this.message.action;
            // The button is shown only when an action, its button and non-empty label text all
            // exist.
            if (action == null || (actionButton = action.button) == null || TextUtils.isEmpty(actionButton.label.text)) {
                this.button.setVisibility(8);
            } else {
                MessageDisplay.setupButton(this.button, actionButton);
                Button actionView = this.button;
                // The listener is looked up by the MessageAction; a missing key yields null, which
                // clears any listener on the button.
                View.OnClickListener onClickListener = (View.OnClickListener) map.get(this.message.action);
                if (actionView != null) {
                    actionView.setOnClickListener(onClickListener);
                }
                this.button.setVisibility(0);
            }
            this.laidOutImage.setMaxHeight(this.dimensions.scaledHeight());
            this.laidOutImage.setMaxWidth(this.dimensions.scaledWidth());
            // The collapse button and the root layout's dismiss hook share one listener.
            this.collapseButton.setOnClickListener(inAppDismissClickListener);
            this.innerLayout.setDismissListener(inAppDismissClickListener);
            MessageDisplay.applyBackgroundColor(this.modalContent, this.message.backgroundHexColor);
        }
        return this.listener;
    }

    @Override
    public final View getDialogView() {
        return this.modalContent;
    }

    @Override
    public final ImageView getImageView() {
        return this.laidOutImage;
    }

    @Override
    public final ViewGroup getRootView() {
        return this.innerLayout;
    }

    public ModalView(Dimensions dimensions, LayoutInflater layoutInflater, ControlListener controlListener) {
        super(dimensions, layoutInflater, controlListener);
    }
}
