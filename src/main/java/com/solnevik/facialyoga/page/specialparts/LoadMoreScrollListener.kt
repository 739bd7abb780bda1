/*
 * Asks for the next page of course parts when scrolling stops with the last item visible. The view
 * model's loading and hasMore flags stop duplicate or needless requests.
 */
package com.solnevik.facialyoga.page.specialparts

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val activity: SpecialPartActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val lasVisibleItem = layoutManager.findLastVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        // Running only on the idle state means the check happens once per scroll gesture, not on
        // every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lasVisibleItem == itemCount - 1) {
            if (activity.viewModel.loading || !activity.viewModel.hasMore) {
                return
            }
            // Set before the request is sent; the activity's courseList observer clears it when a
            // page arrives.
            activity.viewModel.loading = true
            activity.intent.getStringExtra("from")?.let {
                activity.viewModel.getRecommendCoursePart(0, activity.viewModel.pageLimit, activity.viewModel.page, arrayListOf(it))
            }
        }
    }
}
