package app.lesson

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.facialyoga.databinding.ItemCourseBigCoverBinding
import com.solnevik.facialyoga.databinding.ItemHeadBinding
import com.solnevik.facialyoga.databinding.ItemLoadMoreBinding

/** A course row of [LessonAdapter]; keeps the adapter for its click callback. */
class CourseViewHolder(val adapter: LessonAdapter, val binding: ItemCourseBigCoverBinding) :
    RecyclerView.ViewHolder(binding.root)

/** The load-more row; the binding is set right after construction. */
class LoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: ItemLoadMoreBinding
}

/** The part header at position 0. */
class HeadViewHolder(val adapter: LessonAdapter, val binding: ItemHeadBinding) :
    RecyclerView.ViewHolder(binding.root)
