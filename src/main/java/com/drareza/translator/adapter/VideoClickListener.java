/*
 * Opens ShowAnimalActivity for the tapped video, and does so only when the adapter has a listener.
 * That listener must be a PetCallbackHandler owned by a VideoPage, whose own adapter supplies the
 * video data and thumbnail passed as extras.
 */
package com.drareza.translator.adapter;

import android.content.Intent;
import android.view.View;

import com.drareza.translator.activity.ShowAnimalActivity;
import com.drareza.translator.app.App;
import com.drareza.translator.page.VideoPage;

import app.ui.callback.PetCallbackHandler;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter.OnVideoClickListener listener = adapter.listener;
        if(listener != null) {
            int i = this.position;
            adapter.selectedPosition = i;
            VideoPage page = (VideoPage)((PetCallbackHandler)listener).owner;
            Intent intent = new Intent(page.getActivity(), ShowAnimalActivity.class);
            VideoAdapter videoAdapter = page.adapter;
            // The "name" extra uses the Chinese description when App.chineseLocale is set and the
            // English one otherwise. thumbIds needs an entry at every index that videos has.
            intent.putExtra("name", App.chineseLocale ?
                    videoAdapter.videos.get(i).desc : videoAdapter.videos.get(i).desc_en);
            intent.putExtra("fileName", page.adapter.videos.get(i).filename);
            intent.putExtra("resourceID", page.adapter.thumbIds[i]);
            intent.putExtra("position", i);
            page.startActivity(intent);
        }
    }
}
