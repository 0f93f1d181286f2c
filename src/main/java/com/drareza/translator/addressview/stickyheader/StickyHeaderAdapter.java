/*
 * Declares what an adapter supplies for sticky headers: a header id for each position, and the
 * creation and binding of header holders.
 */
package com.drareza.translator.addressview.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int position);

    static final long NO_HEADER = -1L;

}
