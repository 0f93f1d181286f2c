/*
 * Shows animal sounds in a three-column grid built with view binding. The adapter and its item
 * click listener are created inside the ConfigLoader callback from the loaded config's animal
 * sound list. The grid is handed the adapter field right after the load is requested.
 */
package com.drareza.translator.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.translator.adapter.SoundAdapter;
import com.drareza.translator.databinding.SoundPageBinding;

import app.pets.ConfigLoader;
import app.ui.listeners.SoundItemClickListener;

public class SoundPage extends BaseFragment {

    public SoundPageBinding soundPageBinding;
    public SoundAdapter adapter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        soundPageBinding = SoundPageBinding.inflate(inflater, container);
        createProgressHud();
        ConfigLoader.loader.load(getActivity(), config -> {
            adapter = new SoundAdapter(config.data.SoundVideo.animalSound);
            // The listener receives both this page and the loaded config, so taps can reach the
            // full config and not just the sound entries.
            adapter.listener = new SoundItemClickListener(this, config);
        });
        soundPageBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));

        // Order matters here, because this reads adapter after load has been requested. The grid
        // gets the sound adapter only if the loader has already invoked the callback by this
        // point.
        soundPageBinding.recyclerView.setAdapter(adapter);
        return soundPageBinding.getRoot();
    }

    public SoundPage() {
    }
}
