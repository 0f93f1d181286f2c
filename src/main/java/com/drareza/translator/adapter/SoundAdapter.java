/*
 * Shows sound choices from config. Each row's picture is the bundled drawable at the same index in
 * imageIds. Its caption is desc or desc_en, depending on App.chineseLocale. The selection frame
 * shows only on the row at selectedPosition. RecyclerView always binds through the three-argument
 * overload, which runs the full bind through super and then toggles the frame, so every rebind
 * updates both. setSelectedPosition stores the new index and rebinds every row, which clears the
 * old frame and draws the new one. Each row's click goes to a SelectPositionClickListener with the
 * row position and 1.
 */
package com.drareza.translator.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.R;
import com.drareza.translator.app.App;
import com.drareza.translator.bean.ConfigBean;

import listener.SelectPositionClickListener;

import java.util.List;

public class SoundAdapter extends RecyclerView.Adapter {

    public List<ConfigBean.DataBean.SoundVideo.SoundBean> sounds;
    /**
     * -1 matches no row, so no frame shows until a position is chosen.
     */
    public int selectedPosition = -1;

    public OnSoundClickListener listener;
    /**
     * Indexed by row position. Its 35 entries cover positions 0 to 34, so the sounds list must not
     * be longer than 35.
     */
    public int[] imageIds = new int[]{
            R.drawable.sound_1,
            R.drawable.sound_2,
            R.drawable.sound_3,
            R.drawable.sound_4,
            R.drawable.sound_5,
            R.drawable.sound_6,
            R.drawable.sound_7,
            R.drawable.sound_8,
            R.drawable.sound_9,
            R.drawable.sound_10,
            R.drawable.sound_11,
            R.drawable.sound_12,
            R.drawable.sound_13,
            R.drawable.sound_14,
            R.drawable.sound_15,
            R.drawable.sound_16,
            R.drawable.sound_17,
            R.drawable.sound_18,
            R.drawable.sound_19,
            R.drawable.sound_20,
            R.drawable.sound_21,
            R.drawable.sound_22,
            R.drawable.sound_23,
            R.drawable.sound_24,
            R.drawable.sound_25,
            R.drawable.sound_26,
            R.drawable.sound_27,
            R.drawable.sound_28,
            R.drawable.sound_29,
            R.drawable.sound_30,
            R.drawable.sound_31,
            R.drawable.sound_32,
            R.drawable.sound_33,
            R.drawable.sound_34,
            R.drawable.sound_35,
    };

    /**
     * Keeps the caller's list object itself, so items added later appear after a notify.
     */
    public SoundAdapter(List sounds) {
        this.sounds = sounds;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_sound, parent, false);
        return new SoundViewHolder(view);
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds the whole range, not just the two rows that changed. With 35 sounds, positions 0
        // to 34 all rebind and each one checks selectedPosition again.
        notifyItemRangeChanged(0, sounds.size());
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SoundViewHolder soundViewHolder = ((SoundViewHolder) holder);
        soundViewHolder.iconView.setImageResource(imageIds[position]);
        // The static locale flag is read on each bind, so rebinding after it changes switches the
        // caption language.
        if(App.chineseLocale) {
            soundViewHolder.descView.setText(sounds.get(position).desc);
        } else {
            soundViewHolder.descView.setText(sounds.get(position).desc_en);
        }

        soundViewHolder.itemView.setOnClickListener(new SelectPositionClickListener(this, position, 1));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The default super call runs the two-argument bind, so the image, caption and listener
        // are set before the frame is toggled.
        super.onBindViewHolder(holder, position, payloads);
        SoundViewHolder soundViewHolder = ((SoundViewHolder) holder);
        if(selectedPosition == position) {
            soundViewHolder.selectedFrame.setVisibility(View.VISIBLE);
        } else {
            soundViewHolder.selectedFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return sounds.size();
    }

    public static final class SoundViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView descView;
        public ConstraintLayout selectedFrame;

        public SoundViewHolder(@NonNull View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.image);
            descView = (TextView) view.findViewById(R.id.text);
            selectedFrame = (ConstraintLayout) view.findViewById(R.id.selected_frame);
        }
    }

    public interface OnSoundClickListener {
    }
}
