/*
 * Base activity that drives a toolbar title text and a single navigation image button, both found
 * by id in whatever content view the subclass has set, so those views must exist before any method
 * here runs. setActionButton records the chosen Action and sets the button's icon and visibility
 * to match. navigationUpClose reads that same recorded action and finishes the activity for BACK
 * or CLOSE.
 */
package com.accenture.bradeza.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dacia.mydacia.one.fr.R;

/**
 * Base activity with simple top navigation bar
 */
public abstract class AbstractTopImageActivity extends AppCompatActivity {

    /**
     * Navigation enum
     */
    public enum Action {
        NONE, BACK, CLOSE
    }

    /**
     * Null until setActionButton is called, so navigationUpClose must not run before it, since a
     * switch on null throws NullPointerException.
     */
    public Action action;

    public void setActionButton(Action action) {

        AppCompatImageButton closeButton = (AppCompatImageButton) findViewById(R.id.toolbar_navigationupclose);

        this.action = action;
        switch (action) {
            case CLOSE:
                closeButton.setImageResource(R.drawable.ic_close_white_24dp);
                closeButton.setVisibility(View.VISIBLE);
                break;
            case BACK:
                closeButton.setImageResource(R.drawable.ic_arrow_back_white);
                closeButton.setVisibility(View.VISIBLE);
                break;
            default:
                // NONE uses INVISIBLE rather than GONE, so the button keeps its space and the
                // title does not shift.
                closeButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void setTitle(int titleId) {
        final TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        final TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText(title);
    }


    /**
     * Navigation implementation
     *
     * @param view the clicked navigation button
     */
    public void navigationUpClose(View view) {
        // BACK and CLOSE behave the same here; only the icon set by setActionButton differs.
        switch (action) {
            case BACK:
                finish();
                break;
            case CLOSE:
                finish();
                break;
            case NONE:
                break;
        }
    }

}
