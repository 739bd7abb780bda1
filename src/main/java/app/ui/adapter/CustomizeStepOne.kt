package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.facialyoga.databinding.ItemCourseTagBinding

/** The course tags (total time first, then the problems it suits), one chip per String. */
class CustomizeStepOne : BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(this, ItemCourseTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
