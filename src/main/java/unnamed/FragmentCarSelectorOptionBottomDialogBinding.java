/*
 * Groups the views of one options panel under their constraint layout root: a car selector widget,
 * a close button, two information-click rows, an image and a separator view. Nothing here looks
 * views up or checks them. The caller passes every view to the public constructor, and getRoot
 * returns the root it was given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelderio.myrui.widget.CarSelectorComponent;
import com.pelderio.myrui.widget.InformationClickComponent;

/** View binding of fragment_car_selector_option_bottom_dialog (CarSelectorOptionBottomDialogFragment). */
public final class FragmentCarSelectorOptionBottomDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CarSelectorComponent carSelectorComponent;
    public final ImageButton ibClose;
    public final InformationClickComponent iccDeleteCar;
    public final InformationClickComponent iccDisconnectCar;
    public final ImageView ivSlidebar;
    public final View separatorHorizontal;

    /**
     * Arguments are stored as given, with no null checks, so a missing view only shows up when a
     * caller uses that field.
     */
    public FragmentCarSelectorOptionBottomDialogBinding(ConstraintLayout rootView, CarSelectorComponent carSelectorComponent,
            ImageButton ibClose, InformationClickComponent iccDeleteCar, InformationClickComponent iccDisconnectCar,
            ImageView ivSlidebar, View separatorHorizontal) {
        this.rootView = rootView;
        this.carSelectorComponent = carSelectorComponent;
        this.ibClose = ibClose;
        this.iccDeleteCar = iccDeleteCar;
        this.iccDisconnectCar = iccDisconnectCar;
        this.ivSlidebar = ivSlidebar;
        this.separatorHorizontal = separatorHorizontal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
