package unnamed;

import android.widget.CompoundButton;

/** The checked-change listener of a data-bound toggle (ItemToggleBinding), handing each change to its binding. */
public final class OnCheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {

    /** The binding that handles the toggle's changes. */
    public interface Listener {
        void onToggleCheckedChanged(CompoundButton button, boolean checked);
    }

    private final Listener listener;

    public OnCheckedChangeCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onToggleCheckedChanged(button, checked);
    }
}
