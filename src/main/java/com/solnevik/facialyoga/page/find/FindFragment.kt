/*
 * Builds the discovery page from the view model's home data. On first visibility it wraps the
 * content in a loader set to loading, then asks the view model for data. When data arrives, the
 * loader switches to success and each section is handled according to its style number: style 1
 * fills the banner, and styles 2 to 5 each register a section on the building recycler view in
 * list order. The list is built once, after the loop. Clicks from every section go through
 * itemClick, which may report an event and then opens the item's url in a full-screen web page.
 */
package com.solnevik.facialyoga.page.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ViewHelpers
import com.drakeet.multitype.MultiTypeAdapter
import com.zenvarex.cyclone.ui.base.state.UILoader
import com.solnevik.core.BaseFragment
import com.solnevik.facialyoga.R
import com.solnevik.facialyoga.databinding.FragmentFindBinding
import com.solnevik.facialyoga.page.find.adapter.FindBannerAdapter
import com.solnevik.facialyoga.page.find.adapter.FindGridItemDecoration
import com.solnevik.facialyoga.page.find.adapter.FindGridItemImgAdapter
import com.solnevik.facialyoga.page.find.adapter.FindGridHorizontalAdapter
import com.solnevik.facialyoga.page.find.adapter.FindHorizontalItemDecoration
import com.solnevik.facialyoga.page.find.model.FindImgItem
import com.solnevik.facialyoga.page.find.vm.FindViewModel
import com.solnevik.facialyoga.page.state.UIState
import com.solnevik.facialyoga.page.web.WebActivity
import com.solnevik.report.thinkingdata.ThinkingDataReporter
import app.util.ContextScope
import me.simple.building.BuildingRecyclerView
import viewbinding.FragmentViewBindingDelegate

class FindFragment : BaseFragment() {

    private val mBinding: FragmentFindBinding by FragmentViewBindingDelegate(FragmentFindBinding::class.java, this)
    private val viewModelDelegate by viewModels<FindViewModel>()

    /**
     * Null until onFirstVisible runs, so the observer uses a safe call and data that arrives
     * before then sets no state.
     */
    private var stateView: UILoader? = null

    override fun initView() {

    }

    override fun initData() {

    }

    override fun observe() {
        super.observe()
        viewModelDelegate.homeData.observe(this) {
            // Success is set before the empty check, so an empty section list still ends loading,
            // with nothing drawn.
            stateView?.setState(UIState.SUCCESS)
            // A null payload or a null mainTypeData makes this check false, so the loop below does
            // nothing and build still runs.
            if (it?.mainTypeData?.isEmpty() == true) {
                return@observe
            }
            // Status bar padding is added only when there are sections to show.
            ViewHelpers.addStatusBarPadding(mBinding.container)
            it?.mainTypeData?.forEach { item ->
                if (item.style == 1) {
                    val bannerAdapter = FindBannerAdapter()
                    mBinding.bannerFunction.setAdapter(bannerAdapter)
                    bannerAdapter.setDatas(item.typeData)
                    bannerAdapter.callback = { itemClick(it) }
                    mBinding.bannerFunction
                        .addBannerLifecycleObserver(this@FindFragment)
                        .setStartPosition(1)
                        .setIndicator(mBinding.indicatorFunction, false)
                } else if (item.style == 2) {
                    // Only style 2 entries with an empty backgroundPicture become grid sections;
                    // the background picture is used by style 5.
                    if (item.backgroundPicture.isNotEmpty()) {
                        return@forEach
                    }
                    val section = mBinding.rvList.register(R.layout.item_find_grid_img)
                    // The closure captures this loop's item, so each registered section binds its
                    // own entry's data.
                    section.onBind { holder ->
                        holder.setText(R.id.tv_title, item.name)

                        val rv = holder.getView(R.id.rv) as RecyclerView?
                        rv?.apply {
                            // Two columns, as FindGridItemDecoration spaces them.
                            layoutManager = GridLayoutManager(requireContext(), 2)
                            val adapter = MultiTypeAdapter().apply {
                                register(FindImgItem::class.java, FindGridItemImgAdapter().apply {
                                    callback = { itemClick(it) }
                                })
                            }
                            this.adapter = adapter
                            // A null typeData shows an empty grid instead of failing.
                            adapter.items = item.typeData ?: emptyList()
                            // A recycled row already has the decoration, so this guard stops
                            // spacing from stacking on each rebind.
                            if (itemDecorationCount == 0) addItemDecoration(FindGridItemDecoration())
                        }
                    }
                    // Row-level clicks do nothing here; taps come from the inner adapter's
                    // callback.
                    section.onItemClick {

                    }
                    section.type("grid_img")
                } else if (item.style == 3) {
                    val section = mBinding.rvList.register(R.layout.item_find_only_img)
                    section.onBind { holder ->
                        val data = item.typeData?.getOrNull(0)
                        holder.setText(R.id.tv_title, data?.name ?: "")
                        // The non-null assertion throws if the layout has no view with this id.
                        val iv = holder.getView(R.id.iv)!! as ImageView
                        ContextScope.loadImage(iv, data?.picture, false)
                        // An empty section has nothing to open.
                        iv.setOnClickListener {
                            data?.let { itemClick(it) }
                        }
                    }
                    section.onItemClick {

                    }
                    section.type("only_img")
                } else if (item.style == 4) {
                    val section = mBinding.rvList.register(R.layout.item_find_grid_horizontal)
                    section.onBind { holder ->
                        val rv = holder.getView(R.id.rv) as RecyclerView?
                        rv?.apply {
                            // A horizontal, non-reversed row, spaced by
                            // FindHorizontalItemDecoration below.
                            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                            val adapter = MultiTypeAdapter().apply {
                                register(FindImgItem::class.java, FindGridHorizontalAdapter().apply {
                                    // The callback's value is asserted non-null, so a null item
                                    // passed by the adapter throws.
                                    callback = { itemClick(it!!) }
                                })
                            }
                            this.adapter = adapter
                            adapter.items = item.typeData ?: emptyList()
                            if (itemDecorationCount == 0) addItemDecoration(FindHorizontalItemDecoration())
                        }
                    }
                    section.onItemClick {

                    }
                    section.type("horizontal_img")
                } else if (item.style == 5) {
                    val section = mBinding.rvList.register(R.layout.item_find_grid_img_web)
                    section.onBind { holder ->
                        holder.setText(R.id.tv_title, item.name)
                        val ivBg = holder.getView(R.id.iv_bg) as ImageView?
                        ContextScope.loadImage(ivBg!!, item.backgroundPicture, true)
                        // At most the first two entries are shown; with one entry, tv_name2 and
                        // iv2 are not set or given a click handler.
                        item.typeData?.getOrNull(0)?.let { first ->
                            holder.setText(R.id.tv_name1, first.name)
                            val iv1 = holder.getView(R.id.iv1) as ImageView?
                            ContextScope.loadImage(iv1!!, first.picture, true)
                            iv1.setOnClickListener {
                                itemClick(first)
                            }
                        }

                        item.typeData?.getOrNull(1)?.let { first ->
                            holder.setText(R.id.tv_name2, first.name)
                            val iv2 = holder.getView(R.id.iv2) as ImageView?
                            ContextScope.loadImage(iv2!!, first.picture, true)
                            iv2.setOnClickListener {
                                itemClick(first)
                            }
                        }

                    }
                    section.onItemClick {

                    }
                    section.type("grid_img_web")
                }
            }
            // Called once, after every section has been registered, so the list shows all of them
            // in registration order.
            mBinding.rvList.build()
        }
    }

    override fun onFirstVisible() {
        // Reports a screen launch under a fixed label each time this runs.
        ThinkingDataReporter.trackUILaunch("发现table", null)
        // Swap the content view for a loader that wraps it and shows the loading state
        val parent = mBinding.llContent.parent as ViewGroup
        // A view can have only one parent, so llContent must leave its parent before the loader
        // returns it as its content view.
        parent.removeView(mBinding.llContent)
        stateView = object : UILoader(requireContext()) {

            override fun createContentView(): View {
                return mBinding.llContent
            }

        }
        stateView?.setState(UIState.LOADING)
        // The loader, now holding the content, goes back into the original parent.
        parent.addView(stateView)
        // The request is made only after the loader exists, so the observer's success state
        // reaches it.
        viewModelDelegate.getCheckHomeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_find, container, false)
    }

    /**
     * Shared click handler for the banner and all four list section types.
     */
    fun itemClick(findItem: FindImgItem) {
        // Reporting depends on name being non-empty, but the value sent is ssName.
        if (findItem.name.isNotEmpty()) {
            ThinkingDataReporter.track("video_sort_amt") { params ->
                params.put("name", findItem.ssName)
            }
        }
        // The page opens whether or not the event was reported.
        WebActivity.start(requireContext(), url = findItem.url, fullScreen = true)
    }
}
