/*
 * Data binding base for a layout with a radio group of two options, a switch and two text views.
 * inflate builds a concrete subclass through DataBindingUtil for fragment_unlock_car_profile. The
 * generated subclass implements setIsValue.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.dacia.mydacia.one.fr.R;

public abstract class RadioSwitchBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RadioGroup rbControl;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final SwitchCompat toggle;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * The bound flag (variable isValue) is set through setIsValue and may be null.
     */
    public Boolean value;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setIsValue(Boolean bool);

    public Boolean getIsValue() {
        return value;
    }

    public static RadioSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate picks the binding class that matches the layout id, so the
        // returned type depends on that layout being a data binding layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_car_profile, parent, attachToParent);
    }

    public RadioSwitchBinding(Object obj, View view, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // 0 is the localFieldCount, the number of observable fields. The binding tracks no
        // observable fields.
        super(obj, view, 0);
        this.rbControl = radioGroup;
        this.optionOne = radioButton;
        this.optionTwo = radioButton2;
        this.toggle = switchCompat;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
