/*
 * Collects naming choices (pet tab, sex, and Chinese or English) and starts NamingDescribeActivity
 * with them. One click handler, wired by the ButterKnife binding, updates the isFemale and
 * isEnglish flags. It also restyles each pair of controls so the chosen one looks selected. Only
 * sex and language are passed on, because the cat and dog tabs change their backgrounds but set no
 * field.
 */
package com.drareza.translator.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.activity.NamingDescribeActivity;

public class NamingPage extends BaseFragment {
    @BindView(R.id.tv_dog)
    public AppCompatTextView tvDog;
    @BindView(R.id.tv_cat)
    public AppCompatTextView tvCat;
    @BindView(R.id.iv_man)
    public AppCompatImageView ivMan;
    @BindView(R.id.iv_woman)
    public AppCompatImageView ivWoman;
    @BindView(R.id.tv_chinese)
    public AppCompatTextView tvChinese;
    @BindView(R.id.tv_english)
    public AppCompatTextView tvEnglish;
    @BindView(R.id.tv_next)
    public AppCompatTextView tvNext;
    @BindView(R.id.tv_man)
    public AppCompatTextView tvMan;
    @BindView(R.id.tv_woman)
    public AppCompatTextView tvWoman;

    /**
     * Defaults are male and not English. tv_next sends whatever these two flags hold at the moment
     * it is tapped.
     */
    public boolean isFemale = false;
    public boolean isEnglish = false;


    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.naming_page, container, false);
        ButterKnife.bind(this, view);

        // The male icon is preselected so that the screen agrees with isFemale being false before
        // any tap.
        ivMan.setSelected(true);
        isFemale = false;
        return view;
    }

    @OnClick({R.id.tv_dog, R.id.tv_cat, R.id.iv_man, R.id.iv_woman, R.id.tv_chinese, R.id.tv_english, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // The "sex" extra carries isFemale, where true means the woman icon was chosen,
                // and the "isEn" extra carries isEnglish.
                startActivity(new Intent(getActivity(), NamingDescribeActivity.class).putExtra("sex", isFemale).putExtra("isEn", isEnglish));
                break;
            // Each language or sex branch sets one flag and swaps the selected and unselected
            // styling on its pair, so the last tap in a pair decides both the flag and the look.
            case R.id.tv_english:
                isEnglish = true;
                tvEnglish.setBackgroundResource(R.drawable.bg_orange_selected);
                tvChinese.setBackgroundResource(R.drawable.bg_orange_unselected);
                tvEnglish.setTextColor(getResources().getColor(R.color.tab_text_selected));
                tvChinese.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                break;
            case R.id.tv_chinese:
                isEnglish = false;
                tvChinese.setBackgroundResource(R.drawable.bg_orange_selected);
                tvEnglish.setBackgroundResource(R.drawable.bg_orange_unselected);
                tvChinese.setTextColor(getResources().getColor(R.color.tab_text_selected));
                tvEnglish.setTextColor(getResources().getColor(R.color.tab_text_unselected));
                break;
            case R.id.iv_woman:
                isFemale = true;
                ivMan.setSelected(false);
                ivWoman.setSelected(true);
                // In the sex pair, the chosen label turns orange and the other turns white. The
                // icons show selection through setSelected.
                tvWoman.setTextColor(getResources().getColor(R.color.orange));
                tvMan.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.iv_man:
                isFemale = false;
                ivMan.setSelected(true);
                ivWoman.setSelected(false);
                tvMan.setTextColor(getResources().getColor(R.color.orange));
                tvWoman.setTextColor(getResources().getColor(R.color.white));
                break;
            // Tab taps only restyle the tabs. No field records cat or dog, so the next screen gets
            // no pet kind.
            case R.id.tv_cat:
                tvCat.setBackgroundResource(R.drawable.shape_tab_selected);
                tvDog.setBackgroundColor(Color.TRANSPARENT);
                break;
            case R.id.tv_dog:
                tvDog.setBackgroundResource(R.drawable.shape_tab_selected);
                tvCat.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }
}
