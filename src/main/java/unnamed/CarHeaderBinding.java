/*
 * Holds the three views of the car_header layout, the car picture, the mileage icon and the
 * mileage text, so callers use them as fields instead of looking them up again. inflate builds the
 * layout and hands its root to bind. bind finds the children by id and keeps them with the root,
 * which getRoot returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;

/**
 * View binding of car_header, the legacy car status header: the car's picture and its mileage
 * with the edit icon.
 */
public final class CarHeaderBinding implements ViewBinding {

    private final View rootView;
    public final ImageView carImage;
    public final ImageView iconMileage;
    public final TextView textviewMileage;

    private CarHeaderBinding(View rootView, ImageView carImage, ImageView iconMileage, TextView textviewMileage) {
        this.rootView = rootView;
        this.carImage = carImage;
        this.iconMileage = iconMileage;
        this.textviewMileage = textviewMileage;
    }

    public static CarHeaderBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and left unattached, so the caller must add
        // getRoot() to a container itself, and the root's layout_ attributes are not applied when
        // it is inflated.
        return bind(inflater.inflate(R.layout.car_header, null, false));
    }

    public static CarHeaderBinding bind(View view) {
        return new CarHeaderBinding(view, view.findViewById(R.id.car_image), view.findViewById(R.id.icon_mileage),
                view.findViewById(R.id.textview_mileage));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
