package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for EasyRecyclerView's BaseViewHolder (com.jude:easyrecyclerview): a holder overrides
 * setData to show its item.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /** Inflates layoutRes into parent's context, not attached. */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View $(int id) {
        return itemView.findViewById(id);
    }

    /** The item view's context. */
    public Context getContext() {
        return itemView.getContext();
    }

    public void setData(M data) {
    }
}
