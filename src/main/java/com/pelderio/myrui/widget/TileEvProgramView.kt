/*
 * Shows one program as a card: an activation switch, a ready label with its departure time, a row
 * of day labels and a row of icons. The constructor inflates the layout, checks that the needed
 * children exist and builds the binding that setContentView reads. setContentView can be called
 * again with each new ProgramUiModel and rewrites all of these views from it. Switch flips go out
 * through listener with the idProgram of the model bound last.
 */
package com.pelderio.myrui.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.dacia.mydacia.one.fr.R
import unnamed.ProgramUiModel
import unnamed.TileEvProgramBinding
import unnamed.BindingViews as ViewFinder

class TileEvProgramView : CardView {

    private val binding: TileEvProgramBinding
    private val dayViews: List<TextView>

    interface SwitchChangeListener {
        fun onCheckedSwitchChange(id: Int, isChecked: Boolean)
    }

    var listener: SwitchChangeListener? = null

    constructor(context: android.content.Context) : this(context, null)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: android.content.Context,
        attrs: android.util.AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        // The layout is inflated unattached and then added, so its ConstraintLayout root becomes
        // the card's only child and can be cast for the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tile_ev_program, this, false)
        addView(view)

        // every required child must exist, otherwise fail with the id of the missing one
        fun requireChild(id: Int): View {
            val child: View? = ViewFinder.findChildViewById(id, view)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        // Only some children are kept for the binding; the separator and the seven day labels are
        // looked up just so a missing one fails here instead of later.
        val groupProgram = requireChild(R.id.group_program) as LinearLayout
        val scActivate = requireChild(R.id.sc_activate) as SwitchCompat
        requireChild(com.instabug.all.R.id.separator)
        requireChild(R.id.tv_d1) as TextView
        requireChild(R.id.tv_d2) as TextView
        requireChild(R.id.tv_d3) as TextView
        requireChild(R.id.tv_d4) as TextView
        requireChild(R.id.tv_d5) as TextView
        requireChild(R.id.tv_d6) as TextView
        requireChild(R.id.tv_d7) as TextView
        val tvDays = requireChild(R.id.tv_days) as LinearLayout
        val tvReady = requireChild(R.id.tv_ready) as TextView
        val tvReadyValue = requireChild(R.id.tv_ready_value) as TextView
        binding = TileEvProgramBinding(
            view as ConstraintLayout,
            groupProgram,
            scActivate,
            tvDays,
            tvReady,
            tvReadyValue
        )

        setRadius(resources.getDimensionPixelOffset(R.dimen.cardview_radius).toFloat())

        //initialize list of day TextViews
        dayViews = listOf(
            findViewById(R.id.tv_d1),
            findViewById(R.id.tv_d2),
            findViewById(R.id.tv_d3),
            findViewById(R.id.tv_d4),
            findViewById(R.id.tv_d5),
            findViewById(R.id.tv_d6),
            findViewById(R.id.tv_d7)
        )
    }

    fun setContentView(uiModel: ProgramUiModel) {
        with(binding) {
            tvReady.text = uiModel.messageActivation
            tvReadyValue.text = uiModel.departureTime

            scActivate.apply {
                // The old listener is removed first, so setting isChecked from the model does not
                // report a change under the previous program's id.
                setOnCheckedChangeListener(null)
                isChecked = uiModel.activationStatus
                // When the model marks the switch off, it stays disabled and gets no listener, so
                // nothing is reported for this program.
                if (uiModel.isScActivateOff) {
                    isEnabled = false
                } else {
                    isEnabled = true
                    setOnCheckedChangeListener { _, isChecked ->
                        this@TileEvProgramView.listener?.onCheckedSwitchChange(uiModel.idProgram, isChecked)
                    }
                }

            }

            //initialize textViews of day and set it's enabled property
            for ((index, isDayEnable) in uiModel.activationDays.withIndex()) {

                // Takes the index-th child of the days row, so the row needs at least as many
                // TextView children as activationDays has entries, and days needs as many labels;
                // for example activationDays [true, false] disables only the second label.
                with(tvDays.get(index) as TextView) {
                    isEnabled = isDayEnable
                    text = uiModel.days[index]
                }

            }


            //initialize layout params one time and apply in all icon views
            val numberOfWidth = resources.getDimensionPixelSize(R.dimen.lay_24)
            val lp = LinearLayout.LayoutParams(
                numberOfWidth, numberOfWidth, 1f
            )

            // With an empty idsIcon the row is left empty; otherwise each icon is a lay_24 square
            // with weight 1, so the icons share any spare width equally.
            binding.group.removeAllViews()
            for (resIdIcon in uiModel.idsIcon) {
                val iv = ImageView(context)

                iv.layoutParams = lp
                iv.setImageResource(resIdIcon)

                // Each call replaces the icons in group with those from idsIcon.
                binding.group.addView(iv)
            }
        }
    }
}
