/*
 * Renders an image-only in-app message. bindView inflates the layout, stores its views in the
 * fields, caps the image size from the scaled dimensions and wires the click and dismiss
 * listeners. The getters return those stored views, so they give null until bindView has run.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.common.features.inappmessaging.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public final class ImageMessageRenderer extends MessageDisplay {
    public ViewGroup contentRoot;
    public Button collapseButton;
    public FiamFrameLayout frameLayout;
    public ImageView imageView;

    public ImageMessageRenderer(Dimensions dimensions, LayoutInflater layoutInflater, InAppMessage inAppMessage) {
        super(dimensions, layoutInflater, inAppMessage);
    }

    @Override
    public final View getContentRoot() {
        return this.contentRoot;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootView() {
        return this.frameLayout;
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindView(HashMap map, InAppDismissClickListener inAppDismissClickListener) {
        // Inflated with no parent; the returned root is reached later through getRootView.
        View inflate = this.layoutInflater.inflate(R.layout.image, null);
        this.frameLayout = (FiamFrameLayout) inflate.findViewById(R.id.image_root);
        this.contentRoot = (ViewGroup) inflate.findViewById(R.id.image_content_root);
        this.imageView = (ImageView) inflate.findViewById(R.id.image_view);
        this.collapseButton = (Button) inflate.findViewById(R.id.collapse_button);
        this.imageView.setMaxHeight(this.dimensions.scaledHeight());
        this.imageView.setMaxWidth(this.dimensions.scaledWidth());
        InAppMessage message = this.inAppMessage;
        // Only IMAGE_ONLY messages get the visibility rule and a click listener; for any other
        // type the image keeps its layout defaults.
        if (message.messageType.equals(MessageType.IMAGE_ONLY)) {
            ImageOnlyMessage imageOnlyMessage = (ImageOnlyMessage) message;
            ImageData imageData = imageOnlyMessage.imageData;
            // 0 is View.VISIBLE and 8 is View.GONE, so the image is hidden when the message has no
            // image data or an empty URL.
            this.imageView.setVisibility(imageData != null && !TextUtils.isEmpty(imageData.imageUrl) ? 0 : 8);
            // The message action is the lookup key; an action with no entry in the map yields
            // null, which leaves the image without a click listener.
            this.imageView.setOnClickListener((View.OnClickListener) map.get(imageOnlyMessage.action));
        }
        this.frameLayout.setDismissListener(inAppDismissClickListener);
        // The frame and the collapse button report to the same dismiss listener.
        this.collapseButton.setOnClickListener(inAppDismissClickListener);
        // No global layout listener is needed for this layout.
        return null;
    }
}
