/*
 * Wires RegisterActivity to its layout. The constructor looks up each required view in source and
 * stores the typed ones in the activity's fields. Clickable views get a debounced listener that
 * forwards to RegisterActivity.onClick, which tells them apart by id. The binding keeps its own
 * references to the four clicked views so unbind can detach their listeners and clear every field
 * it set. unbind may run once; a second call throws.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; a null value marks the bindings as already released.
     */
    public RegisterActivity target;
    public View countryCodeView;
    public View getCodeView;
    public View backView;
    public View submitView;

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        // findRequiredView fails with the given description when the id is missing from source, so
        // a layout lacking any of these views stops binding here.
        View view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onClick'");
        // Country code is both a field and a click target, so the same view is cast into the field
        // and also kept for unbind.
        target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", AppCompatTextView.class);
        this.countryCodeView = view;
        view.setOnClickListener(new RegisterActivity_ViewBinding.CountryCodeClickListener(target));
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", AppCompatEditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AppCompatEditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
        target.tvGet = Utils.castView(view2, R.id.tv_get, "field 'tvGet'", AppCompatTextView.class);
        this.getCodeView = view2;
        view2.setOnClickListener(new RegisterActivity_ViewBinding.GetCodeClickListener(target));
        // Back and submit are click targets only, so they get no activity field.
        View view3 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.backView = view3;
        view3.setOnClickListener(new RegisterActivity_ViewBinding.BackClickListener(target));
        View view4 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        this.submitView = view4;
        view4.setOnClickListener(new RegisterActivity_ViewBinding.SubmitClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing anything means a second unbind hits the check above
        // instead of releasing twice.
        this.target = null;
        target.tvCountryCode = null;
        target.etPhone = null;
        target.etPsd = null;
        target.etCode = null;
        target.tvGet = null;
        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity.
        this.countryCodeView.setOnClickListener(null);
        this.countryCodeView = null;
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }

    /**
     * Each of the four listener classes holds the activity and passes the clicked view to the same
     * onClick. DebouncingOnClickListener calls doClick only when the click is not blocked by a
     * recent one.
     */
    public static final class CountryCodeClickListener extends DebouncingOnClickListener {
        public final RegisterActivity activity;

        public CountryCodeClickListener(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onClick(view);
        }
    }

    public static final class GetCodeClickListener extends DebouncingOnClickListener {
        public final RegisterActivity activity;

        public GetCodeClickListener(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onClick(view);
        }
    }

    public static final class BackClickListener extends DebouncingOnClickListener {
        public final RegisterActivity activity;

        public BackClickListener(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onClick(view);
        }
    }

    public static final class SubmitClickListener extends DebouncingOnClickListener {
        public final RegisterActivity activity;

        public SubmitClickListener(RegisterActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onClick(view);
        }
    }
}
