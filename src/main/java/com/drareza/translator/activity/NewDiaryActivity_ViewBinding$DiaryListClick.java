/*
 * Passes a debounced click on the all-diary view to NewDiaryActivity.onClick, which chooses its
 * action by the clicked view's id.
 */
package com.drareza.translator.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewDiaryActivity_ViewBinding$DiaryListClick extends DebouncingOnClickListener {
    public final NewDiaryActivity activity;

    public NewDiaryActivity_ViewBinding$DiaryListClick(NewDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
