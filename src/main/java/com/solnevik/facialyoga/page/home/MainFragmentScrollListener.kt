/*
 * Pages the main fragment's list: fragment.selectedPosition receives the raw scroll state. When
 * scrolling stops with the last item visible, it requests a page of 12 from the view model, unless
 * a load is in progress or hasMore is false.
 */
package com.solnevik.facialyoga.page.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MainFragmentScrollListener( private val fragment :MainFragment):RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.selectedPosition = newState
        // The cast throws if the list uses another layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        // For example, with 12 items, going idle while position 11 is visible loads the next page.
        if (fragment.selectedPosition == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1) {
            if (fragment.viewModel.isLoading || !fragment.viewModel.hasMore) {
                return
            }
            fragment.viewModel.loadMore(fragment.viewModel.page, 12)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

}
