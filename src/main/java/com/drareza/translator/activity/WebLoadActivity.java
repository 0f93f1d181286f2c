/*
 * Displays a single agreement page in a WebView under a title bar. openPage builds the address by
 * choosing the privacy or user-agreement base (it compares pageType with R.string.tip_privacy),
 * picking the zh or en variant from App.chineseLocale, and appending the channel number. It then
 * starts this activity with "title" and "url" extras, and onCreate binds the views, enables
 * JavaScript and loads that url.
 */
package com.drareza.translator.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.pets.ActivityHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.app.App;

public class WebLoadActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    public AppCompatTextView tvTitle;
    @BindView(R.id.web_main)
    public WebView webMain;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);

        WebSettings settings = webMain.getSettings();
        settings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webMain.setWebChromeClient(new WebChromeClient());
        webMain.setWebViewClient(new WebViewClient());

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        // The title shown is the same pageType string that was passed to openPage.
        tvTitle.setText(title);
        webMain.loadUrl(url);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        onBackPressed();
    }

    public static void openPage(Context context, String pageType) {
        String urlPrivacy;
        String urlUser;
        if (App.chineseLocale) {
            urlPrivacy = "https://privacy.example/app/privacy?name=YOUR_APP_ID&os=android&language=zh";
            urlUser = "https://privacy.example/app/userAgreement?name=YOUR_APP_ID&os=android&language=zh";
        } else {
            urlPrivacy = "https://privacy.example/app/privacy?name=YOUR_APP_ID&os=android&language=en";
            urlUser = "https://privacy.example/app/userAgreement?name=YOUR_APP_ID&os=android&language=en";
        }
        String url;
        // Only an exact match with the privacy string selects the privacy page. Any other value,
        // including the user-agreement string, falls through to the else branch.
        if (pageType.equals(context.getString(R.string.tip_privacy))) {
            // The channel from App.getChannel is appended without encoding. For example, channel
            // "abc" gives an address ending in "&language=en&channelNo=abc".
            url = urlPrivacy + "&channelNo=" + App.getChannel(context);
        } else {
            url = urlUser + "&channelNo=" + App.getChannel(context);
        }
        // Because startActivity is called on the given context, callers pass an Activity, as both
        // agreement spans do.
        Intent intent = new Intent(context, WebLoadActivity.class).putExtra("title", pageType).putExtra("url", url);
        context.startActivity(intent);
    }
}
