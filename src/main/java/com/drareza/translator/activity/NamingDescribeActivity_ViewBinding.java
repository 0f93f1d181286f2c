/*
 * Binds NamingDescribeActivity's grid and its previous and next text views, and routes clicks on
 * previous, next and close to target.onClick. Previous and next are both fields and click targets,
 * so each is found once and then cast. Close is only a click target. unbind clears the fields and
 * detaches the three listeners, and it throws if run a second time.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class NamingDescribeActivity_ViewBinding implements Unbinder {
    public NamingDescribeActivity target;

    public View prevView;
    public View nextView;
    public View closeView;

    @UiThread
    public NamingDescribeActivity_ViewBinding(final NamingDescribeActivity target, View source) {
        this.target = target;

        View view;
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onClick'");
        // castView checks that the found view is an AppCompatTextView and throws with the field
        // name in the message if it is not.
        target.tvPre = Utils.castView(view, R.id.tv_pre, "field 'tvPre'", AppCompatTextView.class);
        prevView = view;
        view.setOnClickListener(new NamingDescribeActivity_ViewBinding$PrevClick(target));
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", AppCompatTextView.class);
        nextView = view;
        view.setOnClickListener(new NamingDescribeActivity_ViewBinding$NextClick(target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new NamingDescribeActivity_ViewBinding$CloseClick(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        NamingDescribeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before clearing so a second unbind fails at the check above.
        this.target = null;

        target.rvMain = null;
        target.tvPre = null;
        target.tvNext = null;

        // Removing the listeners drops their references to the activity.
        prevView.setOnClickListener(null);
        prevView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
