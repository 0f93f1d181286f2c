package com.jude.easyrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for EasyRecyclerView's DefaultEventDelegate (com.jude:easyrecyclerview): the footer
 * under a RecyclerArrayAdapter's items. While more may come (hasMore), an addition that brings
 * items shows the "more" layout, and the more listener (onMore) runs when that
 * footer comes into view; an addition that brings none shows the "no more" layout. Clearing the
 * adapter hides the footer.
 */
public class DefaultEventDelegate {
    /** Called when the "more" footer comes into view: load the next items. */
    public Runnable onMore;
    public RecyclerArrayAdapter.OnNoMoreListener noMoreListener;
    /** Whether more items may come. */
    public boolean hasMore;
    /** The footer's layouts. */
    public EventFooter footer = new EventFooter();

    private int shown;

    public DefaultEventDelegate(RecyclerArrayAdapter<?> adapter) {
    }

    void added(int count) {
        shown = !hasMore ? 0 : count > 0 ? footer.moreLayout : footer.noMoreLayout;
    }

    void cleared() {
        shown = 0;
    }

    /** The layout the footer shows now, or 0 for none. */
    int footerLayout() {
        return shown;
    }

    void bindFooter(ViewGroup container) {
        container.removeAllViews();
        LayoutInflater.from(container.getContext()).inflate(shown, container, true);
        if (shown == footer.moreLayout && onMore != null) {
            onMore.run();
        }
    }

    /** The footer's layouts. */
    public static class EventFooter {
        /** Shown while more items may come. */
        public int moreLayout;
        /** Shown once an addition brought no items. */
        public int noMoreLayout;
    }
}
