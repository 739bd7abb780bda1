package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.facialyoga.databinding.ItemCourseBigCoverBinding

/**
 * Courses shown as big covers (recommended and recent courses). A tap gives the package id, its
 * problem tags and its title.
 */
class LessonAdapter : BaseRecyclerAdapter() {

    var onItemClick: ((Int, List<String>?, String?) -> Unit)? = null

    fun setData(list: List<*>?) = setItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(this, ItemCourseBigCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
