/*
 * Lets the user write a diary entry for one pet and date and append it to the stored diary list.
 * onCreate reads the "date", "week" and "bean" extras and fills the header views. Save appends an
 * entry, broadcasts "update" and finishes. The all-diary action opens AllDiaryListActivity, and
 * back defers to onBackPressed.
 */
package com.drareza.translator.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.bean.MyAnimalBean;

import de.hdodenhof.circleimageview.CircleImageView;

import util.ImageLoader;

import app.pets.ActivityHelper;
import app.pets.AppStore;

import java.util.List;

public class NewDiaryActivity extends BaseActivity {

    @BindView(R.id.iv_main)
    public CircleImageView ivMain;

    @BindView(R.id.tv_name)
    public AppCompatTextView tvName;

    @BindView(R.id.tv_month)
    public AppCompatTextView tvMonth;

    @BindView(R.id.tv_week)
    public AppCompatTextView tvWeek;

    @BindView(R.id.et_content)
    public AppCompatEditText etContent;

    /**
     * Set from the "date" extra in onCreate; shown in tvMonth and stored with each saved entry.
     */
    public String date;

    /**
     * One-based weekday number from the "week" extra, used to index the week string array in
     * onCreate.
     */
    public int week;

    public MyAnimalBean bean;

    @OnClick({R.id.iv_back, R.id.tv_all_diary, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String content = etContent.getText().toString();
                // Empty text shows a toast and returns without saving or finishing.
                if (TextUtils.isEmpty(content)) {
                    ImageLoader.showToast(getString(R.string.fill_message));
                    return;
                }
                List<DiaryBean> list = AppStore.store.getDiaryList();
                // The entry stores the current time in milliseconds, the date, the text, the pet's
                // name and head, and the weekday label as displayed rather than the number.
                list.add(new DiaryBean(System.currentTimeMillis(), date, content, bean.name, bean.head, tvWeek.getText().toString()));
                AppStore.store.saveDiaryList(list);
                // Sent after saving so receivers of "update" can read the new list.
                sendBroadcast(new Intent("update"));
                finish();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_all_diary:
                startActivity(new Intent(this, AllDiaryListActivity.class));
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_diary);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, Color.WHITE);
        // Bound after setContentView and before the views are filled below.
        ButterKnife.bind(this);
        date = getIntent().getStringExtra("date");
        week = getIntent().getIntExtra("week", 0);
        bean = getIntent().getParcelableExtra("bean");
        tvMonth.setText(date);
        // bean must be present in the intent, since it is dereferenced here.
        tvName.setText(bean.name);
        // week is treated as 1-based: week 3 shows element 2 of the week array, while the default
        // 0 when the extra is absent gives index -1 and throws.
        tvWeek.setText(getResources().getStringArray(R.array.week)[week - 1]);
        ImageLoader.load(this, bean.head, ivMain);
    }
}
