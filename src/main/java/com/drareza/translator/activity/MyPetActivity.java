/*
 * Shows the user's pets in two tabs, dogs then cats, each a MyPetPage fragment told which kind by
 * its boolean "cat" argument. onCreate binds the views, gives the ViewPager a PetPagerAdapter,
 * links the TabLayout to it and registers a launcher for AddPetActivity. When AddPetActivity
 * returns, its result code and data are handed to every page fragment.
 */
package com.drareza.translator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drareza.translator.R;
import com.drareza.translator.page.MyPetPage;
import com.google.android.material.tabs.TabLayout;

import app.pets.ActivityHelper;

import java.util.ArrayList;

public class MyPetActivity extends BaseActivity {

    @BindView(R.id.tbMain)
    public TabLayout tbMain;
    @BindView(R.id.vpMain)
    public ViewPager vpMain;

    /**
     * Registered in onCreate; the add button launches AddPetActivity through it.
     */
    public ActivityResultLauncher<Intent> addPetLauncher;

    @OnClick({R.id.backIv, R.id.addPetBt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                // Uses onBackPressed instead of finish, so the activity's normal back handling
                // runs.
                onBackPressed();
                break;
            case R.id.addPetBt:
                Intent intent = new Intent(this, AddPetActivity.class);
                addPetLauncher.launch(intent);
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pet_layout);
        ActivityHelper.initStatusBar(this);
        ActivityHelper.setStatusBarColor(this, -1);
        ButterKnife.bind(this);

        new PetPagerAdapter(getSupportFragmentManager()).notifyDataSetChanged();
        vpMain.setAdapter(new PetPagerAdapter(getSupportFragmentManager()));
        // Linked after the adapter is set, so the tabs take their titles from getPageTitle.
        tbMain.setupWithViewPager(vpMain);

        // Registered during onCreate, before the activity is started, as registerForActivityResult
        // requires.
        addPetLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The instanceof check also skips the loop when the pager has no adapter,
                        // since null is an instance of no class.
                        if (vpMain.getAdapter() instanceof FragmentPagerAdapter) {
                            FragmentPagerAdapter adapter = (FragmentPagerAdapter) vpMain.getAdapter();
                            // Every page gets the result with request code 0, whichever page is
                            // visible and whatever the result code. instantiateItem gives the page
                            // the pager shows, which after a recreation is not getItem's.
                            for (int i = 0; i < adapter.getCount(); i++) {
                                Fragment fragment = (Fragment) adapter.instantiateItem(vpMain, i);
                                fragment.onActivityResult(0, result.getResultCode(), result.getData());
                            }
                            // instantiateItem may open a fragment transaction to attach a page;
                            // finishUpdate commits it.
                            adapter.finishUpdate(vpMain);
                        }
                    }
                });
    }

    /**
     * Fixed two-page adapter: index 0 is the dog page and index 1 the cat page, matching
     * getPageTitle.
     */
    public final class PetPagerAdapter extends FragmentPagerAdapter {

        /**
         * Filled once in the constructor; getItem returns these instances, while the pager reuses
         * any fragment it already holds for a position.
         */
        public ArrayList<Fragment> pages = new ArrayList<>();

        public PetPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);

            Fragment dogFragment = new MyPetPage();
            Bundle dogArgs = new Bundle();
            dogArgs.putBoolean("cat", false);
            dogFragment.setArguments(dogArgs);
            pages.add(dogFragment);

            Fragment catFragment = new MyPetPage();
            Bundle catArgs = new Bundle();
            catArgs.putBoolean("cat", true);
            catFragment.setArguments(catArgs);
            pages.add(catFragment);
        }

        @Override
        public final int getCount() {
            return pages.size();
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return pages.get(position);
        }

        @Nullable
        @Override
        public final CharSequence getPageTitle(int position) {
            // Every position other than 0 gets the cats title, which with two pages is position 1.
            if (position == 0) {
                return MyPetActivity.this.getString(R.string.category_dogs);
            } else {
                return MyPetActivity.this.getString(R.string.category_cats);
            }
        }
    }
}
