/*
 * Shows one carousel page with an image and a caption, which the factory stores in the argument
 * Bundle and onCreateView reads back. The binding is kept only from onCreateView to onDestroyView,
 * so the fragment does not hold the view after it is torn down.
 */
package com.pelderio.zepass.ui.feature.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import unnamed.IconTextBinding

class ItemCarouselFragment : Fragment() {

    private var binding: IconTextBinding? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(imgRes: Int, text: String): Fragment {
            return ItemCarouselFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreateView.
                    putInt("IMG_RES", imgRes)
                    putString("IMG_DESC", text)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IconTextBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The drawable fallback applies only when no arguments Bundle is set at all, because
            // Bundle.getInt returns 0 when only the key is absent.
            val flashImgRes = arguments?.getInt("IMG_RES") ?: R.drawable.ic_drawing_103_host
            val description = arguments?.getString("IMG_DESC") ?: ""
            iconView.setImageResource(flashImgRes)
            titleView.text = description
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

    }

}
