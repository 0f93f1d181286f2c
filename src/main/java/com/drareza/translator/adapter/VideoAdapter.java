/*
 * Shows video choices from config using the item_sound layout. Each row's thumbnail is the
 * drawable at the same index in thumbIds. Its caption is desc or desc_en, depending on
 * App.chineseLocale. The selection frame shows only on the row at selectedPosition. The
 * three-argument bind, which RecyclerView always uses, runs the full bind through super and then
 * toggles the frame. Clicks go to a VideoClickListener carrying the row position.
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

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    public List<ConfigBean.DataBean.SoundVideo.VideoBean> videos;
    /**
     * -1 matches no row, so no frame is drawn at first. Assigning this field redraws nothing; rows
     * update only when the caller notifies the adapter.
     */
    public int selectedPosition = -1;

    public OnVideoClickListener listener;

    /**
     * Indexed by row position. Its 10 entries cover positions 0 to 9, so the videos list must not
     * be longer than 10.
     */
    public int[] thumbIds = new int[]{
            R.drawable.video_1,
            R.drawable.video_2,
            R.drawable.video_3,
            R.drawable.video_4,
            R.drawable.video_5,
            R.drawable.video_6,
            R.drawable.video_7,
            R.drawable.video_8,
            R.drawable.video_9,
            R.drawable.video_10,
    };

    public VideoAdapter(List<ConfigBean.DataBean.SoundVideo.VideoBean> videos) {
        this.videos = videos;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Reuses the sound item layout, so the holder finds the same image, text and
        // selected_frame ids as SoundAdapter.
        View view = inflater.inflate(R.layout.item_sound, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoViewHolder videoViewHolder = ((VideoViewHolder) holder);
        videoViewHolder.iconView.setImageResource(thumbIds[position]);
        if(App.chineseLocale) {
            videoViewHolder.descView.setText(videos.get(position).desc);
        } else {
            videoViewHolder.descView.setText(videos.get(position).desc_en);
        }
        // The listener is created on each bind with this adapter and the bound position.
        videoViewHolder.itemView.setOnClickListener(new VideoClickListener(this, position));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // The default super call runs the two-argument bind first, so the thumbnail, caption and
        // listener are set before the frame's visibility.
        super.onBindViewHolder(holder, position, payloads);
        VideoViewHolder videoViewHolder = ((VideoViewHolder) holder);
        if(selectedPosition == position) {
            videoViewHolder.selectedFrame.setVisibility(View.VISIBLE);
        } else {
            videoViewHolder.selectedFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView descView;
        public ConstraintLayout selectedFrame;

        public VideoViewHolder(@NonNull View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.image);
            descView = (TextView) view.findViewById(R.id.text);
            selectedFrame = (ConstraintLayout) view.findViewById(R.id.selected_frame);
        }
    }

    public interface OnVideoClickListener {
    }
}
