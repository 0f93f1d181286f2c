/*
 * Binds ResetNameActivity to its layout. The name field is stored in the activity, and the back
 * and commit views get debounced listeners that forward to the activity's onClick, which acts by
 * view id. unbind clears the field and the listeners and may run once; calling it again throws
 * IllegalStateException.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareza.translator.R;

public class ResetNameActivity_ViewBinding implements Unbinder {
    public ResetNameActivity target;
    public View backView;
    public View commitView;

    @UiThread
    public ResetNameActivity_ViewBinding(final ResetNameActivity target, View source) {
        this.target = target;
        // A missing view fails the bind, with the given description used as the message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_arrow_back, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new ResetNameActivity_ViewBinding.BackClickListener(target));
        View view2 = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        this.commitView = view2;
        view2.setOnClickListener(new ResetNameActivity_ViewBinding.ConfirmClickListener(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        ResetNameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first so a repeated unbind reaches the check above.
        this.target = null;
        target.etName = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.commitView.setOnClickListener(null);
        this.commitView = null;
    }

    public static final class BackClickListener extends DebouncingOnClickListener {
        public final ResetNameActivity activity;

        public BackClickListener(ResetNameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onClick(view);
        }
    }

    /**
     * Same forwarding as BackClickListener; the id of the clicked view decides the action.
     */
    public static final class ConfirmClickListener extends DebouncingOnClickListener {
        public final ResetNameActivity activity;

        public ConfirmClickListener(ResetNameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            this.activity.onClick(view);
        }
    }
}
