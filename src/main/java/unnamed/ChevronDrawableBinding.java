/*
 * Data binding for one text view that shows a title and an end chevron pointing up or down
 * according to a boolean flag. Each setter stores its value, sets its dirty bit (1 for the flag, 2
 * for the title), notifies and schedules a rebind. executeBindings later takes and clears the bits
 * under the lock and applies only the parts whose bits were set. requestRebind sets bit 4, which
 * both masks include, so a full rebind updates title and icon together.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.dacia.mydacia.one.fr.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public final class ChevronDrawableBinding extends TextBindingBase {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        Drawable drawable;

        // Snapshot and clear under the same lock the setters use, so a bit set concurrently either
        // lands in this pass or stays for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean visibleFlag = this.visibleFlag;
        String titleText = this.titleText;
        drawable = null;

        // Mask 5 is the flag bit plus the full-rebind bit; e.g. flags 2 (title only) gives 0 and
        // the icon is left alone.
        long masked = flags & 5L;
        if (masked != 0L) {
            // safeUnbox turns a null flag into false, so a missing value shows the down chevron.
            boolean isVisible = ViewDataBinding.safeUnbox(visibleFlag);
            if (masked != 0L) {
                // Bits 16 and 8 record which icon branch was taken; nothing later in this method
                // reads them.
                flags |= isVisible ? 16L : 8L;
            }
            Context context = titleView.getContext();
            int iconRes = isVisible ? R.drawable.ic_chevron_up_black_24dp : R.drawable.ic_chevron_down_black_24dp;
            drawable = AppCompatResources.getDrawable(context, iconRes);
        }

        // Mask 6 is the title bit plus the full-rebind bit.
        if ((flags & 6L) != 0L) {
            EditTextUtils.setTextIfChanged(titleView, titleText);
        }
        if ((flags & 5L) != 0L) {
            TextViewDrawablesKt.setDrawableEnd(titleView, drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int id, int field, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int field, Object value) {
        // Ids 50 and 107 are the same ids the setters pass to notifyPropertyChanged; any other id
        // is refused with false.
        if (50 == field) {
            setVisibleFlag((Boolean) value);
            return true;
        }
        if (107 == field) {
            setTitleText((String) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setVisibleFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        scheduleRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(107);
        scheduleRebind();
    }

    public ChevronDrawableBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
}
