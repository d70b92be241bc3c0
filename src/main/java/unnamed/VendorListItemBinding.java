/*
 * View binding for the ot_google_vendor_list_item layout. inflate() inflates the layout, looks up
 * its six required child views one by one, and hands them with the root to the constructor. If any
 * lookup returns null, it throws NullPointerException naming the first missing ID. The fields then
 * give direct access to those views, and getRoot() returns the root RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dacia.mydacia.one.fr.R;
import androidx.viewbinding.ViewBinding;

public final class VendorListItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView gvShowMore;
    public final SwitchCompat switchButton;
    public final TextView vendorName;
    public final View view3;
    public final TextView viewPoweredByLogo;
    public final RelativeLayout vlItems;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static VendorListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false: viewGroup only supplies layout parameters, and the caller must
        // add the returned root to a parent itself.
        View inflate = layoutInflater.inflate((int) R.layout.ot_google_vendor_list_item, viewGroup, false);
        // i is set to each ID before its lookup. When a lookup fails, i still holds the ID that
        // was not found, which the exception below reports.
        int i = R.id.gv_show_more;
        ImageView showMore = (ImageView) inflate.findViewById(R.id.gv_show_more);
        if (showMore != null) {
            i = R.id.switchButton;
            SwitchCompat switchCompat = (SwitchCompat) inflate.findViewById(R.id.switchButton);
            if (switchCompat != null) {
                i = R.id.vendor_name;
                TextView nameView = (TextView) inflate.findViewById(R.id.vendor_name);
                if (nameView != null) {
                    i = R.id.view3;
                    View divider = inflate.findViewById(R.id.view3);
                    if (divider != null) {
                        i = R.id.view_powered_by_logo;
                        TextView poweredByLogo = (TextView) inflate.findViewById(R.id.view_powered_by_logo);
                        if (poweredByLogo != null) {
                            i = R.id.vl_items;
                            RelativeLayout items = (RelativeLayout) inflate.findViewById(R.id.vl_items);
                            if (items != null) {
                                // The layout's root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return new VendorListItemBinding((RelativeLayout) inflate, showMore, switchCompat, nameView, divider, poweredByLogo, items);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public VendorListItemBinding(RelativeLayout relativeLayout, ImageView imageView, SwitchCompat switchCompat, TextView textView, View view, TextView poweredByLogo, RelativeLayout items) {
        this.rootView = relativeLayout;
        this.gvShowMore = imageView;
        this.switchButton = switchCompat;
        this.vendorName = textView;
        this.view3 = view;
        this.viewPoweredByLogo = poweredByLogo;
        this.vlItems = items;
    }
}
