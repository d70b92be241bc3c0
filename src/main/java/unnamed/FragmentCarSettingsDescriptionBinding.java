/*
 * Data binding for a layout with a view pager, its page indicator and two text views, looked up by
 * id once in the constructor. With no variables declared, the dirty flag only records that a
 * rebind was requested. invalidateAll sets it, executeBindings clears it without touching any
 * view, and hasPendingBindings reads it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator;

/**
 * Data binding of layout fragment_car_settings_description (CarSettingsDescriptionFragment): the
 * purposes pager, its page indicator, the begin text and the later link. It has no variables; the
 * trusted device DataBinderMapperImpl makes it.
 */
public final class FragmentCarSettingsDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ViewPagerPageIndicator viewPagerPageIndicator;
    @NonNull
    public final TextView messageTextView;
    @NonNull
    public final TextView cancelCta;

    private long mDirtyFlags;

    public FragmentCarSettingsDescriptionBinding(View root, DataBindingComponent component) {
        // The trailing 0 tells the base class there are no observable fields to watch, which is
        // why onFieldChange has nothing to handle.
        super(component, root, 0);
        this.pager = root.findViewById(R.id.pager);
        this.viewPagerPageIndicator = root.findViewById(R.id.view_pager_page_indicator);
        this.messageTextView = root.findViewById(R.id.message_text_view);
        this.cancelCta = root.findViewById(R.id.cancel_cta);
        // The root's plain tag is cleared before setRootTag stores this binding on it, so the
        // binding can later be found from its root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable id is accepted.
        return false;
    }
}
