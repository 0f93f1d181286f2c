/*
 * Shows a randomly picked pet name, with an optional head image, and offers close, refresh and
 * confirm actions. onCreate binds the views, shows or hides the image from the "uri" extra and
 * then calls showRandomName. Refresh calls showRandomName again, which also opens a rating dialog
 * whenever the stored "isGrade" flag is false. Confirm sets a result code and finishes.
 * openMarketPage and isMarketInstalled build store links from package names.
 */
package com.drareza.translator.activity;

import util.ArgChecks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.app.App;
import com.drareza.translator.bean.NameBean;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.callback.DialogActionListener;
import app.ui.callback.DismissClickListener;
import app.ui.callback.OptionClickListener;

import app.pets.ActivityHelper;
import app.pets.AppStore;

import java.util.List;
import java.util.Random;

public class NameResultActivity extends AppCompatActivity {

    @BindView(R.id.iv_head)
    public CircleImageView ivHead;

    /**
     * Base for the result code: confirm returns this plus 112, which is 112, the same code
     * NamingDescribeActivity.onActivityResult finishes on.
     */
    public static final int DEFAULT_CODE = 0x0000;

    @BindView(R.id.tv_name)
    public AppCompatTextView tvName;


    @OnClick({R.id.iv_close, R.id.iv_refresh, R.id.tv_result})
    public void onClick(View view) {
        // Picks the action by view id; these are the three ids the binding class wires to this
        // method.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_refresh:
                showRandomName();
                break;
            case R.id.tv_result:
                setResult(DEFAULT_CODE + 112);
                finish();
                break;
        }
    }

    /**
     * Reads and parses the asset JSON on every call, then picks from one of four lists chosen by
     * the "sex" and "isEn" extras; for example sex=true and isEn=false select animalWoman, while
     * both absent select animalMan. An empty chosen list makes nextInt throw
     * IllegalArgumentException.
     */
    public final void showRandomName() {
        String json = ArgChecks.readAssetText(App.instance, "dogAndCatNames.json");
        Gson gson = new Gson();
        NameBean bean = gson.fromJson(json, NameBean.class);
        List<String> list;
        boolean isFemale = getIntent().getBooleanExtra("sex", false);
        boolean isEnglish = getIntent().getBooleanExtra("isEn", false);
        if (isFemale) {
            if (isEnglish) {
                list = bean.animalWoman_en;
            } else {
                list = bean.animalWoman;
            }
        } else {
            if (isEnglish) {
                list = bean.animalMan_en;
            } else {
                list = bean.animalMan;
            }
        }
        Random random = new Random();
        // nextInt(size) returns 0 to size-1, so the index is always in range; with 5 names it
        // returns 0 to 4.
        int randomNum = random.nextInt(list.size());
        tvName.setText(list.get(randomNum));
        // The flag is read again on each call, so every refresh reopens the dialog until "isGrade"
        // is stored as true.
        boolean isRate = AppStore.kv.decodeBool("isGrade", false);
        if (!isRate) {
            final Dialog dialog = new Dialog(this, R.style.dialog);
            dialog.setContentView(R.layout.dialog_grade);
            // Back presses and outside taps do not dismiss it; only the three listeners set below
            // can act on it.
            dialog.setCancelable(false);
            View fiveStarsView = dialog.findViewById(R.id.tv_thrt);
            fiveStarsView.setOnClickListener(new DialogActionListener(this, dialog, 1));
            View closeView = dialog.findViewById(R.id.iv_close_dialog);
            closeView.setOnClickListener(new DismissClickListener(dialog, 1));
            View rateNowView = dialog.findViewById(R.id.tv_sure);
            rateNowView.setOnClickListener(new OptionClickListener(this, dialog, 1));
            dialog.show();
        }
    }

    //跳转到google play
    public final void openMarketPage() {
        // The market scheme only resolves when an installed app handles it; otherwise
        // startActivity throws and the catch below retries with a web address.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            // No app takes the market link: the store's web page instead.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Returns true when at least one activity resolves a market details link; the package id in
     * the URI only serves to make the link well formed, and MATCH_DEFAULT_ONLY limits the query to
     * activities accepting the DEFAULT category.
     */
    public final boolean isMarketInstalled(Context context) {
        Intent marketIntent = new Intent();
        Uri uri = Uri.parse("market://details?id=android.browser");
        marketIntent.setData(uri);
        List list = context.getPackageManager().queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() == 0 ? false : true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_result);
        // Must run after setContentView so the annotated fields find their views; showRandomName
        // below needs tvName bound.
        ButterKnife.bind(this);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, getResources().getColor(R.color.clr_brown));
        // A null "uri" extra hides the head image with GONE, so it takes no space in the layout.
        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            ivHead.setVisibility(View.VISIBLE);
            ivHead.setImageURI(uri);
        } else {
            ivHead.setVisibility(View.GONE);
        }
        showRandomName();
    }
}
