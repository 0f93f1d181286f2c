/*
 * Connects ForgetPsdActivity's layout to its fields and its click handler. The country-code and
 * get-code views are both fields and click targets, so each is found once, cast into its field and
 * given a listener. The phone, code and password inputs are fields only, and the back and reset
 * buttons are click targets only. unbind reverses all of this and throws if called twice.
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

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  public ForgetPsdActivity target;

  /**
   * These four references are kept so that unbind can remove their listeners.
   */
  public View countryCodeView;
  public View getCodeView;
  public View backView;
  public View submitView;

  @UiThread
  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    // One lookup serves both the field and the listener. The description names both uses for the
    // error raised when the id is missing.
    countryCodeView = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onClick'");
    // castView throws if the view found is not an AppCompatTextView.
    target.tvCountryCode = Utils.castView(countryCodeView, R.id.tv_country_code, "field 'tvCountryCode'", AppCompatTextView.class);
    countryCodeView.setOnClickListener(new CountryCodeClickListener(target));

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", AppCompatEditText.class);

    getCodeView = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
    target.tvGet = Utils.castView(getCodeView, R.id.tv_get, "field 'tvGet'", AppCompatTextView.class);
    getCodeView.setOnClickListener(new GetCodeClickListener(target));

    target.etPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'etPsd'", AppCompatEditText.class);

    // Back and reset have no fields in the activity, so only the View is held here.
    backView = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    backView.setOnClickListener(new BackClickListener(target));

    submitView = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClick'");
    submitView.setOnClickListener(new SubmitClickListener(target));
  }

  @CallSuper
  @Override
  public final void unbind() {
    ForgetPsdActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners are removed and references dropped, so neither side
    // keeps a reference to the other.
    target.tvCountryCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGet = null;
    target.etPsd = null;

    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

  /**
   * All four listeners have the same body: they call onClick with the clicked view, and the
   * activity branches on its id, so the listener class doesn't change the outcome. Debouncing
   * ignores a repeat click that arrives before the listener re-enables, so a fast double tap
   * doesn't send two code or reset requests.
   */
  public static final class CountryCodeClickListener extends DebouncingOnClickListener {
    private final ForgetPsdActivity activity;

    public CountryCodeClickListener(ForgetPsdActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

  /**
   * Tapping get-code runs the phone checks and the code request in onClick.
   */
  public static final class GetCodeClickListener extends DebouncingOnClickListener {
    private final ForgetPsdActivity activity;

    public GetCodeClickListener(ForgetPsdActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

  public static final class BackClickListener extends DebouncingOnClickListener {
    private final ForgetPsdActivity activity;

    public BackClickListener(ForgetPsdActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }

  /**
   * Tapping reset runs the four input checks and then the reset call.
   */
  public static final class SubmitClickListener extends DebouncingOnClickListener {
    private final ForgetPsdActivity activity;

    public SubmitClickListener(ForgetPsdActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick(view);
    }
  }
}
