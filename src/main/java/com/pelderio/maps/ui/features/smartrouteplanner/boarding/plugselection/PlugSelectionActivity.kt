/*
 * Lets the user pick charging plugs from a three-column grid and returns the chosen list to the
 * caller. onCreate reads any earlier selection from the "selected_plug_key" extra, has the view
 * model build the full plug list from it, and hands that list to the adapter. The adapter reports
 * the selected count back through nbItemSelectedChanged, which keeps the validate button enabled
 * only while at least one plug is chosen. Validating writes the adapter's selection under the same
 * extra key with RESULT_OK and finishes.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton

import javax.inject.Inject

import unnamed.ActivityPlugSelectionBinding
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import unnamed.PlugDataSource
import unnamed.PlugSelectionAdapter
import unnamed.PlugSelectionViewModel
import unnamed.Preferences2
import unnamed.SelectionChangeListener
import unnamed.BindingViews as ViewFinder
import unnamed.getOrKey
import unnamed.setToolbar

internal class PlugSelectionActivity : BaseActivity(), SelectionChangeListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var srpUtils: PlugDataSource
    @Inject
    lateinit var prefs: Preferences2

    lateinit var viewModel: PlugSelectionViewModel
    private lateinit var binding: ActivityPlugSelectionBinding

    lateinit var adapter: PlugSelectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that wording, the factory and the other injected
        // lateinit fields are set before anything below reads them; reading them earlier would
        // throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // bind the layout views, failing on any missing one
        val root = layoutInflater.inflate(R.layout.activity_plug_selection, null, false)
        val recyclerview = ViewFinder.findChildViewById(R.id.recyclerview, root) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerview))
        val tips = ViewFinder.findChildViewById(R.id.tips, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.tips))
        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, root) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.toolbar))
        val validateButton = ViewFinder.findChildViewById(R.id.validate_button, root) as OneButton?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.validate_button))
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val layout = root as LinearLayout
        binding = ActivityPlugSelectionBinding(layout, recyclerview, tips, toolbar, validateButton)
        setContentView(layout)

        setToolbar(binding.toolbar, wording.getOrKey("srp_onboarding_plugs_popup_title"))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PlugSelectionViewModel::class.java)

        // restore previous selection
        val savedPlugList = intent.getParcelableArrayListExtra<Plug>("selected_plug_key") ?: ArrayList()
        // Sets only the starting state: a missing or empty extra starts the button disabled, and
        // later changes come through nbItemSelectedChanged.
        binding.validateButton.isEnabled = savedPlugList.isNotEmpty()

        // validate button label
        binding.validateButton.text = wording.getOrKey("srp_onboarding_validate_cta")

        // description
        binding.tips.text = wording.getOrKey("srp_onboarding_plugs_popup_subtitle")

        // recycler
        val plugList = viewModel.buildPlugList(savedPlugList)
        // The activity is passed twice, once as the context and once as the
        // SelectionChangeListener that receives count changes; the plug list is copied into a
        // mutable list for the adapter.
        adapter = PlugSelectionAdapter(this, plugList.toMutableList(), wording, this, srpUtils.generatePlugIcMap())
        // Three plugs per row.
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter


        //save button

        binding.validateButton.setOnClickListener {
            val intent = Intent()
            // The selection is wrapped in an ArrayList because putParcelableArrayListExtra needs
            // one, and it uses the same key as the input extra, so a caller can pass this result
            // back in to restore the selection.
            intent.putParcelableArrayListExtra("selected_plug_key", ArrayList(adapter.getSelectedPlug()))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The adapter calls this with the current selected count: a count of 0 disables validation,
     * and 2 enables it.
     */
    override fun nbItemSelectedChanged(nb: Int) {
        binding.validateButton.isEnabled = nb > 0
    }
}
