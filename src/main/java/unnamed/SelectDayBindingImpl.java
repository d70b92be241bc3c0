package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Data binding for the day and hour range picker screen that only locates views and binds no
 * values. The constructor maps the root and four id-registered views, clears the root's tag and
 * runs one pass; executeBindings just clears the dirty flag, and setVariable accepts any variable
 * without storing it.
 */
public final class SelectDayBindingImpl extends FragmentBookServiceDateHourRangeBinding
{
  public static final SparseIntArray sViewsWithIds;
  /**
   * All bits set until the first pass, so hasPendingBindings is true right after creation.
   */
  public long mDirtyFlags = -1L;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // The four views are found by id and stored at indexes 1 to 4, leaving index 0 for the root.
    localSparseIntArray.put(com.dacia.mydacia.one.fr.R.id.titleSelectDay, 1);
    sViewsWithIds.put(com.dacia.mydacia.one.fr.R.id.chooseDayEditText, 2);
    sViewsWithIds.put(com.dacia.mydacia.one.fr.R.id.titleSelectedHours, 3);
    sViewsWithIds.put(com.dacia.mydacia.one.fr.R.id.sliderContainer, 4);
  }

  public SelectDayBindingImpl(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Five slots: the root plus the four id-mapped views.
    this(paramView, paramDataBindingComponent, BaseDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }

  private SelectDayBindingImpl(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (EditText) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    requestRebind();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // With no expressions to evaluate, a pass only resets the flag.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L)
        return false;
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }

  @Override
  public final void requestRebind()
  {
    synchronized (this)
    {
      // Setting the flag before executePendingBindings makes the pending pass actually run.
      this.mDirtyFlags = 1L;
    }
    executePendingBindings();
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Returning true for any id tells callers every variable was handled even though nothing is
    // stored.
    return true;
  }
}
