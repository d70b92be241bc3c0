/*
 * RecyclerView list adapter that shows report-problem entries as titled rows and calls onClick
 * with the tapped entry. Views are inflated and bound by hand into a binding object, and DiffUtil
 * uses full equality to match items.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.dacia.mydacia.one.fr.R

class ReportProblemAdapter(private val onClick: (ReportProblem) -> kotlin.Unit): ListAdapter<ReportProblem, ReportProblemAdapter.ReportProblemViewHolder> (ReportProblemDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportProblemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.report_problem_item, parent, false)
        // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val layout = view as LinearLayout
        // A missing title view fails immediately, and the error message names the missing
        // resource.
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.report_problem_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.report_problem_title)))
        // The same root layout serves both as the binding root and as the clickable item view.
        val binding = ReportProblemItemBinding(layout, layout, title)
        return ReportProblemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReportProblemViewHolder, position: Int) {
        val report = getItem(position)
        holder.bind(report)
    }

    inner class ReportProblemViewHolder(val binding: ReportProblemItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(report: ReportProblem) = with(binding) {
            title.text = report.title
            // The listener is reset on every bind, so a recycled row reports its current entry.
            reportProblemItem.setOnClickListener {
                onClick.invoke(report)
            }
        }
    }


    /**
     * Because identity also uses full equality, an entry whose fields change is treated as a
     * removal plus an insertion, not as an in-place update.
     */
    class ReportProblemDiffCallback : DiffUtil.ItemCallback<ReportProblem>() {
        override fun areItemsTheSame(oldItem: ReportProblem, newItem: ReportProblem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ReportProblem, newItem: ReportProblem): Boolean {
            return oldItem == newItem
        }
    }
}
