/*
 * Static int arrays of attribute ids, in the form that obtainStyledAttributes takes. Fields alias
 * generated R.styleable arrays under the names their callers use.
 */
package unnamed;

import com.dacia.mydacia.one.fr.R;

public final class StyleableIds {
    /**
     * Each numeric array lists its values in ascending order. A TypedArray index equals a value's
     * position here, so inserting or reordering shifts the indices every reader uses.
     */
    public static final int[] ATTRS_A = {2130968621};
    public static final int[] ATTRS_B = {2130968924, 2130968925};
    public static final int[] ATTRS_C = {2130968968, 2130968969};
    public static final int[] ATTRS_D = {16842964, 2130969704, 2130970716};
    public static final int[] ATTRS_E = {2130968698, 2130969019, 2130969020, 2130969091, 2130969218};
    public static final int[] ATTRS_F = {2130968947, 2130968958};
    public static final int[] ATTRS_G = {2130969158, 2130970454};
    public static final int[] ATTRS_H = {16843840, 2130968706, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123,
            2130970124, 2130970125, 2130970357, 2130970365};
    public static final int[] ATTRS_I = {2130970754};
    public static final int[] ATTRS_J = {16842804, 16843087, 16843119};
    public static final int[] ATTRS_K = {2130970777, 2130970778, 2130970779};
    public static final int[] ATTRS_L = {2130969697, 2130969742, 2130970126, 2130970425};
    public static final int[] ATTRS_M = {2130969283, 2130969440};
    public static final int[] ATTRS_N = {2130970368, 2130970369, 2130970590};
    public static final int[] ATTRS_O = {2130970463, 2130970653, 2130970696};
    public static final int[] ATTRS_P = {2130970574, 2130970583};
    public static final int[] ATTRS_Q = {2130968730, 2130969263, 2130969880, 2130969943, 2130969946, 2130969948};
    public static final int[] ATTRS_R = {2130969169};
    public static final int[] ATTRS_S = {2130969088, 2130969127, 2130969345, 2130969410, 2130970692};
    public static final int[] ATTRS_T = {2130968869, 2130969648, 2130969650, 2130970338, 2130970339, 2130970408, 2130970800};
    public static final int[] ATTRS_U = {2130969212, 2130970810, 2130970811};

    /*
     * The attribute arrays the app's views read, by the names their callers use: the declare-styleables of
     * res/values/attrs_styleable_p04.xml (the numeric arrays above hold ids of another resource table).
     */
    public static final int[] c = R.styleable.ChipTabView;
    public static final int[] m = R.styleable.SearchExposedDropDownMenu;
    public static final int[] chargeModeView = R.styleable.ChargeModeView;
    public static final int[] AddAreaView = R.styleable.AddAreaView;
    public static final int[] IviBreadCrumb = R.styleable.IviBreadCrumb;
    public static final int[] viewPagerProgressIndicator = R.styleable.ViewPagerProgressIndicator;
    public static final int[] viewPagerPageIndicator = R.styleable.ViewPagerPageIndicator;
    public static final int[] TimeLineMarker = R.styleable.TimeLineMarker;
    public static final int[] ProfileView = R.styleable.ProfileView;
    public static final int[] informationPictoContentView = R.styleable.InformationPictoContentView;
    public static final int[] ShareKeyView = R.styleable.ShareKeyView;
    public static final int[] OneRadioButton = R.styleable.OneRadioButton;
    public static final int[] OneTextView = R.styleable.OneTextView;
    public static final int[] TagView = R.styleable.TagView;
}
