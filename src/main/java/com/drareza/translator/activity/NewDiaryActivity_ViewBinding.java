/*
 * Binds NewDiaryActivity's image, name, month, week and content views from a source tree. It
 * routes clicks on back, all-diary and save to target.onClick. The three click views are kept so
 * unbind can detach their listeners after clearing the five fields. A second unbind throws because
 * target is already null.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewDiaryActivity_ViewBinding implements Unbinder {
    public NewDiaryActivity target;

    public View backView;
    public View allDiaryView;
    public View saveView;

    @UiThread
    public NewDiaryActivity_ViewBinding(final NewDiaryActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws here with the field name in the message, before
        // any listener is attached.
        target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", AppCompatTextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", AppCompatTextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new NewDiaryActivity_ViewBinding$BackClick(target));
        view = Utils.findRequiredView(source, R.id.tv_all_diary, "method 'onClick'");
        allDiaryView = view;
        view.setOnClickListener(new NewDiaryActivity_ViewBinding$DiaryListClick(target));
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new NewDiaryActivity_ViewBinding$SaveClick(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        NewDiaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so a repeat call fails at the check above.
        this.target = null;

        target.ivMain = null;
        target.tvName = null;
        target.tvMonth = null;
        target.tvWeek = null;
        target.etContent = null;

        // Removing the listeners drops their references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        allDiaryView.setOnClickListener(null);
        allDiaryView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
