/*
 * Wires ResetPhoneActivity's views for ButterKnife. The constructor looks up each required view
 * under the given root and assigns the typed ones into the activity's fields. It also gives the
 * four clickable views a debounced listener that passes the tapped view to activity.onClick. The
 * target and the clickable views are kept so unbind can later clear the fields and detach the
 * listeners, and unbind may run only once per binding.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class ResetPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind call is detected.
     */
    public ResetPhoneActivity target;
    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View countryCodeView;
    public View getCodeView;
    public View backView;
    public View footerView;

    @UiThread
    public ResetPhoneActivity_ViewBinding(ResetPhoneActivity activity, View view) {
        this.target = activity;

        // findRequiredView fails with the quoted description if the id is absent. The view is cast
        // to the field type in a separate step because it also needs a listener.
        View tvCountry = Utils.findRequiredView(view, R.id.tv_country_code, "field 'tvCountryCode' and method 'onClick'");
        activity.tvCountryCode = Utils.castView(tvCountry, R.id.tv_country_code, "field 'tvCountryCode'", AppCompatTextView.class);
        this.countryCodeView = tvCountry;
        // Each listener passes the tapped view on, so the activity's single onClick tells the
        // buttons apart by id.
        tvCountry.setOnClickListener(new ResetPhoneCountryCodeListener(activity));

        activity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        activity.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", AppCompatEditText.class);

        View tvGet = Utils.findRequiredView(view, R.id.tv_get, "field 'tvGet' and method 'onClick'");
        activity.tvGet = Utils.castView(tvGet, R.id.tv_get, "field 'tvGet'", AppCompatTextView.class);
        this.getCodeView = tvGet;
        tvGet.setOnClickListener(new ResetPhoneGetCodeListener(activity));

        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);

        // The back and submit views only feed onClick and have no activity field, which is why
        // they are found without a cast.
        View imgBack = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.backView = imgBack;
        imgBack.setOnClickListener(new ResetPhoneBackListener(activity));

        View footGo = Utils.findRequiredView(view, R.id.tv_submit, "method 'onClick'");
        this.footerView = footGo;
        footGo.setOnClickListener(new ResetPhoneSubmitListener(activity));
    }

    @Override
    @CallSuper
    public final void unbind() {
        ResetPhoneActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.tvCountryCode = null;
            activity.etPhone = null;
            activity.etCode = null;
            activity.tvGet = null;
            activity.tvTitle = null;
            this.countryCodeView.setOnClickListener(null);
            this.countryCodeView = null;
            this.getCodeView.setOnClickListener(null);
            this.getCodeView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.footerView.setOnClickListener(null);
            this.footerView = null;
        }
    }
}
