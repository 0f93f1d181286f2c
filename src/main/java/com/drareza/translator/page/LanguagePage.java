/*
 * Shows a vertical list of animal language entries. onCreateView inflates the layout, lets
 * ButterKnife fill rvMain, and attaches an adapter when the host is a BaseActivity. It then asks
 * the shared ConfigLoader for the config and hands the result to a callback that is given this
 * page.
 */
package com.drareza.translator.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drareza.translator.R;
import com.drareza.translator.activity.BaseActivity;
import com.drareza.translator.adapter.AnimalLanguageListAdapter;
import com.drareza.translator.bean.AnimalBean;

import app.pets.ConfigLoader;
import app.ui.callback.DispatchingCallback;

import java.util.ArrayList;

public class LanguagePage extends BaseFragment {

    @BindView(R.id.rv_main)
    public RecyclerView rvMain;

    public AnimalLanguageListAdapter adapter;

    public ArrayList<AnimalBean> animalList;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.language_page, container, false);
        // Binding has to come before any use of rvMain, because the field stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, view);

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is built from a BaseActivity, so under any other host rvMain gets no adapter
        // and shows nothing.
        if (_mActivity instanceof BaseActivity) {
            BaseActivity activity = ((BaseActivity) _mActivity);
            adapter = new AnimalLanguageListAdapter(activity);
            rvMain.setAdapter(adapter);
        }
        // DispatchingCallback builds animalList from the config's cat and dog phrases.
        ConfigLoader.loader.load(getActivity(), new DispatchingCallback(this));
        return view;
    }

    public LanguagePage() {
    }

    /**
     * Adds nothing to the base setup; it only delegates to BaseFragment.
     */
    @Override
    public final void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
    }
}
