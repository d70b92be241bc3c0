/*
 * Base activity for screens with a custom toolbar. setActionButton shows a back or close icon on
 * the toolbar button and records the action. navigationUpClose later reads that action to decide
 * whether to finish.
 */
package com.accenture.bradeza.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.dacia.mydacia.one.fr.R;

import unnamed.BaseActivity;

public abstract class ToolbarActivity extends BaseActivity {

    /**
     * Null until setActionButton runs, so setActionButton must be called first: navigationUpClose
     * switches on this field, and switching on null throws.
     */
    public AbstractTopImageActivity.Action navigationAction;

    private void manageButton(AppCompatImageButton button, int drawable) {
        button.setImageResource(drawable);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * BACK and CLOSE both just finish the activity; any other action leaves it open.
     */
    public void navigationUpClose(View view) {
        switch (navigationAction) {
            case CLOSE:
            case BACK:
                finish();
                break;
        }
    }

    public void setActionButton(AbstractTopImageActivity.Action action) {
        AppCompatImageButton button = findViewById(R.id.toolbar_navigationupclose);
        navigationAction = action;
        switch (action) {
            case BACK:
                manageButton(button, R.drawable.ic_arrow_back_white);
                break;

            case CLOSE:
                manageButton(button, R.drawable.ic_close_white_24dp);
                break;

            default:
                // INVISIBLE hides the button but keeps its space in the toolbar layout, unlike
                // GONE.
                button.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Both setTitle overloads write to the toolbar_title view rather than the window title.
     */
    @Override
    public void setTitle(int titleId) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
    }
}
