package com.solnevik.core

import androidx.recyclerview.widget.RecyclerView

/**
 * Registered by [BaseRecyclerAdapter] while it is attached to a RecyclerView; keeps the adapter it
 * watches.
 */
class RecyclerDataObserver(val adapter: BaseRecyclerAdapter) : RecyclerView.AdapterDataObserver()
