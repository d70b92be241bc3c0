/*
 * Restyles a form field's text as the field gains or loses focus. The owning adapter's theme is
 * read at each event, so a changed theme applies on the next focus change.
 */
package unnamed;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final FieldFormAdapter.FieldHolder fieldCallback;
    public final String fieldName;
    public final FieldFormAdapter owner;

    public FocusChangeListener(FieldFormAdapter adapter, FieldFormAdapter.FieldHolder holder, String fieldName) {
        super();
        this.owner = adapter;
        this.fieldCallback = holder;
        this.fieldName = fieldName;
    }

    @Override  // android.view.View$OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        FormTheme theme = this.owner.theme;
        FieldFormAdapter.FieldHolder holder = this.fieldCallback;
        // On gaining focus, both colors come from the theme's focused-text property, and the early
        // return keeps the unfocused style from being applied over them.
        if(hasFocus) {
            TextProperty textProperty = theme.style.focusedText;
            FieldFormAdapter.applyTextStyle(holder, textProperty.focusTextColor, textProperty.focusColor);
            return;
        }

        // On losing focus, the theme's text color is used and the field name is passed as the
        // third argument.
        FieldFormAdapter.applyTextStyle(holder, theme.getTextColor(), this.fieldName);
    }
}
