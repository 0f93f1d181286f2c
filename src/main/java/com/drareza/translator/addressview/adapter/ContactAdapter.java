/*
 * Shows dialling-code contacts wrapped in CNPinyin, grouped under sticky headers keyed by each
 * entry's first character. Rows come from list_contact_item and show "+code" beside the name.
 * Headers come from list_pinyin_item_header. Every row view uses this adapter as its click
 * listener, and the adapter forwards each click to an optional ClickListener.
 */
package com.drareza.translator.addressview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.R;
import com.drareza.translator.addressview.cn.CNPinyin;
import com.drareza.translator.addressview.search.Contact;
import com.drareza.translator.addressview.stickyheader.StickyHeaderAdapter;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactHolder> implements
        StickyHeaderAdapter<HeaderHolder>, View.OnClickListener {
    private final List<CNPinyin<com.drareza.translator.addressview.search.Contact>> cnPinyinList;
    private ClickListener clickListener;

    public ContactAdapter(List<CNPinyin<com.drareza.translator.addressview.search.Contact>> cnPinyinList) {
        this.cnPinyinList = cnPinyinList;
    }

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_contact_item, parent, false);
        // One listener serves all rows. The callback receives only the clicked view, so the
        // receiver has to work out the row position itself.
        itemView.setOnClickListener(this);
        return new ContactHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactHolder holder,
                                 int position) {
        com.drareza.translator.addressview.search.Contact contact = cnPinyinList.get(position).data;
        // A code of 44 is shown as "+44".
        holder.tv_id.setText("+" + contact.code);
        holder.tv_name.setText(contact.name);
    }

    @Override
    public void onClick(View v) {
        // Clicks that happen before setClickListener is called are ignored.
        if (null != clickListener) {
            clickListener.click(v);
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose first character is the same get the same header id, so they share one sticky
        // header. The char is widened to a long.
        return cnPinyinList.get(position).getFirstChar();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_pinyin_item_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        // The header shows the first character of the row at this position, which is the same
        // character the header id was built from.
        viewholder.tv_header.setText(String.valueOf(cnPinyinList.get(position).getFirstChar()));
    }

    @Override
    public int getItemCount() {
        return cnPinyinList.size();
    }

    public interface ClickListener {
        void click(View v);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
