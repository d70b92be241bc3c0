/*
 * Data binding of the vehicle characteristics screen. The data binding base uses VIEW_IDS and
 * INCLUDES to place each view of activity_characteristics at a fixed slot, and the constructor
 * receives those views already found. It stores them as final fields for the activity to drive.
 * The binding declares no variables, so a rebind pass only clears mDirtyFlags. The radio code
 * block arrives as its own CharacteristicsIncludeBinding, registered through INCLUDES.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Binding of activity_characteristics (CharacteristicsActivity, the vehicle characteristics): toolbar,
 * car picture, total mileage, characteristics and equipment lists, the radio code block (include
 * radio_code_info_row at slot 2, in the content block tagged binding_5), the error block with its
 * retry button, the no-characteristics block and the loader.
 */
public class CharacteristicsBinding extends BaseDataBinding {

    /**
     * Maps each view id without a binding tag to its slot in the view array. Slots 0 and 2 are not
     * in this table; slot 2 is filled by the include registered in INCLUDES.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.m_content_layout, 1);
        VIEW_IDS.put(R.id.m_toolbar_layout, 3);
        VIEW_IDS.put(R.id.m_core_scroll_view, 4);
        VIEW_IDS.put(R.id.m_error_content_layout, 5);
        VIEW_IDS.put(R.id.m_car_img, 6);
        VIEW_IDS.put(R.id.total_mileage_compose_view, 7);
        VIEW_IDS.put(R.id.m_characteristics_recycler_view, 8);
        VIEW_IDS.put(R.id.characteristics_equipment_list, 9);
        VIEW_IDS.put(R.id.m_error_layout, 10);
        VIEW_IDS.put(R.id.error_image, 11);
        VIEW_IDS.put(R.id.m_try_again_txt, 12);
        VIEW_IDS.put(R.id.m_try_again_btn, 13);
        VIEW_IDS.put(R.id.m_no_technical_title_layout, 14);
        VIEW_IDS.put(R.id.no_technical_image, 15);
        VIEW_IDS.put(R.id.no_technical_text, 16);
        VIEW_IDS.put(R.id.progress_bar, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * call.
     */
    public long mDirtyFlags = -1L;
    public final OneButton mTryAgainBtn;
    public final LinearLayout mErrorContentLayout;
    public final RecyclerView mCharacteristicsRecyclerView;
    public final NestedScrollView mCoreScrollView;
    public final LinearLayout mContentLayout;
    public final LinearLayout mErrorLayout;
    public final TextView mTryAgainTxt;
    public final ImageView mCarImg;
    public final LinearLayout mNoTechnicalTitleLayout;
    public final ProgressBar progressBar;
    /**
     * The radio code row's own binding. Its views are reached through this object, not through
     * fields of this class.
     */
    public final CharacteristicsIncludeBinding mRadioCodeConstraintLayout;
    public final RecyclerView characteristicsEquipmentList;
    public final Toolbar mToolbarLayout;
    public final ComposeView totalMileageComposeView;
    public final CoordinatorLayout webviewActivityLayout;

    public CharacteristicsBinding(Object bindingComponent, View root, OneButton mTryAgainBtn, LinearLayout mErrorContentLayout, RecyclerView mCharacteristicsRecyclerView, NestedScrollView mCoreScrollView, LinearLayout mContentLayout, LinearLayout mErrorLayout, TextView mTryAgainTxt, ImageView mCarImg, LinearLayout mNoTechnicalTitleLayout, ProgressBar progressBar, CharacteristicsIncludeBinding mRadioCodeConstraintLayout, RecyclerView characteristicsEquipmentList, Toolbar mToolbarLayout, ComposeView totalMileageComposeView, CoordinatorLayout webviewActivityLayout) {
        // The views are stored as given, with no lookup. The caller must pass them in the slot
        // order set by VIEW_IDS and INCLUDES.
        super(root, 0, bindingComponent);
        this.mTryAgainBtn = mTryAgainBtn;
        this.mErrorContentLayout = mErrorContentLayout;
        this.mCharacteristicsRecyclerView = mCharacteristicsRecyclerView;
        this.mCoreScrollView = mCoreScrollView;
        this.mContentLayout = mContentLayout;
        this.mErrorLayout = mErrorLayout;
        this.mTryAgainTxt = mTryAgainTxt;
        this.mCarImg = mCarImg;
        this.mNoTechnicalTitleLayout = mNoTechnicalTitleLayout;
        this.progressBar = progressBar;
        this.mRadioCodeConstraintLayout = mRadioCodeConstraintLayout;
        this.characteristicsEquipmentList = characteristicsEquipmentList;
        this.mToolbarLayout = mToolbarLayout;
        this.totalMileageComposeView = totalMileageComposeView;
        this.webviewActivityLayout = webviewActivityLayout;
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value marks the binding as pending. With no variables, a single bit is
        // enough.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * 18 slots cover indexes 0 through 17. 17 is the highest index in VIEW_IDS, used by
     * progress_bar.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(18);

    static {
        // Registers one include, radio_code_info_row, at slot 2, under the parent at index 5.
        INCLUDES.setIncludes(5, new String[] {"radio_code_info_row"}, new int[] {2}, new int[] {R.layout.radio_code_info_row});
    }
}
