/*
 * Builds the tool tab screen: a scrollable TabLayout bound to a ViewPager2 whose pages come from
 * ToolPageAdapter. onCreateView inflates and binds the views. It then checks the app channel to
 * decide whether the wallpaper page is left out, and installs the adapter. It loads the tab titles
 * into titles and only then attaches a TabLayoutMediator, which makes one tab per adapter page and
 * configures each through a TabTitleConfigurator holding this fragment.
 */
package com.drareza.translator.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drareza.translator.R;
import com.drareza.translator.app.App;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.ui.listeners.TabTitleConfigurator;

public class ToolPage extends BaseFragment
{
    @BindView(R.id.tb_main)
    public TabLayout tbMain;
    @BindView(R.id.vp2)
    public ViewPager2 vp2;

	public String[] titles;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_toolpage, container, false);
		ButterKnife.bind(this, view);
		// Keeps up to three pages on each side of the current one alive, so swiping between nearby
		// pages does not rebuild them.
		vp2.setOffscreenPageLimit(3);
        // the wallpaper tab is hidden on these channels
        boolean hideWallpaper=false;
        String channel=App.getChannel(getContext());
        // Only these two exact channel strings hide the page; the comparison is case-sensitive, so
        // any other value keeps it.
        if(channel.equals("oppo")||channel.equals("6"))
            hideWallpaper=true;
        vp2.setAdapter(new ToolPageAdapter(getActivity(),hideWallpaper));
		tbMain.setTabMode(TabLayout.MODE_SCROLLABLE);
		titles=getResources().getStringArray(R.array.tab_tool);
		// The two true flags turn on auto refresh and smooth scrolling; titles is read from
		// resources above, so it is already set when attach() configures the tabs.
		new TabLayoutMediator(tbMain, vp2,true,true,new TabTitleConfigurator(this)).attach();
		return view;
	}


	/**
	 * Holds a fixed page list built once in the constructor. With the wallpaper page left out,
	 * every later page shifts down by one: NamingPage moves from position 3 to 2 and the count
	 * drops from 6 to 5.
	 */
	public static final class ToolPageAdapter extends FragmentStateAdapter
	{

		public ArrayList<Fragment> pages=new ArrayList<>();
		public boolean hideWallpaper;

		public ToolPageAdapter(@NonNull FragmentActivity fragmentActivity,boolean hideWallpaper)
		{
			super(fragmentActivity);
			this.hideWallpaper=hideWallpaper;
			pages.add(new LanguagePage());
			pages.add(new VideoPage());
			if(!this.hideWallpaper)
			pages.add(new WallpaperPage());
			pages.add(new NamingPage());
            pages.add(new SoundPage());
			pages.add(new PetTypePage());
		}

		@NonNull
		@Override
		public Fragment createFragment(int position)
		{
			// Returns the page instance built in the constructor for that position; ViewPager2
			// asks only for positions below getItemCount().
			return pages.get(position);
		}

		@Override
		public int getItemCount()
		{
			return pages.size();
		}
	}
}
