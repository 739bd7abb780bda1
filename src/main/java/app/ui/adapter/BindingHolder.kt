/*
 * Serves as one view holder class for six different list adapters. Each constructor pairs one
 * adapter type with its item binding and fixes a viewType code from 0 to 5. bindItem switches on
 * that code and casts source and binding back to the matching types. It then reads the element at
 * the given position from the adapter's items and fills the views. The casts hold only while each
 * constructor's code matches the branch that expects its adapter and binding.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import app.util.ContextScope
import app.util.ViewUtils
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.solnevik.core.BaseApp
import com.solnevik.core.BaseRecyclerAdapter
import com.solnevik.core.BaseViewHolder
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.ItemCourseBigCoverBinding
import com.solnevik.facialyoga.databinding.ItemCourseTagBinding
import com.solnevik.facialyoga.databinding.ItemExerciseDescBinding
import com.solnevik.facialyoga.databinding.ItemExerciseToolMenuBinding
import com.solnevik.facialyoga.databinding.ItemTrainBinding
import com.solnevik.facialyoga.databinding.ItemVipRatingBinding
import com.solnevik.facialyoga.page.exercise.dialog.ExerciseDescAdapter
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseToolMenuAdapter
import com.solnevik.facialyoga.page.exercise.widget.toolmenu.ExerciseToolMenuModel
import com.solnevik.facialyoga.page.main.model.LessonModel
import com.solnevik.facialyoga.page.main.model.LessonPackage
import com.solnevik.facialyoga.page.vip.adapter.VipRatingAdapter

class BindingHolder : BaseViewHolder {
    /**
     * Set once by the constructor. It selects which branch of bindItem runs and therefore which
     * casts apply.
     */
    val viewType: Int
    /**
     * Adapter that created this holder. bindItem reads items and click callbacks from it after
     * casting it to the concrete adapter type.
     */
    val source: BaseRecyclerAdapter
    val binding: ViewBinding

    companion object {
        const val DEFAULT_TYPE = 0

    }

    constructor(source: TrainAdapter, binding: ItemTrainBinding) : super(binding) {
        viewType = DEFAULT_TYPE
        this.source = source
        this.binding = binding
    }

    constructor(source: CustomizeStepOne, binding: ItemCourseTagBinding) : super(binding) {
        viewType = 1
        this.source = source
        this.binding = binding
    }

    constructor(source: LessonAdapter, binding: ItemCourseBigCoverBinding) : super(binding) {
        viewType = 2
        this.source = source
        this.binding = binding
    }

    constructor(source: ExerciseDescAdapter, binding: ItemExerciseDescBinding) : super(binding) {
        viewType = 3
        this.source = source
        this.binding = binding
    }

    constructor(source: ExerciseToolMenuAdapter, binding: ItemExerciseToolMenuBinding) : super(binding) {
        viewType = 4
        this.source = source
        this.binding = binding
    }

    constructor(source: VipRatingAdapter, binding: ItemVipRatingBinding) : super(binding) {
        viewType = 5
        this.source = source
        this.binding = binding
    }

    /**
     * item is a position used to index the adapter's items, not the element itself.
     */
    override fun bindItem(item: Int) {
        when (viewType) {
            DEFAULT_TYPE -> {
                val adapter = source as TrainAdapter
                val lessonModel = adapter.items[item] as LessonModel
                // Used as a statement, this cast smart-casts binding for the rest of the branch,
                // so later lines reach its views directly. A mismatched binding throws
                // ClassCastException here.
                binding as ItemTrainBinding
                Glide.with(binding.ivCover)
                    .load(lessonModel.cover)
                    .centerCrop()
                    .placeholder(R.drawable.ic_placeholder_course)
                    .into(binding.ivCover)

                binding.tvTitle.text = lessonModel.title.toString()
                val totalDuration = lessonModel.totalDuration
                // Splits totalDuration by 60 into two zero-padded fields, for example 125 gives
                // 02:05. %02d sets only a minimum width, so 6000 gives 100:00.
                val formattedTime =
                    String.format("%02d:%02d", totalDuration / 60, totalDuration % 60)
                binding.tvTime.text = formattedTime

                binding.tv2d.visibility = if (lessonModel.has2D()) {
                    View.VISIBLE
                }else{
                    View.GONE
                }

                // The playing indicator shows only when the adapter's playingLesson equals this
                // lesson. A null playingLesson hides it.
                val isCurrent = adapter.playingLesson
                binding.lottiePlaying.visibility = if (isCurrent == lessonModel) {
                    View.VISIBLE
                }else{
                    View.GONE
                }

                // Setting a new listener replaces the old one, so a recycled row never fires for
                // the lesson it showed before. A null onClick makes the tap do nothing.
                binding.root.setOnClickListener {
                    adapter.onClick?.invoke(lessonModel)
                }
            }
            1 -> {
                val adapter = source as CustomizeStepOne
                val title = adapter.items[item] as String
                binding as ItemCourseTagBinding
                // Only position 0 gets the translucent black background, and every other tag gets
                // the second color.
                val bgColor = if (item == 0) {
                    "#30000000"
                } else {
                    "#FDA721"
                }
                binding.root.setRoundedBackgroundColor(Color.parseColor(bgColor))
                binding.tvText.text = title
            }
            2 -> {
                val adapter = source as LessonAdapter
                val pack = adapter.items[item] as LessonPackage
                binding as ItemCourseBigCoverBinding
                // Unlike the training row, no placeholder is set, so the view shows nothing until
                // the cover loads.
                Glide.with(binding.imageCover.context)
                    .load(pack.coverTwo)
                    .centerCrop()
                    .into(binding.imageCover)
                val time = pack.duration
                // Same minutes and seconds split as the training row, for example 90 gives 01:30.
                val formatDuration = String.format("%02d:%02d", time / 60, time % 60)

                binding.tvCourseLast.text = formatDuration
                binding.tvCourseDes.text = pack.title
                binding.root.setOnClickListener {
                    // The callback receives the package's id, parts and title rather than the
                    // package object.
                    adapter.onItemClick?.invoke(pack.id, pack.parts, pack.title)
                }
            }
            3 -> {
                val adapter = source as ExerciseDescAdapter
                val desc = adapter.items[item] as String
                binding as ItemExerciseDescBinding
                binding.tvText.text = desc
            }
            4 -> {
                val adapter = source as ExerciseToolMenuAdapter
                val model = adapter.items[item] as ExerciseToolMenuModel
                binding as ItemExerciseToolMenuBinding
                // The "guide" style shows the icon frame and hides the label. Any other style does
                // the reverse.
                if (model.style == "guide") {
                    com.bumptech.glide.ViewHelpers.show(binding.flIcon)
                    com.bumptech.glide.ViewHelpers.gone(binding.tvText)
                    // An Int extra is used as a solid background color with no image. Anything
                    // else shows the launcher icon on a transparent background, since color 0 has
                    // zero alpha.
                    if (model.extra is Int) {
                        binding.ivIcon.setBackgroundColor(model.extra as Int)
                        binding.ivIcon.setImageDrawable(null)
                    } else {
                        binding.ivIcon.setImageResource(R.mipmap.ic_launcher)
                        binding.ivIcon.setBackgroundColor(0)
                    }

                    // A checked guide item gets a circular border on its frame. Clearing the
                    // background otherwise removes a border left from a previous bind.
                    if (model.checked) {
                        binding.flIcon.setBackgroundResource(R.drawable.bg_circle_border_o)
                    } else {
                        binding.flIcon.background = null
                    }
                } else {
                    com.bumptech.glide.ViewHelpers.gone(binding.flIcon)
                    com.bumptech.glide.ViewHelpers.show(binding.tvText)
                    val title: String
                    // A "close" extra shows only a drawable with empty text. Other items show
                    // their name, and the drawable is cleared so a recycled row does not keep it.
                    if (model.extra == "close") {
                        title = ""
                        val drawable = BaseApp.instance.getDrawable(R.mipmap.ic_launcher)
                        ViewUtils.setCompoundDrawable(binding.tvText, drawable)
                    } else {
                        ViewUtils.setCompoundDrawable(binding.tvText, null)
                        title = model.name
                    }
                    binding.tvText.text = title
                    // The checked state picks one of two colors, and the same color is used for
                    // the text and the drawable tint.
                    val color = if (model.checked) {
                        "#ED6701"
                    } else {
                        "#48270F"
                    }
                    binding.tvText.setTextColor(Color.parseColor(color))
                    binding.tvText.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor(color))

                }


            }
            else -> {
                // Any viewType not matched above lands here and is bound as a rating row. The star
                // row is rebuilt on every bind with five identical star images of 20dp each and
                // 11dp spacing.
                val adapter = source as VipRatingAdapter
                val json = adapter.items[item] as JSONObject
                binding as ItemVipRatingBinding
                binding.ivRating.setImageResourceIds(listOf(*arrayOf(R.drawable.ic_vip_subscribe_star,R.drawable.ic_vip_subscribe_star,R.drawable.ic_vip_subscribe_star,R.drawable.ic_vip_subscribe_star,R.drawable.ic_vip_subscribe_star,)))
                binding.ivRating.setMaxImages(5)
                binding.ivRating.setOrientation(LinearLayout.HORIZONTAL)
                binding.ivRating.itemWidth = ContextScope.dp(20)
                binding.ivRating.itemHeight = ContextScope.dp(20)
                binding.ivRating.invalidate()
                binding.ivRating.setSpacing((ContextScope.dp(11)))
                // Title and description are read from the item's JSON keys "title" and "desc".
                binding.tvTitle.text = json.getString("title")
                binding.tvDesc.text = json.getString("desc")
            }
        }
    }

}
