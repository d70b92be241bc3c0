/*
 * Builds and fills the banner view for an in-app message. inflate inflates the banner layout and
 * caches its views. When the message is a banner, it copies the background color, image
 * visibility, title and body text and colors into those views, sizes the root, and wires the
 * dismiss and action click listeners. The getters only return what inflate cached, so each returns
 * null until inflate has run.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import com.google.firebase.inappmessaging.display.internal.ResizableImageView;
import com.pelderio.common.features.inappmessaging.layout.FiamFrameLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public final class BannerViewHolder extends MessageDisplay {
    public ViewGroup contentRoot;
    public TextView bodyText;
    public ResizableImageView imageView;
    public TextView titleText;
    public FiamFrameLayout rootLayout;
    public View.OnClickListener clickListener;

    public BannerViewHolder(Dimensions dimensions, LayoutInflater layoutInflater, DisplayedMessage message) {
        super(dimensions, layoutInflater, message);
    }

    @Override
    public final Dimensions getDimensions() {
        return super.dimensions;
    }

    @Override
    public final View getContentView() {
        return this.contentRoot;
    }

    @Override
    public final View.OnClickListener getDismissListener() {
        return this.clickListener;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootView() {
        return this.rootLayout;
    }

    /**
     * Always returns null, so the caller gets no global layout listener. For a non-banner message
     * the views are still inflated and cached, but nothing is filled and no listener is set.
     */
    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener inflate(HashMap hashMap, InAppDismissClickListener inAppDismissClickListener) {
        // Inflated with a null parent, so the root receives no layout params from a container.
        // That is why the params read further down may be null.
        View inflate = super.inflater.inflate(R.layout.banner, null);
        this.rootLayout = (FiamFrameLayout) inflate.findViewById(R.id.banner_root);
        this.contentRoot = (ViewGroup) inflate.findViewById(R.id.banner_content_root);
        this.bodyText = (TextView) inflate.findViewById(R.id.banner_body);
        this.imageView = (ResizableImageView) inflate.findViewById(R.id.banner_image);
        this.titleText = (TextView) inflate.findViewById(R.id.banner_title);
        DisplayedMessage message = super.message;
        if (message.messageType.equals(MessageType.BANNER)) {
            BannerMessage bannerMessage = (BannerMessage) message;
            // This one local is reused in turn for the background, title and body strings.
            String backgroundAsHex = bannerMessage.backgroundHexColor;
            if (!TextUtils.isEmpty(backgroundAsHex)) {
                MessageDisplay.applyBackgroundColor(this.contentRoot, backgroundAsHex);
            }
            View image = this.imageView;
            ImageData imageData = bannerMessage.imageData;
            boolean hasImage = false;
            if (imageData != null && !TextUtils.isEmpty(imageData.imageUrl)) {
                hasImage = true;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The image is shown only when imageData exists
            // and has a non-empty URL; otherwise it takes no space.
            image.setVisibility(hasImage ? 0 : 8);
            MessageText title = bannerMessage.title;
            if (title != null) {
                backgroundAsHex = title.text;
                if (!TextUtils.isEmpty(backgroundAsHex)) {
                    this.titleText.setText(backgroundAsHex);
                }
                backgroundAsHex = title.hexColor;
                if (!TextUtils.isEmpty(backgroundAsHex)) {
                    // Color.parseColor throws IllegalArgumentException for a string it can't
                    // parse, so a malformed color in the message ends inflate here.
                    this.titleText.setTextColor(Color.parseColor(backgroundAsHex));
                }
            }
            MessageText body = bannerMessage.body;
            if (body != null) {
                backgroundAsHex = body.text;
                if (!TextUtils.isEmpty(backgroundAsHex)) {
                    this.bodyText.setText(backgroundAsHex);
                }
                backgroundAsHex = body.hexColor;
                if (!TextUtils.isEmpty(backgroundAsHex)) {
                    this.bodyText.setTextColor(Color.parseColor(backgroundAsHex));
                }
            }
            Dimensions dimensions = super.dimensions;
            // The width is the smaller of the two limits. For example, maxWidth 1080 and maxHeight
            // 720 give a banner 720 px wide.
            int min = Math.min(dimensions.maxWidth.intValue(), dimensions.maxHeight.intValue());
            View view = this.rootLayout;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The width is overwritten with min
                // right after.
                layoutParams = new ViewGroup.LayoutParams(-1, -2);
            }
            layoutParams.width = min;
            view.setLayoutParams(layoutParams);
            this.imageView.setMaxHeight(dimensions.scaledHeight());
            this.imageView.setMaxWidth(dimensions.scaledWidth());
            this.clickListener = inAppDismissClickListener;
            this.rootLayout.setDismissListener(inAppDismissClickListener);
            // The action is looked up in the map passed in. An action with no entry gives a null
            // listener on the content.
            this.contentRoot.setOnClickListener((View.OnClickListener) hashMap.get(bannerMessage.action));
        }
        return null;
    }
}
