/*
 * Shows strings as selectable chips. The selection lives in selectedPositions as adapter positions
 * turned into Strings. On each bind, setData checks that list to choose the selected or normal
 * background and text colour. Each chip's click goes to a PermissionOrSelectClickListener carrying
 * the same string position.
 */
package com.drareza.translator.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import app.ui.callback.PermissionOrSelectClickListener;

import java.util.ArrayList;

public class NameDesAdapter extends RecyclerArrayAdapter<String> {
    /**
     * A raw list whose entries must be position Strings such as "3". contains compares them
     * against getAdapterPosition()+"", so an Integer 3 would never match.
     */
    public ArrayList selectedPositions;
    public OnNameClickListener listener;

    public NameDesAdapter(Context context) {
        super(context);
        this.selectedPositions = new ArrayList();
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new NameDesViewHolder(parent);
    }

    public final class NameDesViewHolder extends BaseViewHolder {
        public final NameDesAdapter adapter = NameDesAdapter.this;

        public NameDesViewHolder(ViewGroup parent) {
            // The layout's root view is cast to AppCompatTextView on every bind, so item_name must
            // have a text view as its root.
            super(parent, R.layout.item_name);
        }

        @Override
        public final void setData(final Object data) {
            final String des = (String) data;
            // When the holder has no adapter position, this becomes "-1".
            String position = getAdapterPosition()+"";
            ((AppCompatTextView) itemView).setText(des);
            if (selectedPositions.contains(position)) {
                // The selected chip also gets text colour -1, which as an ARGB int is opaque
                // white.
                itemView.setBackgroundResource(R.drawable.bg_name_selected);
                ((AppCompatTextView) itemView).setTextColor(-1);
            } else {
                itemView.setBackgroundResource(R.drawable.bg_name_normal);
                ((AppCompatTextView) itemView).setTextColor(getContext().getResources().getColor(R.color.black_light));
            }

            itemView.setOnClickListener(new PermissionOrSelectClickListener(this, position, 1));
        }
    }

    public interface OnNameClickListener {
    }
}
