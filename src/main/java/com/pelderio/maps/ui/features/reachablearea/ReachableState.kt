/*
 * Implements each look of the reachable-area button as a state object. Each state holds an
 * optional icon, knows how to apply itself to the button and decides what a click does. A click
 * either only notifies the ReachableAreaContract, or calls init with a new signal and then
 * notifies. In the second case the listeners see the button already in its new state.
 */
package com.pelderio.maps.ui.features.reachablearea

import android.view.View
import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R
import unnamed.ReachableButtonListener
import unnamed.ViewAnimations

/**
 * A null imageResource means applyButtonState leaves the current icon in place.
 */
sealed class ReachableState(@DrawableRes val imageResource: Int? = null) : ReachButtonTransitions,
    ReachableButtonListener {

    /**
     * Removes the button from layout with GONE, so clicks cannot reach it while hidden.
     */
    class HiddenState : ReachableState() {
        override fun applyState(reachableButton: ReachableButton) {
            reachableButton.visibility = View.GONE
        }

        override fun handleClick(reachableButton: ReachableButton) {
            // nothing
        }
    }

    class PrivacyNotSharedState :
        ReachableState(R.drawable.ic_reachable_area_warning) {
        override fun applyState(reachableButton: ReachableButton) {
            reachableButton.applyButtonState()
        }

        /**
         * The click keeps this state, and only the contract is told.
         */
        override fun handleClick(reachableButton: ReachableButton) {
            reachableButton.reachableContract?.onPrivacyNotSharedListener()
        }
    }

    class NoLocationState : ReachableState(
        R.drawable.ic_reachable_area_warning
    ) {
        override fun applyState(reachableButton: ReachableButton) {
            reachableButton.applyButtonState()
        }

        override fun handleClick(reachableButton: ReachableButton) {
            reachableButton.reachableContract?.onNoLocationListener()
        }
    }

    /**
     * Has no icon, so applying it only starts the animation and leaves the icon, selection and
     * visibility unchanged.
     */
    class LoadingState : ReachableState() {
        override fun applyState(reachableButton: ReachableButton) {
            ViewAnimations.triggerAnimation(reachableButton)
        }

        /**
         * Clicking while loading returns the button to Deployed, then calls onLoadingListener.
         */
        override fun handleClick(reachableButton: ReachableButton) {
            reachableButton.init(ReachButtonSignal.Deployed)
            reachableButton.reachableContract?.onLoadingListener()
        }
    }

    /**
     * The only state that marks the button selected; a click returns it to Deployed and calls
     * onDeployedListener.
     */
    class SelectedState : ReachableState(
        R.drawable.ic_reachable_area
    ) {
        override fun applyState(reachableButton: ReachableButton) {
            reachableButton.applyButtonState(true)
        }

        override fun handleClick(reachableButton: ReachableButton) {
            reachableButton.init(ReachButtonSignal.Deployed)
            reachableButton.reachableContract?.onDeployedListener()
        }
    }

    class CollapsedState : ReachableState(
        R.drawable.ic_reachable_area_warning
    ) {
        override fun applyState(reachableButton: ReachableButton) {
            reachableButton.applyButtonState()
        }

        /**
         * Collapsed and Deployed both switch to Loading on click and call onCollapsedListener, so
         * the cycle runs Deployed, click, Loading, click, Deployed.
         */
        override fun handleClick(reachableButton: ReachableButton) {
            reachableButton.init(ReachButtonSignal.Loading)
            reachableButton.reachableContract?.onCollapsedListener()
        }
    }

    class DeployedState : ReachableState(
        R.drawable.ic_reachable_area
    ) {
        override fun applyState(reachableButton: ReachableButton) {
            reachableButton.applyButtonState()
        }

        override fun handleClick(reachableButton: ReachableButton) {
            reachableButton.init(ReachButtonSignal.Loading)
            reachableButton.reachableContract?.onCollapsedListener()
        }
    }

    class PrivacyGeolocOffState :
        ReachableState(R.drawable.ic_reachable_area_warning) {
        override fun applyState(reachableButton: ReachableButton) {
            reachableButton.applyButtonState()
        }

        /**
         * Works like PrivacyNotSharedState but calls the geolocation-off listener instead.
         */
        override fun handleClick(reachableButton: ReachableButton) {
            reachableButton.reachableContract?.onPrivacyGeoloOffListener()
        }
    }
}
