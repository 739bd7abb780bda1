/*
 * Shows a lesson list for one face part: position 0 is a header for the selected part, String
 * entries are load-more rows, and every other entry is a LessonPackage card. getItemViewType picks
 * a type per position, onCreateViewHolder inflates the matching holder and onBindViewHolder fills
 * it from items. Card and header holders carry this adapter, so binding reads the shared
 * selectedPart and onItemClick at bind time.
 */
package app.lesson

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solnevik.facialyoga.databinding.ItemCourseBigCoverBinding
import com.solnevik.facialyoga.databinding.ItemHeadBinding
import com.solnevik.facialyoga.databinding.ItemLoadMoreBinding
import com.solnevik.facialyoga.language.LanguageHolder
import com.solnevik.facialyoga.page.main.model.LessonPackage

/**
 * Entries are cast per view type, so any non-String entry after index 0 must be a LessonPackage or
 * binding throws.
 */
class LessonAdapter(val items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when the header binds. The empty default matches no part, so the header gets the
     * fallback image and an empty label. A new value shows only after position 0 is rebound.
     */
    var selectedPart: String? = "" //选中部位
    /**
     * Receives the tapped lesson's id, parts and title. While null, taps do nothing.
     */
    var onItemClick: ((Int, List<String>?, String?) -> Unit)? =null

    override fun getItemCount(): Int = items.size

    /**
     * Position is checked before content, so index 0 is always the header even if it holds a
     * String. For example, [header, package, "Loading"] gives 1, 0, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else if (items[position] is String) {
            2
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourseViewHolder) {
            val item = items[position] as LessonPackage
            holder.binding.apply {
                Glide.with(root.context).load(item.coverTwo).centerCrop().into(imageCover)
                tvCourseDes.text = item.title
                // Splits duration into two zero-padded fields, so 125 shows as "02:05" and 6000 as
                // "100:00".
                tvCourseLast.text = "%02d:%02d".format(item.duration / 60, item.duration % 60)
                root.setOnClickListener {
                     holder.adapter.onItemClick?.invoke(item.id, item.parts, item.title)
                }
            }
        } else if (holder is LoadMoreViewHolder) {
            holder.binding.apply {
                // The row shows its own String, and the LoadMore text is used only when the entry
                // is not a String.
                tvLoad.text = items[position] as? String ?: LanguageHolder.strings.LoadMore
            }
        } else if (holder is HeadViewHolder) {
            //顶部区域配置
            holder.binding.apply {
                // Known parts set both description and image, but the else branch sets only the
                // image, so tvPartdes keeps its earlier text.
                val imageResource = when (holder.adapter.selectedPart) {
                    "lowerjaw" -> {
                        tvPartdes.text = LanguageHolder.strings.LowerJawDes
                        2131624135
                    }
                    "eye" -> {
                        tvPartdes.text = LanguageHolder.strings.EyeDes
                        2131624010
                    }
                    "neck" -> {
                        tvPartdes.text = LanguageHolder.strings.NeckDes
                        2131624148
                    }
                    "nose" -> {
                        tvPartdes.text = LanguageHolder.strings.NoseDes
                        2131624137
                    }
                    "cheek" -> {
                        tvPartdes.text = LanguageHolder.strings.CheekDes
                        2131624006
                    }
                    "mouth" -> {
                        tvPartdes.text = LanguageHolder.strings.MouthDes
                        2131624133
                    }
                    "forehead" -> {
                        tvPartdes.text = LanguageHolder.strings.ForeheadDes
                        2131624016
                    }
                    else -> 2131624133
                }
                imagePart.setImageResource(imageResource)
                //显示语言包不同的key
                tvPart.text = when (holder.adapter.selectedPart) {
                    "lowerjaw" -> {
                        LanguageHolder.strings.LowerJaw
                    }
                    "eye" -> {
                        LanguageHolder.strings.Eye
                    }
                    "neck" -> {
                        LanguageHolder.strings.neck
                    }
                    "nose" -> {
                        LanguageHolder.strings.Nose
                    }
                    "cheek" -> {
                        LanguageHolder.strings.Cheek
                    }
                    "mouth" -> {
                        LanguageHolder.strings.Mouth
                    }
                    "forehead" -> {
                        LanguageHolder.strings.Forehead
                    }
                    // A null part sets null text, and an unmatched part sets an empty string.
                    null -> null
                    else -> ""
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only types 0 and 2 get their own layouts, and every other type, 1 included, gets the
        // header.
        return if (viewType == 0) {
            CourseViewHolder(
                this,
                ItemCourseBigCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else if (viewType == 2) {
            val binding = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The binding is set after construction because this holder is built from the root
            // view alone.
            LoadMoreViewHolder(binding.root).also {
                it.binding = binding
            }
        } else {
            HeadViewHolder(
                this,
                ItemHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

}
