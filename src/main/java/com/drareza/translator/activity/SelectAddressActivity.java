/*
 * Shows a contact list with sticky headers and a character index beside it, filled in the
 * background. onCreate builds the RecyclerView around the shared contacts list, then starts an
 * RxJava job. Its MultiEventCallback runs on an io thread, and AddressListSubscriber receives the
 * result on the main thread. The subscription is held so onDestroy can cancel it. The index view
 * and list item clicks are handed to listeners that receive this activity.
 */
package com.drareza.translator.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.addressview.adapter.ContactAdapter;
import com.drareza.translator.addressview.cn.CNPinyin;
import com.drareza.translator.addressview.search.CharIndexView;
import com.drareza.translator.addressview.search.Contact;
import com.drareza.translator.addressview.stickyheader.StickyHeaderDecoration;

import app.pets.ActivityHelper;

import app.ui.callback.AddressListSubscriber;
import app.ui.callback.CharIndexListener;
import app.ui.callback.MultiEventCallback;
import app.ui.callback.PetCallbackHandler;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectAddressActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    @BindView(R.id.rv_main)
    public RecyclerView rvMain;
    @BindView(R.id.iv_main)
    public CharIndexView ivMain;
    @BindView(R.id.tv_index)
    public TextView tvIndex;
    /**
     * The same list instance is handed to ContactAdapter, so the adapter reads whatever this list
     * holds.
     */
    public ArrayList<CNPinyin<Contact>> contacts = new ArrayList<>();
    public ContactAdapter adapter;
    public Subscription subscription;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_select_address);

        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(manager);
        adapter = new ContactAdapter(contacts);
        rvMain.setAdapter(adapter);
        rvMain.addItemDecoration(new StickyHeaderDecoration(adapter));

        // Observable.create runs this callback only once the chain below is subscribed.
        Observable.OnSubscribe<ArrayList<CNPinyin<Contact>>> onSubscribe = new MultiEventCallback(SelectAddressActivity.this);

        // 创建观察者可观察事物对象 //
        Observable<ArrayList<CNPinyin<Contact>>> observable = Observable.create(onSubscribe);
        // subscribeOn moves the loading onto an io thread, and observeOn brings results back to
        // the main thread, where views may be changed.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressListSubscriber(SelectAddressActivity.this));

        // The listener gets the same layout manager that drives rvMain.
        ivMain.setOnCharIndexChangedListener(new CharIndexListener(SelectAddressActivity.this, manager));
        adapter.setClickListener(new PetCallbackHandler(SelectAddressActivity.this, 2));
    }

    @OnClick({ R.id.img_address_back })
    public void onClick() {
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Unsubscribing stops delivery to the subscriber after the activity is gone; the null
        // check covers a subscription that was never made.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
