/*
 * bind takes a view already inflated from dealer_more_info, finds its eight required views by id
 * and keeps them with that view as the root getRoot returns. There is no inflate method, so the
 * caller supplies the inflated view. The first absent id ends the binding with a
 * NullPointerException naming that resource.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/**
 * View binding of dealer_more_info (the calendar dealer page's lower part): the dealer's activities and its
 * call, book-a-service and write-to-dealer buttons, each in the group the page shows or hides.
 */
public final class DealerMoreInfoBinding implements ViewBinding {

    private final View rootView;
    public final Group groupActivities;
    public final TextView tvActivities;
    public final Group ctasGroup;
    public final OneButton btnCall;
    public final Group calendarGroup;
    public final OneButton btnBookService;
    public final Group groupWriteToDealer;
    public final OneButton btnWriteToDealer;

    /**
     * Parameters after the root arrive in the same order as the ids in bind, so index i of bind's
     * array becomes parameter i after the root.
     */
    private DealerMoreInfoBinding(View rootView, Group groupActivities, TextView tvActivities, Group ctasGroup,
            OneButton btnCall, Group calendarGroup, OneButton btnBookService, Group groupWriteToDealer,
            OneButton btnWriteToDealer) {
        this.rootView = rootView;
        this.groupActivities = groupActivities;
        this.tvActivities = tvActivities;
        this.ctasGroup = ctasGroup;
        this.btnCall = btnCall;
        this.calendarGroup = calendarGroup;
        this.btnBookService = btnBookService;
        this.groupWriteToDealer = groupWriteToDealer;
        this.btnWriteToDealer = btnWriteToDealer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DealerMoreInfoBinding bind(View view) {
        // The id order gives the indexes the casts below read: 0 group_activities, 1
        // tv_activities, 2 ctas_group, 3 btn_call, 4 calendar_group, 5 btn_book_service, 6
        // group_write_to_dealer, 7 btn_write_to_dealer.
        int[] ids = {R.id.group_activities, R.id.tv_activities, R.id.ctas_group, R.id.btn_call, R.id.calendar_group,
                R.id.btn_book_service, R.id.group_write_to_dealer, R.id.btn_write_to_dealer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Only the children of view are searched, not view itself.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new DealerMoreInfoBinding(view, (Group) views[0], (TextView) views[1], (Group) views[2],
                (OneButton) views[3], (Group) views[4], (OneButton) views[5], (Group) views[6], (OneButton) views[7]);
    }
}
