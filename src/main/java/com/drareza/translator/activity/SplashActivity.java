/*
 * Shows a first-launch agreement dialog until the stored "isPrivacy" flag is true, then moves on
 * to NewMainActivity. onCreate reads the flag from AppStore.kv. When the flag is false or absent,
 * it builds a dialog that cannot be cancelled, and the dialog's tip text carries two
 * ClickableSpans that each call WebLoadActivity.openPage with their own page-type string. The
 * agree and cancel buttons pass a PrivacyDialogCallback, which holds this activity, to listener
 * classes from app.ui.callback. When the flag is already true, the activity starts the main screen
 * and finishes itself.
 */
package com.drareza.translator.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.pets.AppStore;
import app.ui.callback.AgreementClickListener;
import app.ui.callback.GenericClickListener;

import com.drareza.translator.R;
import com.drareza.translator.app.App;

import org.jetbrains.annotations.NotNull;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends FragmentActivity {


    /**
     * Because the field is static, it is shared by every instance and keeps its value after the
     * activity finishes. It is assigned only on the dialog branch.
     */
    public static Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_spalsh);

        // A key that was never stored reads as false, so a fresh install always takes the dialog
        // branch.
        if (!AppStore.kv.decodeBool("isPrivacy", false)) {
            DialogCallback callback = new PrivacyDialogCallback(this);

            dialog = new Dialog(this, R.style.MyAlertDialog);
            dialog.setContentView(R.layout.dialog_user_agreement);
            // Back presses and outside taps cannot dismiss the dialog, so the user has to press
            // agree or cancel.
            dialog.setCancelable(false);
            AppCompatTextView tvPrivacy = dialog.findViewById(R.id.tv_privacy);
            // A transparent highlight keeps a tapped span from flashing a coloured background.
            tvPrivacy.setHighlightColor(App.instance.getResources().getColor(android.R.color.transparent));
            String content = App.instance.getString(R.string.tip);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);

            // Make the agreement titles inside the tip text clickable
            if (App.chineseLocale) {
                ClickableSpan spanUserAgreement = new UserAgreementSpan(this);
                // Each span starts at the first index of its marker and runs for a fixed number of
                // characters. For example, if the marker sits at index 12, the span covers [12,
                // 18), which is six characters including the opening bracket.
                builder.setSpan(spanUserAgreement, builder.toString().indexOf("《用户"), builder.toString().indexOf("《用户") + 6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan spanPrivacy = new PrivacySpan(this);
                builder.setSpan(spanPrivacy, builder.toString().indexOf("《隐私"), builder.toString().indexOf("《隐私") + 6,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ClickableSpan spanUserAgreement = new UserAgreementSpan(this);
                // The English titles are longer, so these spans cover 16 and 17 characters from
                // the bracket. The counts have to match the title lengths in R.string.tip if that
                // text changes.
                builder.setSpan(spanUserAgreement, builder.toString().indexOf("《User"), builder.toString().indexOf("《User") + 16,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan spanPrivacy = new PrivacySpan(this);
                builder.setSpan(spanPrivacy, builder.toString().indexOf("《Privacy"), builder.toString().indexOf("《Privacy") + 17,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans,
            // so tapping a title would not open its page.
            tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
            tvPrivacy.setText(builder);
            // Both buttons get the same callback and the same argument 2. What each listener does
            // with them is defined in app.ui.callback.
            dialog.findViewById(R.id.tv_agree).setOnClickListener(new GenericClickListener(callback, 2));
            dialog.findViewById(R.id.tv_cancel).setOnClickListener(new AgreementClickListener(callback, 2));
            dialog.show();

        } else {
            // The user has already accepted, so go straight to the main screen. Finishing here
            // keeps the back button from returning to the splash.
            startActivity(new Intent(SplashActivity.this, NewMainActivity.class));
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the superclass handling runs; no request code is acted on here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Declares no methods. PrivacyDialogCallback is its only implementation in this activity.
     */
    public interface DialogCallback {
    }

    /**
     * Keeps a reference to the splash activity that created the dialog.
     */
    public static final class PrivacyDialogCallback implements DialogCallback {
        public final SplashActivity splashActivity;

        public PrivacyDialogCallback(SplashActivity splashActivity) {
            this.splashActivity = splashActivity;
        }
    }

    public static final class PrivacySpan extends ClickableSpan {
        public Activity activity;

        public PrivacySpan(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(@NotNull View view) {
            // Passes the privacy string as the page type, which openPage matches to choose the
            // privacy address and also shows as the page title.
            WebLoadActivity.openPage(activity, App.instance.getString(R.string.tip_privacy));
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // Sets only the link colour. Because super is not called, ClickableSpan's default
            // underline is not applied.
            ds.setColor(activity.getResources().getColor(R.color.agreement_highlight_color));
        }
    }

    public static final class UserAgreementSpan extends ClickableSpan {
        public Activity activity;

        public UserAgreementSpan(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(@NotNull View view) {
            // Any page type other than the privacy string makes openPage load the user-agreement
            // address, so this span lands on that page.
            WebLoadActivity.openPage(activity, App.instance.getString(R.string.tip_user_agreement));
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // Uses the same colour as PrivacySpan, but resolves it through App.instance rather
            // than through the span's activity.
            ds.setColor(App.instance.getResources().getColor(R.color.agreement_highlight_color));
        }
    }

}
