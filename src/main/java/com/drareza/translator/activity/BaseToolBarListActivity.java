/*
 * Abstract base for refreshable list screens. When a subclass sets its layout, setContentView
 * binds the views and init configures the list: a vertical layout, a ListAdapter shown with a
 * progress view, and footers for loading more and for the end of the list. Pull-to-refresh calls
 * onRefresh, which hands off to the subclass's loadData. createViewHolder is the subclass's hook
 * for building item holders.
 */
package com.drareza.translator.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.DefaultEventDelegate;

import app.ui.callback.ListAdapter;

import java.util.Objects;

/**
 * 列表基类
 */

public abstract class BaseToolBarListActivity<T> extends BaseToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_main)
    public EasyRecyclerView easyRecyclerView;
    @BindView(R.id.iv_loading)
    public ImageView loading;
    @BindView(R.id.tv_prompt)
    @Nullable public TextView prompt;

    /**
     * Null by default. A subclass that assigns its own adapter before setContentView keeps it,
     * because init creates one only when none is set.
     */
    public ListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        easyRecyclerView = (EasyRecyclerView) findViewById(R.id.rv_main);
        // init runs on every setContentView call, after the views are bound, because it configures
        // easyRecyclerView.
        init();
    }

    public void init() {
        easyRecyclerView.setRefreshingColorResources(R.color.toolbar_color);
        easyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (adapter == null) {
            adapter = new ListAdapter(this, this);
        }
        RecyclerArrayAdapter recyclerAdapter = adapter;
        easyRecyclerView.setAdapterWithProgress(recyclerAdapter);
        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // 设置列表底部视图
        if (recyclerAdapter.eventDelegate == null) {
            recyclerAdapter.eventDelegate = new DefaultEventDelegate(recyclerAdapter);
        }
        DefaultEventDelegate delegate = recyclerAdapter.eventDelegate;
        DefaultEventDelegate.EventFooter footer = delegate.footer;
        Objects.requireNonNull(footer);
        footer.moreLayout = R.layout.view_more;
        delegate.onMore = null;
        // hasMore starts true with no onMore handler, so the more footer is set up without a
        // load-more callback.
        delegate.hasMore = true;
        RecyclerArrayAdapter.OnNoMoreListener listener = new RecyclerArrayAdapter.OnNoMoreListener() {

        };
        if (delegate == null) {
            recyclerAdapter.eventDelegate = new DefaultEventDelegate(recyclerAdapter);
        }
        DefaultEventDelegate currentDelegate = recyclerAdapter.eventDelegate;
        DefaultEventDelegate.EventFooter currentFooter = currentDelegate.footer;
        Objects.requireNonNull(currentFooter);
        // The end-of-list footer uses view_nomore, with an empty no-more listener attached.
        currentFooter.noMoreLayout = R.layout.view_nomore;
        currentDelegate.noMoreListener = listener;

        easyRecyclerView.setRefreshListener(this);
    }

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 创建ViewHolder
     */
    public abstract BaseViewHolder<T> createViewHolder(ViewGroup parent);

    @Override
    public void onRefresh() {
        loadData();
    }
}
