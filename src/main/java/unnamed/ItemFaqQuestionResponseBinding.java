/*
 * Holds the views of one FAQ entry: the question block with its text and expand toggle, and the
 * answer container with the answer text, a picture, and a video container with its play button. It
 * only stores the views it is given, so the caller must find them in the inflated layout and pass
 * them in. getRoot returns the LinearLayout given as the root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.widget.OneTextView;

/** View binding of layout item_faq_question_response: a FAQ question that opens on its answer (FaqAdapter). */
public final class ItemFaqQuestionResponseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView btnPlayVideo;
    @NonNull
    public final ImageView faqExpandToggle;
    @NonNull
    public final ConstraintLayout faqQuestionBlock;
    @NonNull
    public final TextView faqQuestionTv;
    @NonNull
    public final OneTextView faqResponseTv;
    @NonNull
    public final ImageView pictureIv;
    @NonNull
    public final LinearLayout responseContainerLl;
    @NonNull
    public final RelativeLayout videoContainerRl;

    /**
     * Each view is annotated non-null and kept as given; nothing is looked up or checked here.
     */
    public ItemFaqQuestionResponseBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlayVideo,
            @NonNull ImageView faqExpandToggle, @NonNull ConstraintLayout faqQuestionBlock,
            @NonNull TextView faqQuestionTv, @NonNull OneTextView faqResponseTv, @NonNull ImageView pictureIv,
            @NonNull LinearLayout responseContainerLl, @NonNull RelativeLayout videoContainerRl) {
        this.rootView = rootView;
        this.btnPlayVideo = btnPlayVideo;
        this.faqExpandToggle = faqExpandToggle;
        this.faqQuestionBlock = faqQuestionBlock;
        this.faqQuestionTv = faqQuestionTv;
        this.faqResponseTv = faqResponseTv;
        this.pictureIv = pictureIv;
        this.responseContainerLl = responseContainerLl;
        this.videoContainerRl = videoContainerRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
