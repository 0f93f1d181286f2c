package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview) under the short
 * names the app uses: a list of items shown through BaseViewHolders, with header views before them,
 * the more/no-more footer of its event delegate after them, and an item-click listener.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = -100;
    private static final int TYPE_FOOTER = -200;

    /** The items. */
    public List<T> a = new ArrayList<>();
    /** The footer's event delegate, made by the caller that wants a footer. */
    public a_2 b;
    /** Header views, shown before the items. */
    public ArrayList<View> c = new ArrayList<>();
    /** Lock held while the items change. */
    public final Object f_2 = new Object();
    /** Whether a change notifies the list. */
    public boolean g = true;
    /** The context given at construction. */
    public Context h;
    /** Told the item's position when an item view is tapped. */
    public c_2 itemListener;

    public RecyclerArrayAdapter(Context context) {
        this.h = context;
    }

    /** Makes the holder of one item. */
    public abstract BaseViewHolder b(ViewGroup parent);

    /** Binds the item at position (counted among the items) to its holder. */
    public void a(BaseViewHolder holder, int position) {
        holder.c(getItem(position));
    }

    public T getItem(int position) {
        return a.get(position);
    }

    public List<T> getItems() {
        return a;
    }

    /** Replaces all items. */
    public void setItems(List<T> items) {
        synchronized (f_2) {
            a.clear();
            a.addAll(items);
        }
        if (b != null) {
            b.added(items.size());
        }
        if (g) {
            notifyDataSetChanged();
        }
    }

    public void add(T item) {
        synchronized (f_2) {
            a.add(item);
        }
        inserted(c.size() + a.size() - 1, 1);
    }

    public void addAll(Collection<? extends T> items) {
        int start = c.size() + a.size();
        synchronized (f_2) {
            a.addAll(items);
        }
        inserted(start, items.size());
    }

    @SafeVarargs
    public final void addAll(T... items) {
        addAll(Arrays.asList(items));
    }

    /** The same as addAll, under the short name some callers use. */
    public void d(Collection<? extends T> items) {
        addAll(items);
    }

    private void inserted(int start, int count) {
        if (b != null) {
            // the footer may appear or change with the addition
            b.added(count);
            if (g) {
                notifyDataSetChanged();
            }
        } else if (g) {
            notifyItemRangeInserted(start, count);
        }
    }

    public void clear() {
        synchronized (f_2) {
            a.clear();
        }
        if (b != null) {
            b.cleared();
        }
        if (g) {
            notifyDataSetChanged();
        }
    }

    /** The same as clear, under the short name one caller uses. */
    public void e() {
        clear();
    }

    @Override
    public int getItemCount() {
        return c.size() + a.size() + (b != null && b.footerLayout() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < c.size()) {
            return TYPE_HEADER - position;
        }
        return position < c.size() + a.size() ? 0 : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(footer);
        }
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new BaseViewHolder(c.get(TYPE_HEADER - viewType));
        }
        final BaseViewHolder holder = b(parent);
        // The listener is read at tap time, so one set after setAdapter still works; a holder may
        // put its own click listener on its item view when it binds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - c.size();
                if (itemListener != null && position >= 0) {
                    itemListener.c(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            b.bindFooter((ViewGroup) holder.itemView);
        } else if (position >= c.size()) {
            a(holder, position - c.size());
        }
    }

    /** OnNoMoreListener: told nothing; the app passes an empty one. */
    public interface b_2 {
    }

    /** OnItemClickListener. */
    public interface c_2 {
        void c(int position);
    }
}
