/*
 * Shows description choices in a two-column grid and leads on to NamePicActivity. Previous and
 * close both finish this screen. Next forwards this activity's own intent with request code 105,
 * and a returned result code of 112 finishes this screen as well.
 */
package com.drareza.translator.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.adapter.NameDesAdapter;
import com.jude.easyrecyclerview.EasyRecyclerView;

import app.ui.callback.DiaryOpenListener;
import app.pets.ActivityHelper;

public class NamingDescribeActivity extends AppCompatActivity {

    @BindView(R.id.rv_main)
    public EasyRecyclerView rvMain;

    @BindView(R.id.tv_pre)
    public AppCompatTextView tvPre;

    @BindView(R.id.tv_next)
    public AppCompatTextView tvNext;

    public NameDesAdapter adapter;

    @OnClick({R.id.iv_close, R.id.tv_pre, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pre:
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_next:
                // setClass changes the received intent in place, so NamePicActivity gets every
                // extra this screen was started with.
                startActivityForResult(getIntent().setClass(this, NamePicActivity.class), 105);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Checked for any request code; 112 equals NameResultActivity.DEFAULT_CODE + 112.
        if (resultCode == 112) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naming_describe);
        ButterKnife.bind(this);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, Color.WHITE);
        // A disabled view delivers no clicks, so next does nothing until something enables tvNext.
        tvNext.setEnabled(false);
        rvMain.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        adapter = new NameDesAdapter(this);
        rvMain.setAdapter(adapter);
        String[] sHeader = getResources().getStringArray(R.array.names_describe);
        // One grid item per string in the names_describe array, laid out two per row.
        adapter.addAll(sHeader);

        adapter.listener = new DiaryOpenListener(this);

    }
}
