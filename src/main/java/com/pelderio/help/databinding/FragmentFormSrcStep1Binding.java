/*
 * Wraps an inflated step-one form layout and exposes its five views as fields, each looked up once
 * by id in the constructor. The caller inflates through inflate, then pushes in the wording and
 * the selected subject model. The wording is applied to the field's hint and the Next label at
 * once. The subject model is only held until it is read back.
 */
package com.pelderio.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.RoundedButtonView;

import java.util.Map;

import unnamed.FormThemeView;
import unnamed.PurposeSrcItemUiModel;
import unnamed.WordingUtils;

/**
 * The binding of fragment_form_src_step1 (FormSrcStep1Fragment, the case form's subject): the
 * drawing, the subject field with the subject's description, the theme band and Next. Its wording
 * gives the field's hint and Next's label.
 */
public final class FragmentFormSrcStep1Binding implements ViewBinding {
    private final View root;
    public final ImageView drawingImage;
    public final FormThemeView themeView;
    public final AutoCompleteTextView subjectSrc;
    public final TextView formSrcDescription;
    public final RoundedButtonView formSrcNext;
    private Map<String, String> wording;
    private PurposeSrcItemUiModel purposeSrcItemUiModel;

    /**
     * Each id is resolved once here without a check, so a view absent from the layout leaves its
     * field null instead of failing at this point.
     */
    private FragmentFormSrcStep1Binding(View root) {
        this.root = root;
        drawingImage = root.findViewById(R.id.drawing_image);
        themeView = root.findViewById(R.id.theme_view);
        subjectSrc = root.findViewById(R.id.subject_src);
        formSrcDescription = root.findViewById(R.id.form_src_description);
        formSrcNext = root.findViewById(R.id.form_src_next);
    }

    public static FragmentFormSrcStep1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent but not attached, so the parent still supplies
        // the root's layout params; attaching is done by hand, and only when asked.
        View root = inflater.inflate(R.layout.fragment_form_src_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFormSrcStep1Binding(root);
    }

    public void setWording(Map<String, String> wording) {
        this.wording = wording;
        // The texts are read once from the map given here; a later change to that map does not
        // update the hint or the button label until setWording runs again.
        subjectSrc.setHint(WordingUtils.getOrKey(wording, "lead_form_src_type_selector_title"));
        formSrcNext.setText(WordingUtils.getOrKey(wording, "generic_next_cta"));
    }

    /**
     * Only stored: nothing here reads it back into a view, so callers fetch it through
     * getPurposeSrcItemUiModel.
     */
    public void setPurposeSrcItemUiModel(PurposeSrcItemUiModel purposeSrcItemUiModel) {
        this.purposeSrcItemUiModel = purposeSrcItemUiModel;
    }

    public Map<String, String> getWording() {
        return wording;
    }

    public PurposeSrcItemUiModel getPurposeSrcItemUiModel() {
        return purposeSrcItemUiModel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
