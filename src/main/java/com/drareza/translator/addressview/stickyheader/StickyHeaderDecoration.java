/*
 * A group is a run of adjacent positions that share one header id. getItemOffsets pushes each
 * group's first row down by its header's height, and onDrawOver paints the headers into that gap.
 * The first visible child also gets its group's header, clamped to the top edge and pushed up as
 * the next group's header comes up beneath it. Each header view is created, bound, measured and
 * laid out once per id and then kept in the headers map.
 */
package com.drareza.translator.addressview.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the adapter's header above the first row of each header id group, in space reserved
 * above that row. The header of the group at the top stays pinned until the next one pushes it up.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter adapter;
    /**
     * Keyed by header id and never cleared, so each header is bound only once, with the first
     * position that asks for its id.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows that start a group reserve their header's height above them; every other row gets
        // no offset.
        int top = position != RecyclerView.NO_POSITION && startsGroup(position) ? header(parent, position).getHeight() : 0;
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the top child, at i == 0, draws a header for a group it does not start; that is
            // what keeps a header pinned.
            if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) == StickyHeaderAdapter.NO_HEADER
                    || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = header(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // A header whose row has scrolled partly off the top stays at y 0.
                top = Math.max(0, top);
                for (int j = 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)) {
                        // Example: this header is 40 high, and the next group's first row has its
                        // top at 70 with a 40 high header. That header sits at 30, so this one is
                        // capped at 30 - 40 = -10 and slides up as the next one approaches.
                        top = Math.min(top, next.getTop() - header(parent, nextPosition).getHeight() - header.getHeight());
                        break;
                    }
                }
            }
            canvas.save();
            // The header was laid out at 0,0, so translating the canvas is what puts it at top;
            // restore undoes the shift for the next header.
            canvas.translate(0, top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        // Position 0 starts a group whenever it has a header.
        return id != StickyHeaderAdapter.NO_HEADER && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View view = holder.itemView;
            // The header is exactly the list's width and as tall as its content wants. Layout is
            // needed because the view is drawn directly and is never attached to a parent.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }
}
