/*
 * Binds the full-garage warning layout, whose LinearLayout root holds a title, a body text and an
 * acknowledge button. There is no inflate here, so the caller supplies an already inflated view.
 * bind then checks that the three children exist.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout fragment_full_garage_warning (FullGarageWarningFragment). */
public final class FragmentFullGarageWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final Button understandBtn;

    private FragmentFullGarageWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
            @NonNull TextView bodyTv, @NonNull Button understandBtn) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.bodyTv = bodyTv;
        this.understandBtn = understandBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFullGarageWarningBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when the nested checks fall through it holds
        // the first id that was not found. For example, a missing body_tv skips the understand_btn
        // lookup, and the message names body_tv.
        int id = R.id.title_tv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv != null) {
            id = R.id.body_tv;
            TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv != null) {
                id = R.id.understand_btn;
                Button understandBtn = ViewBindings.findChildViewById(rootView, id);
                if (understandBtn != null) {
                    // Throws ClassCastException if the root is not a LinearLayout.
                    return new FragmentFullGarageWarningBinding((LinearLayout) rootView, titleTv, bodyTv, understandBtn);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
