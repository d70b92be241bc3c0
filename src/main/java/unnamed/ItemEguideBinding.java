/*
 * Declares the views of the item_eguide layout that subclasses bind: a content container, a title,
 * a group, and three cards that each have a label. The constructor only stores the views it is
 * given and passes the root, a count of 0 and the binding component to BaseDataBinding. inflate
 * hands the layout id, the parent, the attach flag and a null component to inflateBinding and
 * returns its result as this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dacia.mydacia.one.fr.R;

/**
 * Binding of item_eguide (EGuideDownloadView, a merge layout): the title, then the guides and videos, PDF and
 * multimedia system entries. VideoPdfMultimediaBinding is its implementation.
 */
public abstract class ItemEguideBinding extends BaseDataBinding {

    public final ConstraintLayout layoutContentView;
    public final CardView layoutFileManager;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so
     * hiding it hides every e-guide entry it lists.
     */
    public final Group eguidesGroup;
    public final CardView layoutPdf;
    public final TextView title;
    public final TextView labelFileManager;
    public final TextView labelPdf;
    public final TextView labelGuidesAndVideos;
    public final CardView layoutGuidesAndVideos;

    protected ItemEguideBinding(Object bindingComponent, View root, ConstraintLayout layoutContentView, CardView layoutFileManager,
            Group eguidesGroup, CardView layoutPdf, TextView title, TextView labelFileManager, TextView labelPdf,
            TextView labelGuidesAndVideos, CardView layoutGuidesAndVideos) {
        super(root, 0, bindingComponent);
        this.layoutContentView = layoutContentView;
        this.layoutFileManager = layoutFileManager;
        this.eguidesGroup = eguidesGroup;
        this.layoutPdf = layoutPdf;
        this.title = title;
        this.labelFileManager = labelFileManager;
        this.labelPdf = labelPdf;
        this.labelGuidesAndVideos = labelGuidesAndVideos;
        this.layoutGuidesAndVideos = layoutGuidesAndVideos;
    }

    public static ItemEguideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The last argument is the binding component, so bindings inflated through this method get
        // none.
        return inflateBinding(inflater, R.layout.item_eguide, parent, attachToParent, null);
    }
}
