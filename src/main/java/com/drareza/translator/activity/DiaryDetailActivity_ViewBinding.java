/*
 * Binds DiaryDetailActivity's five display views into its fields and routes the back icon to its
 * onClick. The constructor requires every id to be in the layout and casts each view to its
 * declared type. unbind nulls the fields and detaches the back listener, after which the binding
 * can't be used again.
 */
package com.drareza.translator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drareza.translator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DiaryDetailActivity_ViewBinding implements Unbinder {
  public DiaryDetailActivity target;

  public View backView;

  @UiThread
  public DiaryDetailActivity_ViewBinding(final DiaryDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, so the
    // layout's view types must match the fields.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", AppCompatTextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);

    // The activity has no field for the back view, but its listener must be removed on unbind, so
    // the reference is kept here.
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView.setOnClickListener(new BackClickListener(target));
  }

  @CallSuper
  @Override
  public final void unbind() {
    DiaryDetailActivity target = this.target;
    // target is cleared just after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.tvName = null;
    target.tvMonth = null;
    target.tvWeek = null;
    target.tvContent = null;

    backView.setOnClickListener(null);
    backView = null;
  }

  /**
   * The activity's onClick takes no argument, so the view passed to doClick is not used.
   */
  public static final class BackClickListener extends DebouncingOnClickListener {
    private final DiaryDetailActivity activity;

    public BackClickListener(DiaryDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onClick();
    }
  }
}
