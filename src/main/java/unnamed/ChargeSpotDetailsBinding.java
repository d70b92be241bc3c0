/*
 * Binds a charging-spot details sheet from four inputs: a charge UI model, a wording map,
 * compatibility wording and a remote config. Each setter stores its input and marks a dirty bit.
 * c() later takes and clears those bits under the object lock, computes only the affected values
 * and writes them into the mapped views, then re-runs three included bindings. The constructors
 * map the inflated tree into a 52-slot array, hand most slots to the superclass and keep the
 * included bindings. The constructor ends with i(), which sets the full-rebind bit so the first
 * pass fills every view, and s() routes a variable id to the matching setter.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel;
import com.pelderio.myrui.widget.TagView;

import java.util.Map;

public final class ChargeSpotDetailsBinding extends ChargingSpotBottomSheetBinding {
    /**
     * Declares three included layouts, all placed under view 0, at slots 38 to 40; it is built
     * once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no bound expression to slots 41 to 51, so that mapBindings can
     * locate those views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Included binding at slot 39, mapped from block_info; c() sets its label, its icon and its
     * root visibility.
     */
    public final LinearImageTextBinding mboundView100;
    /**
     * Included binding at slot 38, mapped from include_toggle_expanded; this class only re-runs
     * it, asks it for pending work and invalidates it.
     */
    public final IncludeToggleExpandedBinding mboundView17;
    /**
     * Plain view at slot 28; it is shown and hidden together with the assistance text.
     */
    public final View mboundView2;
    /**
     * Pending-change bitmask, read and written only inside synchronized(this); m() sets bit 0x1
     * and i() sets bit 0x20.
     */
    public long mDirtyFlags;

    static {
        // Tags, slot indexes and layout resources pair up by position: include_toggle_expanded
        // goes to 38, block_info to 39 and connector_layout to 40, so reordering one array without
        // the others swaps the bindings.
        String[] layoutTags = new String[3];
        layoutTags[0] = "include_toggle_expanded";
        layoutTags[1] = "block_info";
        layoutTags[2] = "connector_layout";
        int[] includeIndexes = new int[]{38, 39, 40};
        int[] includeLayouts = new int[]{R.layout.include_toggle_expanded, R.layout.block_info, R.layout.connector_layout};
        // 52 is the total view count and must equal the count passed to mapBindings in the public
        // constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(52);
        INCLUDES.setIncludes(0, layoutTags, includeIndexes, includeLayouts);
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topPannel, 41);
        VIEWS_WITH_IDS.put(R.id.ic_charge, 42);
        // Of the id-only views, only the recycler view at slot 43 is passed on to the superclass.
        VIEWS_WITH_IDS.put(R.id.charge_recycler_view, 43);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 44);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 45);
        VIEWS_WITH_IDS.put(R.id.barrier_text_views, 46);
        VIEWS_WITH_IDS.put(R.id.image_car_progress, 47);
        VIEWS_WITH_IDS.put(R.id.image_clock, 48);
        VIEWS_WITH_IDS.put(R.id.image_address, 49);
        VIEWS_WITH_IDS.put(R.id.view7, 50);
        VIEWS_WITH_IDS.put(R.id.guideline, 51);
    }

    public ChargeSpotDetailsBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings fills a 52-entry array from the view tree, and the private constructor then
        // distributes those entries.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 52, INCLUDES, VIEWS_WITH_IDS));
    }

    // The bound views are mapped before the superclass constructor runs.
    private ChargeSpotDetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Argument order must match the superclass parameter list; for example slot 0 becomes the
        // root LinearLayout and slot 40 becomes headerView.
        super(dataBindingComponent, view, (TextView) objectArray[10], (TextView) objectArray[29], (RecyclerView) objectArray[43], (ConnectorLayoutBinding) objectArray[40], (LinearLayout) objectArray[0], (TextView) objectArray[7], (ImageView) objectArray[6], (TextView) objectArray[9], (ConstraintLayout) objectArray[12], (TextView) objectArray[35], (TextView) objectArray[8], (AppCompatImageView) objectArray[36], (TagView) objectArray[5], (TagView) objectArray[2], (TextView) objectArray[31], (TagView) objectArray[3], (View) objectArray[4], (TextView) objectArray[1], (TextView) objectArray[23], (TextView) objectArray[22], (TextView) objectArray[33], (TextView) objectArray[34], (TextView) objectArray[15], (TextView) objectArray[14], (TextView) objectArray[13], (TextView) objectArray[37], (TextView) objectArray[25], (TextView) objectArray[24], (TextView) objectArray[27], (TextView) objectArray[26], (TextView) objectArray[21], (TextView) objectArray[20], (TextView) objectArray[17], (TextView) objectArray[16], (TextView) objectArray[19], (TextView) objectArray[18], (View) objectArray[11], (View) objectArray[32], (View) objectArray[30]);
        // Starts with every bit set; the i() call at the end narrows this to the full-rebind bit
        // 0x20.
        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once the view has been mapped.
        this.addressText.setTag(null);
        this.assistanceText.setTag(null);
        // Registers the connector binding at slot 40 as a child of this binding.
        setContainedBinding(this.headerView);
        this.rootLayout.setTag(null);
        this.distanceText.setTag(null);
        this.dayHoursIcon.setTag(null);
        this.lastUsedText.setTag(null);
        this.openingHoursLayout.setTag(null);
        this.operatorText.setTag(null);
        // Included bindings are not passed to the superclass, so they are taken from slots 38 and
        // 39 here and registered as children in the same way.
        this.mboundView17 = (IncludeToggleExpandedBinding) objectArray[38];
        setContainedBinding(this.mboundView17);
        this.mboundView100 = (LinearImageTextBinding) objectArray[39];
        setContainedBinding(this.mboundView100);
        this.mboundView2 = (View) objectArray[28];
        this.mboundView2.setTag(null);
        this.openingTodayText.setTag(null);
        this.favoriteIcon.setTag(null);
        this.pncTag.setTag(null);
        this.warningTag.setTag(null);
        this.reportProblemText.setTag(null);
        this.rfidTag.setTag(null);
        this.rfidSeparator.setTag(null);
        this.nameText.setTag(null);
        this.day5HoursText.setTag(null);
        this.day5LabelText.setTag(null);
        this.informationTitleText.setTag(null);
        this.notesText.setTag(null);
        this.day1HoursText.setTag(null);
        this.day1LabelText.setTag(null);
        this.openingHoursTitleText.setTag(null);
        this.providedByText.setTag(null);
        this.day6HoursText.setTag(null);
        this.day6LabelText.setTag(null);
        this.day7HoursText.setTag(null);
        this.day7LabelText.setTag(null);
        this.day4HoursText.setTag(null);
        this.day4LabelText.setTag(null);
        this.day2HoursText.setTag(null);
        this.day2LabelText.setTag(null);
        this.day3HoursText.setTag(null);
        this.day3LabelText.setTag(null);
        this.openingHoursDivider.setTag(null);
        this.notesDivider.setTag(null);
        this.reportProblemDivider.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first c() pass writes every view.
        this.i();
    }

    /**
     * Computes values only for the groups whose dirty bits are set, then writes them in blocks
     * guarded by the same masks, so a skipped value (null or 0) is never written. Example:
     * setExtras alone leaves 0x4. The 0x26 block runs but modelFlags is 0, so the model values
     * stay at their defaults and the 0x22 write block is skipped. The labels and the opening-today
     * text, which needs both the model and the map, are refreshed.
     */
    @Override
    public final void c() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step; a setter that runs during this pass sets
        // its bit in the cleared field, so its change is picked up by the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The inputs are read after the snapshot, outside the lock.
        ChargeUiModel chargeUiModel = this.mChargeUi;
        Map<String, String> extras = this.mExtras;
        CompatibilityFlagsWording compatibilityFlagsWording = this.mSpotDetails;
        RemoteConfig remoteConfig = this.mSpot;
        String day5Label;
        String day2Label;
        String assistanceCta;
        String day6Label;
        String openingHoursTitle;
        String informationTitle;
        String noZePass;
        String operatorTitle;
        String operatorWarning;
        String reportProblem;
        String providedBy;
        String day7Label;
        String day1Label;
        String openingToday;
        String day3Label;
        String day4Label;
        String day5Hours;
        String readableName;
        int dayHoursVisibility;
        String day1Hours;
        int openingHoursVisibility;
        String day3Hours;
        String lastTimeStationHasBeenUsed;
        String address;
        String day4Hours;
        String notes;
        int operatorLogoVisibility;
        String day2Hours;
        int pncVisibility;
        String distance;
        String day7Hours;
        int warningVisibility;
        String day6Hours;
        int rfidVisibility;
        int staticVisibility;
        int notesVisibility;
        // Dirty bits: 0x2 model, 0x4 wording map, 0x8 compatibility wording, 0x10 remote config, 0x20 full rebind.
        if ((dirtyFlags & 0x26L) != 0L) {
            // Model-derived values are computed only when the model bit or the full-rebind bit is
            // set.
            long modelFlags = dirtyFlags & 0x22L;
            if (modelFlags != 0L) {
                boolean containsRFIDReader;
                boolean shouldDisplayOpeningHours;
                String operatorLogo;
                boolean containsPNCCapable;
                boolean isStatic;
                Boolean warning;
                boolean shouldDisplayDayHours;
                // A null model hides the RFID, PNC, static, opening hours, day hours, notes and
                // logo rows (View.GONE) and nulls every text.
                if (chargeUiModel != null) {
                    // Day hours are fetched with a shifted index: day 1 comes from getDayHours(2)
                    // and so on up to day 6 from getDayHours(7), while day 7 comes from
                    // getDayHours(1).
                    containsRFIDReader = chargeUiModel.getContainsRFIDReader();
                    day6Hours = chargeUiModel.getDayHours(7);
                    day1Hours = chargeUiModel.getDayHours(2);
                    notes = chargeUiModel.getNotes();
                    shouldDisplayOpeningHours = chargeUiModel.shouldDisplayOpeningHours();
                    day7Hours = chargeUiModel.getDayHours(1);
                    day5Hours = chargeUiModel.getDayHours(6);
                    operatorLogo = chargeUiModel.getOperatorLogo();
                    lastTimeStationHasBeenUsed = chargeUiModel.getLastTimeStationHasBeenUsed();
                    distance = chargeUiModel.getDistance();
                    day4Hours = chargeUiModel.getDayHours(5);
                    day2Hours = chargeUiModel.getDayHours(3);
                    day3Hours = chargeUiModel.getDayHours(4);
                    containsPNCCapable = chargeUiModel.getContainsPNCCapable();
                    isStatic = chargeUiModel.isStatic();
                    readableName = chargeUiModel.getReadableName();
                    address = chargeUiModel.getAddress();
                    warning = chargeUiModel.isWarning();
                    shouldDisplayDayHours = chargeUiModel.shouldDisplayDayHours();
                } else {
                    containsRFIDReader = false;
                    containsPNCCapable = false;
                    shouldDisplayOpeningHours = false;
                    isStatic = false;
                    shouldDisplayDayHours = false;
                    day4Hours = null;
                    day2Hours = null;
                    day5Hours = null;
                    day6Hours = null;
                    day1Hours = null;
                    day3Hours = null;
                    notes = null;
                    day7Hours = null;
                    operatorLogo = null;
                    lastTimeStationHasBeenUsed = null;
                    distance = null;
                    readableName = null;
                    address = null;
                    warning = null;
                }
                if (modelFlags != 0L) {
                    // Each boolean sets one of a pair of high bits in the local copy only; none of
                    // these lines writes mDirtyFlags.
                    dirtyFlags |= containsRFIDReader ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= shouldDisplayOpeningHours ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= containsPNCCapable ? 128L : 64L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= isStatic ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= shouldDisplayDayHours ? 8388608L : 4194304L;
                }
                rfidVisibility = containsRFIDReader ? View.VISIBLE : View.GONE;
                // Notes are hidden only when they are null; an empty string still shows the notes
                // row, its title and its divider.
                boolean notesMissing = notes == null;
                openingHoursVisibility = shouldDisplayOpeningHours ? View.VISIBLE : View.GONE;
                // The logo check treats null and empty the same way, and its result sets the
                // visibility of both operatorText and favoriteIcon.
                boolean operatorLogoEmpty = TextUtils.isEmpty(operatorLogo);
                pncVisibility = containsPNCCapable ? View.VISIBLE : View.GONE;
                staticVisibility = isStatic ? View.VISIBLE : View.GONE;
                // safeUnbox turns a null warning into false, so a missing warning flag hides the
                // warning tag.
                boolean hasWarning = ViewDataBinding.safeUnbox(warning);
                dayHoursVisibility = shouldDisplayDayHours ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= notesMissing ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= operatorLogoEmpty ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasWarning ? 32768L : 16384L;
                }
                notesVisibility = notesMissing ? View.GONE : View.VISIBLE;
                operatorLogoVisibility = operatorLogoEmpty ? View.GONE : View.VISIBLE;
                warningVisibility = hasWarning ? View.VISIBLE : View.GONE;
            } else {
                // Reached when the map changed but the model did not; these defaults, where 0
                // equals View.VISIBLE, are not written because the model write block needs 0x22.
                rfidVisibility = 0;
                openingHoursVisibility = 0;
                pncVisibility = 0;
                operatorLogoVisibility = 0;
                notesVisibility = 0;
                staticVisibility = 0;
                warningVisibility = 0;
                dayHoursVisibility = 0;
                day4Hours = null;
                day2Hours = null;
                day5Hours = null;
                day6Hours = null;
                day1Hours = null;
                day3Hours = null;
                notes = null;
                day7Hours = null;
                lastTimeStationHasBeenUsed = null;
                distance = null;
                readableName = null;
                address = null;
            }
            // Labels are looked up only when the wording map bit or the full-rebind bit is set,
            // each through WordingLookup.getOrKey with a fixed key.
            if ((dirtyFlags & 0x24L) != 0L) {
                day3Label = WordingLookup.getOrKey(extras, "srp_details_day_3");
                day5Label = WordingLookup.getOrKey(extras, "srp_details_day_5");
                day2Label = WordingLookup.getOrKey(extras, "srp_details_day_2");
                assistanceCta = WordingLookup.getOrKey(extras, "charge_spots_assistance_cta");
                day6Label = WordingLookup.getOrKey(extras, "srp_details_day_6");
                openingHoursTitle = WordingLookup.getOrKey(extras, "generic_opening_hours");
                informationTitle = WordingLookup.getOrKey(extras, "charge_spots_information");
                noZePass = WordingLookup.getOrKey(extras, "charge_spots_no_ze_pass");
                operatorTitle = WordingLookup.getOrKey(extras, "charge_spots_operator");
                operatorWarning = WordingLookup.getOrKey(extras, "charge_spots_operator_warning");
                reportProblem = WordingLookup.getOrKey(extras, "poi_detail_card_report_problem_btn");
                providedBy = WordingLookup.getOrKey(extras, "charge_spots_provided_by");
                day7Label = WordingLookup.getOrKey(extras, "srp_details_day_7");
                day1Label = WordingLookup.getOrKey(extras, "srp_details_day_1");
                day4Label = WordingLookup.getOrKey(extras, "srp_details_day_4");
            } else {
                day3Label = null;
                day4Label = null;
                day5Label = null;
                day2Label = null;
                assistanceCta = null;
                day6Label = null;
                openingHoursTitle = null;
                informationTitle = null;
                noZePass = null;
                operatorTitle = null;
                operatorWarning = null;
                reportProblem = null;
                providedBy = null;
                day7Label = null;
                day1Label = null;
            }
            // The opening-today text depends on both the model and the map, so it is recomputed
            // when either one changed; a null model gives null.
            if (chargeUiModel != null) {
                openingToday = chargeUiModel.getOpeningToday(extras);
            } else {
                openingToday = null;
            }
        } else {
            // Neither the model nor the map is dirty, so every value here is a placeholder that no
            // later guarded block will write.
            operatorLogoVisibility = 0;
            pncVisibility = 0;
            warningVisibility = 0;
            dayHoursVisibility = 0;
            staticVisibility = 0;
            rfidVisibility = 0;
            openingHoursVisibility = 0;
            notesVisibility = 0;
            address = null;
            lastTimeStationHasBeenUsed = null;
            distance = null;
            day3Label = null;
            day4Label = null;
            day3Hours = null;
            day2Hours = null;
            day4Hours = null;
            day7Hours = null;
            day6Hours = null;
            day1Hours = null;
            notes = null;
            day5Hours = null;
            readableName = null;
            day5Label = null;
            day2Label = null;
            assistanceCta = null;
            day6Label = null;
            openingHoursTitle = null;
            informationTitle = null;
            noZePass = null;
            operatorTitle = null;
            operatorWarning = null;
            reportProblem = null;
            providedBy = null;
            day7Label = null;
            day1Label = null;
            openingToday = null;
        }
        String rfidReaderLabel;
        String pncLabel;
        // If the compatibility-wording bit is set but the wording is null, both tag labels are
        // written as null.
        if ((dirtyFlags & 0x28L) != 0L && compatibilityFlagsWording != null) {
            pncLabel = compatibilityFlagsWording.getPncLabel();
            rfidReaderLabel = compatibilityFlagsWording.getRfidReaderLabel();
        } else {
            pncLabel = null;
            rfidReaderLabel = null;
        }
        // The remote-config flags control the assistance row and the report-problem row; a null
        // config hides both.
        long remoteConfigFlags = dirtyFlags & 0x30L;
        int assistanceVisibility;
        int reportProblemVisibility;
        if (remoteConfigFlags != 0L) {
            boolean reportProblemEnabled;
            boolean assistanceEnabled;
            if (remoteConfig != null) {
                assistanceEnabled = remoteConfig.getBoolean("plugsurfing_assistance");
                reportProblemEnabled = remoteConfig.getBoolean("epoi_report_problem");
            } else {
                assistanceEnabled = false;
                reportProblemEnabled = false;
            }
            if (remoteConfigFlags != 0L) {
                dirtyFlags |= assistanceEnabled ? 512L : 256L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= reportProblemEnabled ? 8192L : 4096L;
            }
            assistanceVisibility = assistanceEnabled ? View.VISIBLE : View.GONE;
            reportProblemVisibility = reportProblemEnabled ? View.VISIBLE : View.GONE;
        } else {
            assistanceVisibility = 0;
            reportProblemVisibility = 0;
        }
        // Model-dependent writes; the header binding receives the whole model.
        if ((dirtyFlags & 0x22L) != 0L) {
            EditTextUtils.setTextIfChanged(this.addressText, address);
            this.headerView.setChargeUi(chargeUiModel);
            EditTextUtils.setTextIfChanged(this.distanceText, distance);
            this.dayHoursIcon.setVisibility(dayHoursVisibility);
            EditTextUtils.setTextIfChanged(this.lastUsedText, lastTimeStationHasBeenUsed);
            this.openingHoursLayout.setVisibility(openingHoursVisibility);
            this.operatorText.setVisibility(operatorLogoVisibility);
            // The included block's root is shown only for spots where isStatic is true.
            this.mboundView100.getRoot().setVisibility(staticVisibility);
            // The opening-today text uses the same visibility as the day-hours icon.
            this.openingTodayText.setVisibility(dayHoursVisibility);
            this.favoriteIcon.setVisibility(operatorLogoVisibility);
            this.pncTag.setVisibility(pncVisibility);
            this.warningTag.setVisibility(warningVisibility);
            this.rfidTag.setVisibility(rfidVisibility);
            this.rfidSeparator.setVisibility(rfidVisibility);
            EditTextUtils.setTextIfChanged(this.nameText, readableName);
            EditTextUtils.setTextIfChanged(this.day5HoursText, day5Hours);
            this.informationTitleText.setVisibility(notesVisibility);
            EditTextUtils.setTextIfChanged(this.notesText, notes);
            this.notesText.setVisibility(notesVisibility);
            EditTextUtils.setTextIfChanged(this.day1HoursText, day1Hours);
            EditTextUtils.setTextIfChanged(this.day6HoursText, day6Hours);
            EditTextUtils.setTextIfChanged(this.day7HoursText, day7Hours);
            EditTextUtils.setTextIfChanged(this.day4HoursText, day4Hours);
            EditTextUtils.setTextIfChanged(this.day2HoursText, day2Hours);
            EditTextUtils.setTextIfChanged(this.day3HoursText, day3Hours);
            this.openingHoursDivider.setVisibility(openingHoursVisibility);
            this.notesDivider.setVisibility(notesVisibility);
        }
        // Wording-dependent writes; the header binding also receives the whole map.
        if ((0x24L & dirtyFlags) != 0L) {
            EditTextUtils.setTextIfChanged(this.assistanceText, assistanceCta);
            this.headerView.setExtras(extras);
            EditTextUtils.setTextIfChanged(this.operatorText, operatorTitle);
            this.mboundView100.setLabel(noZePass);
            EditTextUtils.setTextIfChanged(this.warningTag, operatorWarning);
            EditTextUtils.setTextIfChanged(this.reportProblemText, reportProblem);
            EditTextUtils.setTextIfChanged(this.day5LabelText, day5Label);
            EditTextUtils.setTextIfChanged(this.informationTitleText, informationTitle);
            EditTextUtils.setTextIfChanged(this.day1LabelText, day1Label);
            EditTextUtils.setTextIfChanged(this.openingHoursTitleText, openingHoursTitle);
            EditTextUtils.setTextIfChanged(this.providedByText, providedBy);
            EditTextUtils.setTextIfChanged(this.day6LabelText, day6Label);
            EditTextUtils.setTextIfChanged(this.day7LabelText, day7Label);
            EditTextUtils.setTextIfChanged(this.day4LabelText, day4Label);
            EditTextUtils.setTextIfChanged(this.day2LabelText, day2Label);
            EditTextUtils.setTextIfChanged(this.day3LabelText, day3Label);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.assistanceText.setVisibility(assistanceVisibility);
            this.mboundView2.setVisibility(assistanceVisibility);
            this.reportProblemText.setVisibility(reportProblemVisibility);
            this.reportProblemDivider.setVisibility(reportProblemVisibility);
        }
        // The icon drawable is set only on a full rebind, since no input affects it.
        if ((0x20L & dirtyFlags) != 0L) {
            this.mboundView100.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bubble_unfocused_blue));
        }
        // Uses the same mask as the block that computed openingToday, so a null placeholder is
        // never written.
        if ((0x26L & dirtyFlags) != 0L) {
            EditTextUtils.setTextIfChanged(this.openingTodayText, openingToday);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            EditTextUtils.setTextIfChanged(this.pncTag, pncLabel);
            EditTextUtils.setTextIfChanged(this.rfidTag, rfidReaderLabel);
        }
        // The included bindings are re-run after this binding's own writes.
        executeBindingsOn(this.mboundView17);
        executeBindingsOn(this.mboundView100);
        executeBindingsOn(this.headerView);
    }

    /**
     * Returns true when any bit of mDirtyFlags is set; otherwise it asks mboundView17,
     * mboundView100 and headerView in that order and returns true at the first one that answers
     * true.
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView17.g()) {
            return true;
        }
        if (this.mboundView100.g()) {
            return true;
        }
        return this.headerView.g();
    }

    /**
     * Replaces all pending bits with 0x20 alone, and every mask in c() includes that bit, so the
     * next pass recomputes and writes everything; the included bindings get i() as well before o()
     * is called.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.mboundView17.i();
        this.mboundView100.i();
        this.headerView.i();
        this.o();
    }

    /**
     * Only local field 0 with field id 0 is handled: it sets bit 0x1 and returns true, and any
     * other combination returns false without touching the flags.
     */
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ConnectorLayoutBinding connectorLayoutBinding = (ConnectorLayoutBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Routes a variable id to its setter and returns true; the ids are the same ones each setter
     * passes to notifyPropertyChanged. An unknown id returns false, and a value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public final boolean s(int n, Object object) {
        if (53 == n) {
            this.setChargeUi((ChargeUiModel) object);
        } else if (107 == n) {
            this.setExtras((Map) object);
        } else if (108 == n) {
            this.setSpotDetails((CompatibilityFlagsWording) object);
        } else {
            if (84 != n) return false;
            this.setSpot((RemoteConfig) object);
        }
        return true;
    }

    /**
     * Each setter stores its input before it marks its bit, so that c() reads the new value; this
     * setter marks 0x2, which refreshes every model-dependent view.
     */
    @Override
    public final void setChargeUi(ChargeUiModel chargeUiModel) {
        this.mChargeUi = chargeUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(53);
        this.o();
    }

    /**
     * Marks 0x10, which refreshes only the assistance and report-problem visibilities.
     */
    @Override
    public final void setSpot(RemoteConfig remoteConfig) {
        this.mSpot = remoteConfig;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(84);
        this.o();
    }

    /**
     * Marks 0x4, which refreshes the label texts, the header's map and the opening-today text.
     */
    @Override
    public final void setExtras(Map<String, String> map) {
        this.mExtras = map;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(107);
        this.o();
    }

    /**
     * Marks 0x8, which refreshes only the PNC and RFID tag labels.
     */
    @Override
    public final void setSpotDetails(CompatibilityFlagsWording compatibilityFlagsWording) {
        this.mSpotDetails = compatibilityFlagsWording;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(108);
        this.o();
    }
}
