/*
 * Screen listing legal documents whose URLs come from the injected CguUrlProvider. onCreate reads
 * each URL once into a field, treating null as empty, and wires and shows a button only when its
 * URL is non-empty. Each click handler then opens a WebView titled with the same wording key that
 * the button label used. Screen tracking runs from onStart, so it repeats every time the activity
 * becomes visible again.
 */
package com.accenture.bradeza.features.profilesettings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.ActivityLegaleInfoBinding
import unnamed.BaseActivity
import unnamed.CguUrlProvider
import androidx.databinding.DataBindingUtil
import unnamed.FileDownloader
import dagger.android.AndroidInjection
import unnamed.LegalInfoTracker
import unnamed.Preferences
import unnamed.getOrKey
import unnamed.setToolbar

class LegalInfoActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var cguUrlProvider: CguUrlProvider

    @Inject
    lateinit var prefs: Preferences

    /**
     * These four URLs are set in onCreate before any click listener exists, so the handlers never
     * read them uninitialised.
     */
    lateinit var legalInfo: String
    lateinit var legalCgu: String
    lateinit var legalDataPrivacy: String
    lateinit var legalCookiePolicy: String


    private lateinit var legalInfoViewModel: LegalInfoTracker

    private lateinit var binding: ActivityLegaleInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger-Android injection must run before super.onCreate so the injected fields are ready
        // when the view model and binding are built.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        legalInfoViewModel = ViewModelProvider(this, viewModelFactory)[LegalInfoTracker::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_legale_info)
        setToolbar(binding.artToolbar, wording.getOrKey("terms_webview_title"))
        binding.artToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // A null URL becomes an empty string, which skips the block and leaves the button without
        // a listener.
        legalInfo = cguUrlProvider.getLegalInfoUrl() ?: ""
        if (legalInfo.isNotEmpty()) {
            binding.lblTitle2.text = wording.getOrKey("legal_page_title2")
            binding.btnLegalInfo.setOnClickListener {
                onLegalInfoClick()
            }
            binding.btnLegalInfo.visibility = View.VISIBLE
        }

        legalCgu = cguUrlProvider.getCguUrl() ?: ""
        if (legalCgu.isNotEmpty()) {
            binding.lblTitle1.text = wording.getOrKey("legal_page_title1")
            binding.btnTerms.setOnClickListener {
                onTermAndConditionClick()
            }
            binding.btnTerms.visibility = View.VISIBLE
        }

        legalDataPrivacy = cguUrlProvider.getDataPrivacyUrl() ?: ""
        if (legalDataPrivacy.isNotEmpty()) {
            binding.lblTitle3.text = wording.getOrKey("legal_page_title3")
            binding.btnDataPrivacy.setOnClickListener {
                onDataPrivacyClick()
            }
            binding.btnDataPrivacy.visibility = View.VISIBLE
        }

        legalCookiePolicy = cguUrlProvider.getDataCookiePolicyUrl() ?: ""
        // Cookie policy also needs the feature flag; a null flag fails the == true check and
        // counts as disabled.
        if (legalCookiePolicy.isNotEmpty() && cguUrlProvider.isCookiePolicyEnabled() == true) {
            binding.lblTitle4.text = wording.getOrKey("legal_page_cookie_policy_tile")
            binding.btnCookiePolicy.setOnClickListener { onCookiePolicyClick()

            }
            binding.btnCookiePolicy.visibility = View.VISIBLE
        } else {
            binding.btnCookiePolicy.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        legalInfoViewModel.trackScreenLegalInfo()
    }

    /**
     * Open WebView with cgu to display
     */
    private fun onTermAndConditionClick() {
        // The WebView title reuses the label's wording key, so the page heading matches the button
        // that opened it.
        FileDownloader.callWebView(this, wording.getOrKey("legal_page_title1"), legalCgu)
    }

    /**
     * Open WebView with legal informations to display
     */
    fun onLegalInfoClick() {
        FileDownloader.callWebView(this, wording.getOrKey("legal_page_title2"), legalInfo)
    }

    /**
     * Open WebView with data privacy to display
     */
    fun onDataPrivacyClick() {
        FileDownloader.callWebView(this, wording.getOrKey("legal_page_title3"), legalDataPrivacy)
    }

    /**
     * Open WebView with cookie policy to display
     */
    fun onCookiePolicyClick() {
        FileDownloader.callWebView(this, wording.getOrKey("legal_page_cookie_policy_tile"), legalCookiePolicy)
    }
}
