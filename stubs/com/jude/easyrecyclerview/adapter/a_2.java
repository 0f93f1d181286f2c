package com.jude.easyrecyclerview.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for EasyRecyclerView's DefaultEventDelegate (com.jude:easyrecyclerview) under the short
 * names the app uses: the footer under a RecyclerArrayAdapter's items. While more may come (e),
 * an addition that brings items shows the "more" layout, and the more listener (c) runs when that
 * footer comes into view; an addition that brings none shows the "no more" layout. Clearing the
 * adapter hides the footer.
 */
public class a_2 {
    /** Called when the "more" footer comes into view: load the next items. */
    public Runnable c;
    /** OnNoMoreListener. */
    public RecyclerArrayAdapter.b_2 d;
    /** Whether more items may come. */
    public boolean e;
    /** The footer's layouts. */
    public a_3 b = new a_3();

    private int shown;

    public a_2(RecyclerArrayAdapter<?> adapter) {
    }

    void added(int count) {
        shown = !e ? 0 : count > 0 ? b.a : b.b;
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
        if (shown == b.a && c != null) {
            c.run();
        }
    }

    /** The footer's layouts. */
    public static class a_3 {
        /** Shown while more items may come. */
        public int a;
        /** Shown once an addition brought no items. */
        public int b;
    }
}
