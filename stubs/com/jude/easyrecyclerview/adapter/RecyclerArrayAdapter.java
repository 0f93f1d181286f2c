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
 * Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview): a list of
 * items shown through BaseViewHolders, with header views before them, the more/no-more footer of
 * its event delegate after them, and an item-click listener.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = -100;
    private static final int TYPE_FOOTER = -200;

    /** The items. */
    public List<T> items = new ArrayList<>();
    /** The footer's event delegate, made by the caller that wants a footer. */
    public DefaultEventDelegate eventDelegate;
    /** Header views, shown before the items. */
    public ArrayList<View> headers = new ArrayList<>();
    /** Lock held while the items change. */
    public final Object lock = new Object();
    /** Whether a change notifies the list. */
    public boolean notifyOnChange = true;
    /** The context given at construction. */
    public Context context;
    /** Told the item's position when an item view is tapped. */
    public OnItemClickListener itemListener;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    /** Makes the holder of one item. */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent);

    /** Binds the item at position (counted among the items) to its holder. */
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    /** Replaces all items. */
    public void setItems(List<T> newItems) {
        synchronized (lock) {
            items.clear();
            items.addAll(newItems);
        }
        if (eventDelegate != null) {
            eventDelegate.added(newItems.size());
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public void add(T item) {
        synchronized (lock) {
            items.add(item);
        }
        inserted(headers.size() + items.size() - 1, 1);
    }

    public void addAll(Collection<? extends T> added) {
        int start = headers.size() + items.size();
        synchronized (lock) {
            items.addAll(added);
        }
        inserted(start, added.size());
    }

    @SafeVarargs
    public final void addAll(T... items) {
        addAll(Arrays.asList(items));
    }

    private void inserted(int start, int count) {
        if (eventDelegate != null) {
            // the footer may appear or change with the addition
            eventDelegate.added(count);
            if (notifyOnChange) {
                notifyDataSetChanged();
            }
        } else if (notifyOnChange) {
            notifyItemRangeInserted(start, count);
        }
    }

    public void clear() {
        synchronized (lock) {
            items.clear();
        }
        if (eventDelegate != null) {
            eventDelegate.cleared();
        }
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + (eventDelegate != null && eventDelegate.footerLayout() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        return position < headers.size() + items.size() ? 0 : TYPE_FOOTER;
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
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType));
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent);
        // The listener is read at tap time, so one set after setAdapter still works; a holder may
        // put its own click listener on its item view when it binds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - headers.size();
                if (itemListener != null && position >= 0) {
                    itemListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            eventDelegate.bindFooter((ViewGroup) holder.itemView);
        } else if (position >= headers.size()) {
            OnBindViewHolder(holder, position - headers.size());
        }
    }

    /** OnNoMoreListener: told nothing; the app passes an empty one. */
    public interface OnNoMoreListener {
    }

    /** OnItemClickListener. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
