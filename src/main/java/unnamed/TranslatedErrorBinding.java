/*
 * Data binding for the translated error screen. It fills the button and message text from a
 * wording map, looked up by key. Each change marks a bit in dirtyFlags: value 1 means the wording
 * was set, and value 2 means all bindings were invalidated. c takes the flags under the lock and
 * clears them, and rebinds the texts only if either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

import java.util.Map;

public final class TranslatedErrorBinding extends FragmentBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public TranslatedErrorBinding(View view, TextView messageView, ConstraintLayout layout, OneButton button, Object component) {
        super(view, messageView, layout, button, component);
    }

    static {
        // Registers this one static view id under index 3 in the shared table.
        sViewsWithIds.put(R.id.image_info_supp, 3);
    }

    /**
     * Shared between binding and setter threads; every read and write below holds the instance
     * lock.
     */
    public long dirtyFlags;


    @Override
    public void c() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setWording that arrives during the rebind
        // sets fresh flags and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Map<String, String> wordingTest = this.wording;
        String wordingTestTitresText = null;
        String wordingTestBtnText = null;

        // For example, flags 1 or 2 give a nonzero mask and the texts are reloaded, while flags 0
        // skip them.
        long dirtyFlagsAND3 = dirtyFlags & 3;
        if (dirtyFlagsAND3 != 0) {
            // Each lookup falls back to the key itself when the map has no entry.
            wordingTestBtnText = WordingUtils.getOrKey(wordingTest, "generic_ok");
            wordingTestTitresText = WordingUtils.getOrKey(wordingTest, "app_unique_country_not_covered");
        }

        if (dirtyFlagsAND3 != 0) {
            // Writing only changed text avoids resetting views whose content is already the same.
            EditTextUtils.setTextIfChanged(this.okButton, wordingTestBtnText);
            EditTextUtils.setTextIfChanged(this.messageText, wordingTestTitresText);
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Assigns 2 rather than ORing it in, which drops any pending 1; the next rebind still
            // covers both texts.
            dirtyFlags = 2;
        }
        o();

    }

    @Override
    public boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean s(int variableId, Object variable) {
        boolean variableSet = true;
        // 107 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (107 == variableId) {
            setWording((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Sets the wording map and schedules a rebind.
     */
    @Override
    public void setWording(Map<String, String> wordingTest) {
        this.wording = wordingTest;
        synchronized (this) {
            // ORing in 1 keeps a pending invalidate-all bit rather than replacing it.
            dirtyFlags |= 1;
        }
        // Observers are notified before the rebind is requested.
        notifyPropertyChanged(107);
        o();
    }
}
