/*
 * Checks the buy record screen for a signed-in user whom the server gives no records. Then it
 * binds a handmade record into the adapter to check the row. A refresh clears that record again,
 * and once the user is signed out the refresh refuses with a toast. The toolbar's up button closes
 * the screen.
 */
package com.drareza.translator;

import static com.drareza.translator.AccountSteps.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drareza.translator.activity.BuyRecordListActivity;
import com.drareza.translator.bean.PayLogModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.Collections;

import app.pets.AppStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyRecordListActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Test
    public void showsTheServersPayLogAndARecord() throws Exception {
        signIn("5551801");
        BuyRecordListActivity activity = mineRow(R.id.buy_record);
        // getItemCount counts more than the records, since after this wait getItems is still
        // empty.
        await(() -> activity.adapter.getItemCount() > 0);
        assertTrue(activity.adapter.getItems().isEmpty());
        assertFalse(AppStore.store.isVip());

        // A record made by hand, bound through the adapter's own create and bind calls to check
        // the row layout.
        PayLogModel.DataBean record = new PayLogModel.DataBean();
        record.payType = "alipay";
        record.hwInappPurchase = new PayLogModel.DataBean.HuaweiBean();
        activity.adapter.addAll(Collections.singletonList(record));
        BaseViewHolder holder = activity.adapter.onCreateViewHolder(activity.easyRecyclerView, 0);
        activity.adapter.onBindViewHolder(holder, 0);
        assertEquals("alipay", ((TextView) holder.itemView.findViewById(R.id.tv_pay_type)).getText().toString());

        // A refresh replaces the list with the server's, which has no record for this user.
        activity.onRefresh();
        await(() -> activity.adapter.getItems().isEmpty());
        assertTrue(activity.adapter.getItems().isEmpty());
        AppStore.store.clearUser();
        activity.onRefresh();
        toast("please sign in first");

        // The toolbar's navigation button is its only ImageButton child in this loop's view, and a
        // click on it closes the screen.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            View child = activity.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
