/*
 * Lists every diary entry from AppStore in a vertical list. Taps on an entry are handled by
 * DiaryOpenListener, and the back icon closes the screen.
 */
package com.drareza.translator.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.adapter.AllDiaryListAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;

import app.ui.callback.DiaryOpenListener;

import app.pets.ActivityHelper;
import app.pets.AppStore;

public class AllDiaryListActivity extends BaseActivity {

    @BindView(R.id.rv_main)
    public EasyRecyclerView rvMain;
    public AllDiaryListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_diary_layout);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, Color.WHITE);
        // ButterKnife.bind must follow setContentView so that rvMain exists before it is
        // configured below.
        ButterKnife.bind(this);

        rvMain.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new AllDiaryListAdapter(this);
        rvMain.setAdapter(adapter);
        adapter.itemListener = new DiaryOpenListener(this);
        // Clearing before addAll means the list shows exactly the stored diaries, with nothing
        // left over from earlier data.
        adapter.clear();

        // The stored list is read only here in onCreate, so later changes to it are not shown
        // until the activity is created again.
        adapter.addAll(AppStore.store.getDiaryList());
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        onBackPressed();
    }
}
