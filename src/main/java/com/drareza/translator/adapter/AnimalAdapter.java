/*
 * Shows a list of plain strings, one TextView per row, and marks the row at selectedPosition as
 * selected. A selected row is drawn in text_blue at 20 sp; other rows are black at 16 sp. Both
 * colours come from one ColorStateList shared by every row, and each bind sets the view's selected
 * state, which picks the colour. The payload bind first runs the full bind through super, then
 * applies the selection styling again. Each full bind attaches a fresh AnimalClickListener that
 * carries the row position.
 */
package com.drareza.translator.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.R;
import com.drareza.translator.app.App;

import java.util.List;

public class AnimalAdapter extends RecyclerView.Adapter {

    public String[] items;
    /**
     * Index of the highlighted row. An int field starts at 0, so the first row counts as selected
     * until this is changed.
     */
    public int selectedPosition;
    public OnItemSelectedListener listener;
    /**
     * A single instance, built once in the constructor and reused for every row's text colour.
     */
    public ColorStateList textColors;


    public AnimalAdapter(String[] items) {
        this.items = items;
        // ColorStateList uses the first state set that matches, and the empty set matches every
        // state. The empty set must therefore stay last, or the selected colour would never be
        // chosen.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected}, // 选中
                new int[]{} // 未选中
        };

        // The colours line up index by index with the state sets: selected gives text_blue,
        // anything else gives black. App.instance must already exist when this adapter is built.
        int[] colors = new int[]{
                ContextCompat.getColor(App.instance, R.color.text_blue),
                ContextCompat.getColor(App.instance, R.color.black),
        };

        textColors = new ColorStateList(states, colors);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_animal, parent, false);
        return new AnimalViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnimalViewHolder animalViewHolder = ((AnimalViewHolder) holder);
        // The text is taken from getAdapterPosition(), while the selection check below uses the
        // position parameter.
        animalViewHolder.textView.setText(items[animalViewHolder.getAdapterPosition()]);
        animalViewHolder.textView.setTextColor(textColors);
        // setTextSize(float) works in sp, so the selected row is 20 sp and the others are 16 sp.
        // The size is set in both branches so a recycled row doesn't keep its old size.
        animalViewHolder.textView.setSelected(position == selectedPosition);
        if(position == selectedPosition) {
            animalViewHolder.textView.setTextSize(20);
        } else {
            animalViewHolder.textView.setTextSize(16);
        }

        animalViewHolder.itemView.setOnClickListener(new AnimalClickListener(this, position));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // RecyclerView's default three-argument bind calls the two-argument one, so every bind,
        // with or without payloads, runs the full bind before the lines below.
        super.onBindViewHolder(holder, position, payloads);
        AnimalViewHolder animalViewHolder = ((AnimalViewHolder) holder);
        animalViewHolder.textView.setSelected(position == selectedPosition);

        if(position == selectedPosition) {
            animalViewHolder.textView.setTextSize(20);
        } else {
            animalViewHolder.textView.setTextSize(16);
        }
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    public static final class AnimalViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public AnimalViewHolder(@NonNull View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv);
        }
    }

    public interface OnItemSelectedListener {
    }
}
