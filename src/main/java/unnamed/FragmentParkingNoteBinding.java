package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_parking_note (root tagged "layout/fragment_parking_note_0"), the
 * parking note of ParkingNoteFragment: the note (or the no-note text), the edit button and the
 * delete button, which variable hasNote shows only when there is a note to delete.
 */
public class FragmentParkingNoteBinding extends BaseDataBinding {
    public final LinearLayout rootLayout;
    public final TextView navigationNoParkingNote;
    public final Button editButton;
    public final Button deleteButton;
    private boolean hasNote;

    public FragmentParkingNoteBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        rootLayout = (LinearLayout) root;
        navigationNoParkingNote = root.findViewById(R.id.navigation_no_parking_note);
        editButton = root.findViewById(R.id.edit_button);
        deleteButton = root.findViewById(R.id.delete_button);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public boolean getHasNote() {
        return hasNote;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
        deleteButton.setVisibility(hasNote ? View.VISIBLE : View.GONE);
    }
}
