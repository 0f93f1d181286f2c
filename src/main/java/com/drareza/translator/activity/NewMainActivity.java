/*
 * Hosts the main screen. onCreate inflates the layout and checks that the four required child
 * views exist before it builds the binding. It then sets up a four-page pager driven by the bottom
 * navigation, and creates a CatDog folder in the cache directory whose path becomes
 * RecordManager's cachePath. onDestroy deletes that folder and shuts down the shared voice
 * downloader, so each create/destroy cycle starts with a freshly created folder. onResume reads
 * the binding, so it depends on onCreate having finished.
 */
package com.drareza.translator.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBindings;

import app.ui.callback.MainNavListener;

import com.drareza.translator.R;
import com.drareza.translator.databinding.MainLayoutBinding;
import com.drareza.translator.page.DiaryPage;
import com.drareza.translator.page.MinePage;
import com.drareza.translator.page.ToolPage;
import com.drareza.translator.page.TranslationPage;
import com.drareza.translator.view.CostomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;

import app.pets.ActivityHelper;
import app.pets.AppStore;
import app.pets.StorageUtils;

import app.voice.VoiceDownloader;
import recorder.RecordManager;
import voice.VoicePlayer;

public class NewMainActivity extends BaseActivity {
    /**
     * Folder under the cache directory that is handed to RecordManager. It is set in onCreate and
     * deleted with its contents in onDestroy.
     */
    public File catDogDir;
    /**
     * Built in onCreate only after every required view has been found; it stays null if onCreate
     * threw.
     */
    public MainLayoutBinding binding;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root is attached only by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.main_layout, null, false);
        // Id reported when a required view is missing from the layout.
        int missingId = R.id.container;
        // The lookups run in a fixed order and missingId is advanced before each one, so the
        // exception names the first view not found. For example, with container and divider
        // present but nav_view absent, the message names nav_view.
        FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(root, R.id.container);
        if (contentContainer != null) {
            missingId = R.id.divider;
            if (ViewBindings.findChildViewById(root, R.id.divider) != null) {
                missingId = R.id.nav_view;
                BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.nav_view);
                if (bottomNavigation != null) {
                    missingId = R.id.view_pager;
                    CostomViewPager viewPager = (CostomViewPager) ViewBindings.findChildViewById(root, R.id.view_pager);
                    if (viewPager != null) {
                        // The layout root must be a ConstraintLayout; any other root type throws
                        // ClassCastException at this cast.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        this.binding = new MainLayoutBinding(rootLayout, contentContainer, bottomNavigation, viewPager);
                        setContentView(rootLayout);
                        ActivityHelper.initStatusBar(this);
                        // -1 as an ARGB color int is opaque white.
                        ActivityHelper.setStatusBarColor(this, -1);
                        // With four pages and a limit of three on each side of the current one,
                        // every page stays attached once it has been created.
                        this.binding.viewPager.setOffscreenPageLimit(3);
                        this.binding.viewPager.setNoScroll(true);
                        // The adapter fixes the page order as translation, tool, diary, mine, at
                        // positions 0 to 3.
                        this.binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
                        this.binding.navView.setOnItemSelectedListener(new MainNavListener(this));
                        RecordManager.getInstance(this).mode = 17;
                        // The folder is created before cachePath is set, so RecordManager receives
                        // a path to a folder that exists; mkdirs runs only when the folder is
                        // absent.
                        File file = new File(getCacheDir(), "CatDog");
                        this.catDogDir = file;
                        if (!file.exists()) {
                            this.catDogDir.mkdirs();
                        }
                        RecordManager cacheManager = RecordManager.getInstance(this);
                        String absolutePath = this.catDogDir.getAbsolutePath();
                        // Fall back to the app cache dir when no path is given.
                        if (TextUtils.isEmpty(absolutePath)) {
                            cacheManager.cachePath = cacheManager.context.getCacheDir().getAbsolutePath();
                        } else {
                            cacheManager.cachePath = absolutePath;
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds all four page fragments once, in its constructor, and serves them by index. getItem
     * returns the same instance each time for a given position and throws
     * IndexOutOfBoundsException outside 0 to 3.
     */
    public final class MainPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> pages;

        public MainPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
            ArrayList<Fragment> arrayList = new ArrayList<>();
            this.pages = arrayList;
            arrayList.add(new TranslationPage());
            this.pages.add(new ToolPage());
            this.pages.add(new DiaryPage());
            this.pages.add(new MinePage());
        }

        @Override
        public final int getCount() {
            return this.pages.size();
        }

        @Override
        @NonNull
        public final Fragment getItem(int position) {
            return this.pages.get(position);
        }
    }

    @Override
    public final void onDestroy() {
        // Order: delete the cache dir, stop the player only when both player and listener are set,
        // then release the downloader. Any exception is swallowed, including a null catDogDir
        // after a failed onCreate, so super.onDestroy always runs.
        try {
            StorageUtils.deleteRecursively(this.catDogDir.getAbsolutePath());
            VoiceDownloader voiceDownloader = VoiceDownloader.VoiceDownloadHolder.instance;
            VoicePlayer voicePlayer = voiceDownloader.voicePlayer;
            if (voicePlayer != null && voiceDownloader.listener != null) {
                voicePlayer.onStop();
            }
            voiceDownloader.release();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppStore.store.isVip()) {
            // 8 is View.GONE, so VIP users get the container removed from layout. Nothing here
            // makes it visible again if the VIP status changes.
            this.binding.container.setVisibility(8);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
