/*
 * Shows a three-column grid of pet types read from a bundled JSON asset, with dog and cat tabs.
 * onCreateView binds the views, sets up the grid and adapter, and loads dogs. Each tab tap reloads
 * the list for its kind and swaps the tab styling. loadNames parses the asset on every call and
 * turns each entry into an image path plus a name in the app's language. It then replaces the
 * adapter's contents.
 */
package com.drareza.translator.page;

import util.ArgChecks;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.adapter.PetTypeAdapter;
import com.drareza.translator.app.App;
import com.drareza.translator.bean.DogCatNameListBean;
import com.drareza.translator.bean.PetTypeBean;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;

public class PetTypePage extends BaseFragment {
    @BindView(R.id.rv_main)
    public EasyRecyclerView rvMain;
    public @BindView(R.id.tv_dog)
    AppCompatTextView tvDog;
    public @BindView(R.id.tv_cat)
    AppCompatTextView tvCat;

    public PetTypeAdapter adapter;

    public PetTypePage() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pet_type_page, container, false);
        ButterKnife.bind(this, view);

        rvMain.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        adapter = new PetTypeAdapter(getActivity());
        rvMain.setAdapter(adapter);
        // The grid starts on dogs. No tab styling is applied here, so the starting look of the
        // tabs comes from the layout.
        loadNames(true);
        return view;
    }

    public final void loadNames(boolean isDog) {
        // The asset is read and parsed anew on each call, with nothing cached, so every tab tap
        // repeats the file read and the Gson parse on the UI thread.
        String json = ArgChecks.readAsset(App.instance, "dogsAndCatsNames.json");
        DogCatNameListBean config = new Gson().fromJson(json, DogCatNameListBean.class);
        ArrayList<PetTypeBean> list = new ArrayList<>();
        if (isDog) {
            for (DogCatNameListBean.DogNamesBean bean : config.dogNames) {
                // App.chineseLocale selects cnName, and otherwise enName is used. The path passes
                // through unchanged.
                list.add(new PetTypeBean(bean.path, App.chineseLocale ? bean.cnName : bean.enName));
            }
        } else {
            for (DogCatNameListBean.CatNamesBean bean : config.catNames) {
                list.add(new PetTypeBean(bean.path, App.chineseLocale ? bean.cnName : bean.enName));
            }
        }
        // Clearing before addAll replaces the rows instead of appending, so switching dog, cat,
        // dog leaves only the dog entries.
        adapter.clear();
        adapter.addAll(list);

    }

    @OnClick({R.id.tv_dog, R.id.tv_cat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dog:
                loadNames(true);
                // The chosen tab gets the selected shape and black text, and the other tab gets a
                // transparent background and white text.
                tvDog.setBackgroundResource(R.drawable.shape_tab_selected);
                tvDog.setTextColor(Color.BLACK);
                tvCat.setBackgroundColor(Color.TRANSPARENT);
                tvCat.setTextColor(Color.WHITE);
                break;
            case R.id.tv_cat:
                loadNames(false);
                tvCat.setBackgroundResource(R.drawable.shape_tab_selected);
                tvCat.setTextColor(Color.BLACK);
                tvDog.setBackgroundColor(Color.TRANSPARENT);
                tvDog.setTextColor(Color.WHITE);
                break;
        }
    }

    /**
     * Only defers to BaseFragment and adds no setup of its own.
     */
    @Override
    public final void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
    }
}
