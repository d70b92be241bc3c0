/*
 * Shows a no-results message whose text is looked up by a fixed key in an injected wording map.
 * Dependencies are injected in onAttach, the view binding exists only from onCreateView to
 * onDestroyView, and onViewCreated fills the text once the view exists.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelderio.core.getOrKey
import dagger.android.support.AndroidSupportInjection.inject as injectDependencies

class NoResultsFragment : Fragment() {

    lateinit var wording: Map<String, String>

    private var binding: FragmentPoiNoresultBinding? = null
    /**
     * Throws if read while binding is null, before onCreateView or after onDestroyView.
     */
    private val nonNullBinding: FragmentPoiNoresultBinding
        get() = binding!!

    fun injectMembers() {
        injectDependencies(this)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means wording is set before any later callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPoiNoresultBinding.inflate(inflater, container, false)
        return nonNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the old view after it is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nonNullBinding.text2.text = wording.getOrKey("navigation_no_results")
    }
}
