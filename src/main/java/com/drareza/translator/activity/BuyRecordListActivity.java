/*
 * Shows the signed-in user's purchase records as a refreshable list. onCreate sets the layout,
 * binds the toolbar and title, and calls loadData. loadData requests the pay log with the stored
 * token and, on success, replaces the adapter's contents. Each row is drawn by a PayLogViewHolder
 * created through createViewHolder. Pull-to-refresh calls the same loadData, so the first load and
 * every refresh follow one path.
 */
package com.drareza.translator.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drareza.translator.R;
import com.drareza.translator.bean.BaseModel;
import com.drareza.translator.bean.PayLogModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import util.ImageLoader;

import util.ArgChecks;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.ui.callback.GenericClickListener;

import app.network.ApiClient;
import app.network.ResultSubscriber;

import app.pets.ActivityHelper;
import app.pets.AppStore;

public class BuyRecordListActivity extends BaseToolBarListActivity<PayLogModel.DataBean> {
  public static final int DEFAULT_TYPE = 0;

  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.toolbar) public Toolbar toolbar;

  /**
   * Views are bound after setContentView because binding looks them up in the inflated layout, and
   * the title text and navigation listener need them to exist.
   */
  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_buy_record_list);
    ButterKnife.bind(this);
    tvTitle = findViewById(R.id.tv_title);
    toolbar = findViewById(R.id.toolbar);
    tvTitle.setText(getString(R.string.buy_record));
    toolbar.setNavigationOnClickListener(new GenericClickListener(this, 1));
    ActivityHelper.setStatusBarColor(this, -1);
    loadData();
  }

  @Override public final BaseViewHolder<PayLogModel.DataBean> createViewHolder(ViewGroup parent) {
    return new PayLogViewHolder(parent);
  }

  /**
   * Refresh does no paging: it fetches the whole log again, and the success callback clears the
   * old rows first.
   */
  @Override public final void onRefresh() {
    loadData();
  }

  /**
   * Inner rather than static so that it can call the activity's getString for the fixed label.
   */
  public final class PayLogViewHolder extends BaseViewHolder<PayLogModel.DataBean> {

    public TextView payTypeView;
    public TextView labelView;
    public TextView validTimeView;
    public TextView orderNoView;
    public TextView createTimeView;
    public TextView payTimeView;
    public TextView vipPubTimeView;
    public TextView payTypeDetailView;

    /**
     * The superclass inflates item_buy_record_list into parent. Each $ call then looks a view up
     * inside that item, so every id used here must exist in that layout.
     */
    public PayLogViewHolder(ViewGroup parent) {
      super(parent, R.layout.item_buy_record_list);
      payTypeView = (TextView) $(R.id.tv_title);
      labelView = (TextView) $(R.id.tv_label);
      validTimeView = (TextView) $(R.id.tv_valid);
      orderNoView = (TextView) $(R.id.tv_order_no);
      createTimeView = (TextView) $(R.id.tv_create_time);
      payTimeView = (TextView) $(R.id.tv_pay_time);
      vipPubTimeView = (TextView) $(R.id.tv_pub_time);
      payTypeDetailView = (TextView) $(R.id.tv_pay_type);
    }

    @Override public final void setData(final PayLogModel.DataBean data) {
      data.hwInappPurchase.toString();

      // The two literals differ, so this test is false. The row title therefore shows
      // data.payType, the same text that payTypeDetailView gets below.
      if (Intrinsics.areEqual("google", "huawei")) {
        payTypeView.setText("咕噜咕噜");
      } else {
        payTypeView.setText(data.payType);
      }
      labelView.setText(getString(R.string.valid));
      validTimeView.setText(data.validTime);
      orderNoView.setText(data.orderNo);
      createTimeView.setText(data.createTime);
      payTimeView.setText(data.payTime);
      vipPubTimeView.setText(data.vipPubTime);
      payTypeDetailView.setText(data.payType);
    }
  }

  /**
   * Rows are replaced, not appended: clear runs before addAll, so repeated refreshes never
   * duplicate entries.
   */
  @Override public final void loadData() {
    String token = AppStore.store.getToken();
    ResultSubscriber consumer = new ResultSubscriber() {
      @Override public final void onSuccess(BaseModel model) {
        PayLogModel payLogModel = (PayLogModel) model;
        adapter.clear();
        // A null or empty list leaves the adapter with no rows after the clear.
        if (payLogModel.data != null && payLogModel.data.size() > 0) {
          payLogModel.data.toString();
          adapter.addAll(payLogModel.data);
        } else {
          adapter.addAll(new ArrayList<PayLogModel.DataBean>());
        }
      }

      // Messages are shown as a toast. Clearing happens only in onSuccess, so the rows already
      // shown stay as they were.
      @Override public final void showMessage(String message) {
        ImageLoader.showToast(message);
      }
    };
    // onSuccess casts the result to PayLogModel, so this endpoint must yield that type.
    ArgChecks.subscribe(ApiClient.getService().getPayLog(token), consumer);
  }
}
