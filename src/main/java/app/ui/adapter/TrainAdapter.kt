package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.facialyoga.databinding.ItemTrainBinding
import com.solnevik.facialyoga.page.login.manager.AccountManager
import com.solnevik.facialyoga.page.main.model.LessonModel

/**
 * The lessons of a package, one ItemTrainBinding row each (bound by BindingHolder); the playing
 * lesson shows its animation.
 */
class TrainAdapter : BaseRecyclerAdapter() {

    /** The lesson being played, or null. */
    var playingLesson: LessonModel? = null

    /** A row was tapped: its index, and whether it is members-only for this user. */
    var onItemClick: ((index: Int, needVip: Boolean) -> Unit)? = null

    /** Called by the row with its lesson. */
    val onClick: ((LessonModel) -> Unit)? = { lesson ->
        onItemClick?.invoke(items.indexOf(lesson), lesson.isVipLesson && !AccountManager.isMember())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTrainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingHolder(this, binding)
    }
}
