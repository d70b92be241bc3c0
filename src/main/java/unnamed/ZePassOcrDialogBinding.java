/*
 * Holds typed references to the scanner dialog layout's root, its nested app bar binding, the
 * preview container and the instruction, error and format texts. inflate builds the layout from
 * its resource, attaching it to the parent when asked. It then finds each view by id and wraps the
 * app bar view in that view's own binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.OneTextView;

/**
 * View binding of fragment_ze_pass_ocr_dialog_new, the pass number scanner's dialog: its app bar, the camera's live
 * view and its texts. ZePassOCRDialogFragmentNew binds it view by view; the older ZePassOCRDialogFragment inflates it.
 */
public final class ZePassOcrDialogBinding implements ViewBinding {

    private final ConstraintLayout root;
    public final AppBarBinding7 appBar;
    public final TextView errorTV;
    public final FrameLayout liveView;
    public final TextView scanInstructionTV;
    public final OneTextView searchedFormatTV;

    public ZePassOcrDialogBinding(ConstraintLayout root, AppBarBinding7 appBar, TextView errorTV, FrameLayout liveView,
                                  TextView scanInstructionTV, OneTextView searchedFormatTV) {
        this.root = root;
        this.appBar = appBar;
        this.errorTV = errorTV;
        this.liveView = liveView;
        this.scanInstructionTV = scanInstructionTV;
        this.searchedFormatTV = searchedFormatTV;
    }

    public static ZePassOcrDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag goes straight to the inflater. When it is true and a parent is given,
        // the inflater returns the parent rather than the layout's root, so the ConstraintLayout
        // cast below then applies to that parent.
        View view = inflater.inflate(R.layout.fragment_ze_pass_ocr_dialog_new, parent, attachToParent);
        // findViewById returns null for an id it does not find, and that null is stored as it is;
        // nothing here reports a missing view.
        return new ZePassOcrDialogBinding((ConstraintLayout) view, AppBarBinding7.bind(view.findViewById(R.id.app_bar)),
                view.findViewById(R.id.errorTV), view.findViewById(R.id.liveView),
                view.findViewById(R.id.scanInstructionTV), view.findViewById(R.id.searchedFormatTV));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
