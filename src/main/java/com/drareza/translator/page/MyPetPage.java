/*
 * Lists the user's saved pets of one kind, cat or dog, chosen by the "cat" boolean argument.
 * onCreateView binds the list, installs a row listener and fills the list through refreshList. It
 * also registers a launcher whose every result calls refreshList again. refreshList re-reads all
 * animals from AppStore, splits them by isCat and shows only the half that matches.
 * onActivityResult also refreshes, but only for result code 108.
 */
package com.drareza.translator.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drareza.translator.R;
import com.drareza.translator.adapter.MyPetAdapter;
import com.drareza.translator.bean.MyAnimalBean;
import com.jude.easyrecyclerview.EasyRecyclerView;

import app.pets.AppStore;
import app.ui.callback.ActivityCallbackDispatcher;

import java.util.ArrayList;

public class MyPetPage extends BaseFragment {

    @BindView(R.id.rv_main)
    public EasyRecyclerView rvMain;

    public MyPetAdapter adapter;

    public boolean isCat;

    public ArrayList allAnimals;

    public ArrayList<MyAnimalBean> dogList, catList;

    public MyPetPage() {
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_pet_page, container, false);
        ButterKnife.bind(this, view);
        // With no arguments, isCat stays false and the page shows dogs.
        if (getArguments() != null) {
            isCat = getArguments().getBoolean("cat");
        }
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new MyPetAdapter(getActivity());
        rvMain.setAdapter(adapter);
        // A row tap opens the edit/delete dialog. Every activity result re-reads the store, so
        // changes made elsewhere appear on return.
        adapter.itemListener = new ActivityCallbackDispatcher(this);
        refreshList();
        // Registration happens in onCreateView, before the fragment is started, as AndroidX
        // requires. The result contents are ignored, and any return simply reloads.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> refreshList());
        return view;
    }

    public final void refreshList() {
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        adapter.clear();
        allAnimals = AppStore.store.getAnimalList();
        dogList = new ArrayList<>();
        catList = new ArrayList<>();

        // Example: a store holding two cats and one dog gives catList size 2 and dogList size 1,
        // so a cat page shows two rows.
        for (MyAnimalBean animal : ((ArrayList<MyAnimalBean>) allAnimals)) {
            if (animal.isCat) {
                catList.add(animal);
            } else {
                dogList.add(animal);
            }
        }
        adapter.addAll(isCat ? catList : dogList);
    }

    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 108 triggers a refresh here. Every code is still passed to the
        // superclass.
        if (resultCode == 108) {
            refreshList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
