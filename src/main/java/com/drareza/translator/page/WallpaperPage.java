/*
 * Fragment showing wallpapers in a three-column grid with dog and cat tabs. onCreateView inflates
 * and binds the layout, installs a WallpaperAdapter whose item callbacks go through
 * DispatchingCallback, and loads the dog set first. Each tab tap starts a new background fetch and
 * restyles both tabs so the chosen one stands out.
 */
package com.drareza.translator.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.callback.DispatchingCallback;
import app.ui.listeners.FetchWallpapersTask;

import com.drareza.translator.R;
import com.drareza.translator.adapter.WallpaperAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class WallpaperPage extends BaseFragment {
  public WallpaperAdapter adapter;

  @BindView(R.id.rv_main)
  public EasyRecyclerView rvMain;
  @BindView(R.id.tv_dog)
  public AppCompatTextView tvDog;
  @BindView(R.id.tv_cat)
  public AppCompatTextView tvCat;

  /**
   * Called with true from the dog tab and false from the cat tab; each call runs
   * FetchWallpapersTask on its own new thread, off the UI thread.
   */
  public final void loadWallpapers(boolean isDog) {
    new Thread(new FetchWallpapersTask(this, isDog)).start();
  }

  @OnClick({R.id.tv_dog, R.id.tv_cat})
  public void onClick(View view) {
    // The two cases mirror each other: the chosen tab gets the bg_tv_per background and black
    // text, the other goes transparent with white text.
    switch (view.getId()) {
      case R.id.tv_dog:
        loadWallpapers(true);
        tvDog.setBackgroundResource(R.drawable.bg_tv_per);
        tvDog.setTextColor(Color.BLACK);
        tvCat.setBackgroundColor(Color.TRANSPARENT);
        tvCat.setTextColor(Color.WHITE);
        break;
      case R.id.tv_cat:
        loadWallpapers(false);
        tvCat.setBackgroundResource(R.drawable.bg_tv_per);
        tvCat.setTextColor(Color.BLACK);
        tvDog.setBackgroundColor(Color.TRANSPARENT);
        tvDog.setTextColor(Color.WHITE);
        break;

    }
  }

  @Nullable
  @Override
  public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.wallpager_page, container, false);
    // Binding must run before rvMain is used below, or the field would still be null.
    ButterKnife.bind(this,view);
    rvMain.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
    adapter = new WallpaperAdapter(getActivity());
    rvMain.setAdapter(adapter);
    adapter.itemListener = new DispatchingCallback(this);
    loadWallpapers(true);
    return view;
  }

  @Override
  public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }
}
