/*
 * Abstract data binding that keeps direct references to the views of a picto-content layout. These
 * are a button, an InformationPictoContentView, an image, a progress bar, title, subtitle and
 * message texts, seven numbered labels and the root ConstraintLayout. The constructor only stores
 * each view, and the subclasses do any binding.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.InformationPictoContentView;

public abstract class PictoContentBinding extends BaseDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final OneButton button;
    public final TextView firstLabel;
    public final AppCompatImageView image;
    public final TextView messageText;
    public final InformationPictoContentView pictoContent;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView secondLabel;
    public final TextView seventhLabel;
    public final TextView sixthLabel;
    public final TextView subtitleText;
    public final TextView thirdLabel;
    public final TextView titleText;
    public final TextView fourthLabel;
    public final TextView fifthLabel;

    static {
        // Zero, the same value the constructor passes to the superclass.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order differs from the field declaration order: the seven labels come just
     * before rootLayout. Many parameters share the TextView type, so swapped arguments compile
     * silently and bind the wrong views.
     */
    public PictoContentBinding(Object bindingComponent, View root, OneButton button, InformationPictoContentView pictoContent, AppCompatImageView image, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView messageText, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel, TextView seventhLabel, ConstraintLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.button = button;
        this.pictoContent = pictoContent;
        this.image = image;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.rootLayout = rootLayout;
    }
}
