package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentationx): an androidx
 * Fragment that keeps its host activity in _mActivity and calls the onInitView hook once its view
 * exists.
 */
public class SupportFragment extends Fragment {
    public FragmentActivity _mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState);
    }

    public void onInitView(@Nullable Bundle savedInstanceState) {
    }
}
