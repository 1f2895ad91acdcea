/*
 * Span lookup that widens only the adapter's last item to two spans, while all others take one.
 */
package com.evmenix.shahrnikusers.helper

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomGrid(private val adapter: RecyclerView.Adapter<*>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With 5 items, position 4 gets 2 and positions 0 to 3 get 1.
        return if (position == adapter.itemCount - 1) 2 else 1
    }
}
