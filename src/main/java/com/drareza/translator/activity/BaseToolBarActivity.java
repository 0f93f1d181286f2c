/*
 * Base for toolbar screens. It tints the status bar with the toolbar color on create and binds
 * ButterKnife views every time a layout is set.
 */
package com.drareza.translator.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.pets.ActivityHelper;
import com.drareza.translator.R;

public class BaseToolBarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, getResources().getColor(R.color.toolbar_color));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

}
