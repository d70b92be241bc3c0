/*
 * On each call, creates a new ClickHandlerZ dialog, which the activity launches for tracker
 * consent.
 */
package com.accenture.bradeza.activities.splashscreen

import androidx.fragment.app.DialogFragment as l
import unnamed.ClickHandlerZ
import unnamed.DialogFragmentFactory

internal class TrackerConsentFragmentFactory : DialogFragmentFactory {

    override fun newInstance() : l {
        return ClickHandlerZ()
    }
}
