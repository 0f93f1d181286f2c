/*
 * Displays one diary entry passed in the launching Intent: name, date, weekday, content text and a
 * round head image. The back icon closes the screen.
 */
package com.drareza.translator.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.bean.DiaryBean;

import util.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import app.pets.ActivityHelper;

public class DiaryDetailActivity extends BaseActivity {

  @BindView(R.id.iv_main) public CircleImageView ivMain;
  @BindView(R.id.tv_name) public AppCompatTextView tvName;
  @BindView(R.id.tv_month) public AppCompatTextView tvMonth;
  @BindView(R.id.tv_week) public AppCompatTextView tvWeek;
  @BindView(R.id.tv_content) public AppCompatTextView tvContent;

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_diary_detail);
    ButterKnife.bind(this);
    ActivityHelper.initStatusBar(this);
    ActivityHelper.setStatusBarColor(this, -1);

    // The Intent must carry a DiaryBean under "bean". Without it getSerializableExtra returns null
    // and the next line throws.
    DiaryBean bean = (DiaryBean) getIntent().getSerializableExtra("bean");
    tvName.setText(bean.name);
    tvContent.setText(bean.content);
    tvMonth.setText(bean.date);
    tvWeek.setText(bean.week);
    // The head image is loaded from bean.head into the circular view.
    ImageLoader.loadImage(this, bean.head, ivMain);
  }

  @OnClick(R.id.iv_back)
  public void onClick() {
    onBackPressed();
  }
}
