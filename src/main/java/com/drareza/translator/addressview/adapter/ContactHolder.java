/*
 * Holds the id and name text views of a contact row. They are looked up once at creation, so
 * ContactAdapter can bind rows without searching the view each time.
 */
package com.drareza.translator.addressview.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.R;

public class ContactHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView tv_id;
    public final AppCompatTextView tv_name;

    public ContactHolder(View itemView) {
        super(itemView);
        tv_id = itemView.findViewById(R.id.tv_id);
        tv_name = itemView.findViewById(R.id.tv_name);
    }
}
