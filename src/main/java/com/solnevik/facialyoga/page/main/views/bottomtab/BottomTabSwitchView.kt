/*
 * Builds a bottom tab bar of equal-width items from a fixed tab list, inflating one item view per
 * tab into a row and keeping the item bindings in the same order. A click on item i selects it,
 * moves the attached ViewPager2 to page i without animation, then calls onTabChangeListener with
 * i. selectTab holds the selection state: it slides a shared focus background by its own width
 * times the index and swaps the icons and label visibility. After layout, updateFocusBackground
 * sizes that background to one item's width and forces selectTab so the first state is drawn.
 */
package com.solnevik.facialyoga.page.main.views.bottomtab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.solnevik.core.utils.ext.setClickAction
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.LayoutMainTabBinding
import com.solnevik.facialyoga.databinding.LayoutMainTabItemBinding
import com.solnevik.facialyoga.language.LanguageHolder

/**
 * Tabs appear in the order home, detect, mine, find, and each tab's list index doubles as its
 * ViewPager2 page index.
 */
class BottomTabSwitchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Index i here matches tabs[i] and pager page i; init fills it and selectTab reads it.
     */
    private val tabBindings = arrayListOf<LayoutMainTabItemBinding>()
    var selectedIndex = defaultIndex
    /**
     * Inflated with attachToRoot false so that init can add it with addView.
     */
    private val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_main_tab, this, false)
    }
    private val binding: LayoutMainTabBinding by lazy {
        LayoutMainTabBinding.bind(view)
    }

    private val tabs: List<BottomTabItem> by lazy {
        val list = ArrayList<BottomTabItem>()
        list.add(BottomTabItem().apply {
            name = LanguageHolder.strings.homeTab
            focusIcon = 2131624155
            normalIcon = 2131624156
            tab = "home"
        })
        list.add(BottomTabItem().apply {
            name = LanguageHolder.strings.detectTab
            focusIcon = 2131624159
            normalIcon = 2131624160
            tab = "detect"
        })
        list.add(BottomTabItem().apply {
            name = LanguageHolder.strings.mineTab
            focusIcon = 2131624161
            normalIcon = 2131624162
            tab = "mine"
        })
        list.add(BottomTabItem().apply {
            // Falls back to the bundled string resource when the language JSON is null or has no
            // find_tab entry.
            name = LanguageHolder.strings.json?.getString("find_tab")
                ?: context.getString(R.string.main_find_tab)
            focusIcon = R.drawable.ic_tab_find_focus
            normalIcon = R.drawable.ic_tab_find_normal
            tab = BottomTabItem.FIND
        })
        list
    }

    var onTabChangeListener: ((Int) -> Unit)? = null
    var viewPager: ViewPager2? = null

    init {
        addView(view)

        // Clearing the row and the binding list together keeps their indexes in step.
        binding.llItem.removeAllViews()
        tabBindings.clear()

        for (i in 0 until tabs.size) {
            val tab = tabs[i]
            val itemBinding = LayoutMainTabItemBinding.inflate(LayoutInflater.from(context))
            itemBinding.ivIcon.setImageResource(tab.normalIcon)
            itemBinding.tvName.text = tab.name
            // A width of 0 with weight 1 gives each tab an equal share of the row;
            // -1 makes the height match the parent.
            itemBinding.root.layoutParams = LinearLayout.LayoutParams(0, -1).apply {
                weight = 1f
                gravity = Gravity.CENTER
            }
            // selectTab runs first, so the bar updates even when viewPager is null.
            itemBinding.root.setClickAction {
                selectTab(i, false)
                viewPager?.setCurrentItem(i, false)
                onTabChangeListener?.invoke(i)
            }
            binding.llItem.addView(itemBinding.root)
            tabBindings.add(itemBinding)
        }

        // post defers sizing until after layout, because item widths read 0 before then.
        tabBindings[selectedIndex].let {
            post { updateFocusBackground(this@BottomTabSwitchView, it) }
        }
    }


    fun selectTab(index: Int, force: Boolean) {
        if (index < 0 || index >= tabs.size) return
        // Reselecting the current tab does nothing unless force is set, which lets
        // updateFocusBackground apply the first state.
        if (selectedIndex == index && !force) return
        this.selectedIndex = index

        // The background is one item wide, so shifting it by width × index lands it on that item.
        // For example, a width of 270 and index 2 give 540.
        binding.viewFocusBg.animate()
            .translationX((binding.viewFocusBg.width * selectedIndex).toFloat()).setDuration(300)
            .start()

        // Every item is first given its normal icon and its name is passed to ViewHelpers.gone.
        // After that, only the selected item gets the focus icon and ViewHelpers.show.
        for (i in 0 until tabs.size) {
            val tab = tabs[i]
            val itemBinding = tabBindings[i]
            itemBinding.ivIcon.setImageResource(tab.normalIcon)
            com.bumptech.glide.ViewHelpers.gone(itemBinding.tvName)
        }

        tabBindings[selectedIndex].let {
            it.ivIcon.setImageResource(tabs[selectedIndex].focusIcon)
            com.bumptech.glide.ViewHelpers.show(it.tvName)
        }
    }


    companion object {

        const val defaultIndex = 0

        /**
         * 更新焦点背景宽度
         */
        @JvmStatic
        fun updateFocusBackground(
            view: BottomTabSwitchView,
            itemBinding: LayoutMainTabItemBinding
        ) {
            val focusView = view.binding.viewFocusBg
            val width = itemBinding.root.width
            // Keeps the existing params if present, otherwise uses a width of -1 (match parent)
            // and a height of -2 (wrap content).
            val lp = focusView.layoutParams ?: ViewGroup.LayoutParams(-1, -2)
            if (width != Int.MAX_VALUE) {
                lp.width = width
            }
            focusView.layoutParams = lp
            // Forcing reapplies the translation with the new width even though selectedIndex is
            // unchanged.
            view.selectTab(view.selectedIndex, true)
        }
    }

}
