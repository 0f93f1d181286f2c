/*
 * Connects a TranslationPage to its inflated layout. The constructor looks up each required child
 * view in source, stores it in the page's fields, and attaches debounced listeners to the blue,
 * red and translator views so their clicks reach onViewClicked. unbind reverses this, clearing the
 * page fields and detaching the three listeners. The three clickable views are kept here because
 * unbind needs them to remove listeners, and the page has no field for the translator view.
 */
package com.drareza.translator.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drareza.translator.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class TranslationPage_ViewBinding implements Unbinder {
  public TranslationPage target;

  /**
   * Kept so unbind can detach the listener; it is the same object stored in target.cl_blue.
   */
  public View clBlueView;

  public View clRedView;

  /**
   * The translator view has no page field, so this is the only reference unbind can use to remove
   * its listener.
   */
  public View recordView;

  @UiThread
  public TranslationPage_ViewBinding(final TranslationPage target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type, so a layout lacking any of these ids fails here rather than later with a
    // null.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", EasyRecyclerView.class);
    target.llRecordMan = Utils.findRequiredViewAsType(source, R.id.ll_record_man, "field 'llRecordMan'", LinearLayoutCompat.class);
    target.llRecordAnimal = Utils.findRequiredViewAsType(source, R.id.ll_record_animal, "field 'llRecordAnimal'", LinearLayoutCompat.class);
    target.animalName = Utils.findRequiredViewAsType(source, R.id.animal_name, "field 'animalName'", AppCompatTextView.class);
    target.llRecordTipView = Utils.findRequiredViewAsType(source, R.id.ll_record_tip_view, "field 'llRecordTipView'", LinearLayoutCompat.class);
    target.tvRecordInfo = Utils.findRequiredViewAsType(source, R.id.tv_recordInfo, "field 'tvRecordInfo'", AppCompatTextView.class);
    target.tvAnimalRecord = Utils.findRequiredViewAsType(source, R.id.tv_animal_record, "field 'tvAnimalRecord'", AppCompatTextView.class);
    target.animalList = Utils.findRequiredViewAsType(source, R.id.animal_list, "field 'animalList'", RecyclerView.class);
    target.cl_per = Utils.findRequiredViewAsType(source, R.id.cl_per, "field 'cl_per'", ConstraintLayout.class);
    // Views that are both a field and a click target are found once as a plain View, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.cl_blue, "field 'cl_blue' and method 'onViewClicked'");
    target.cl_blue = Utils.castView(view, R.id.cl_blue, "field 'cl_blue'", ConstraintLayout.class);
    clBlueView = view;
    view.setOnClickListener(new BlueClickListener(target));
    view = Utils.findRequiredView(source, R.id.cl_red, "field 'cl_red' and method 'onViewClicked'");
    target.cl_red = Utils.castView(view, R.id.cl_red, "field 'cl_red'", ConstraintLayout.class);
    clRedView = view;
    view.setOnClickListener(new RedClickListener(target));
    target.tv_per_blue = Utils.findRequiredViewAsType(source, R.id.tv_per_blue, "field 'tv_per_blue'", TextView.class);
    target.tv_per_red = Utils.findRequiredViewAsType(source, R.id.tv_per_red, "field 'tv_per_red'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_translator, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new RecordClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    TranslationPage target = this.target;
    // A second call throws; clearing target first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.llRecordMan = null;
    target.llRecordAnimal = null;
    target.animalName = null;
    target.llRecordTipView = null;
    target.tvRecordInfo = null;
    target.tvAnimalRecord = null;
    target.animalList = null;
    target.cl_per = null;
    target.cl_blue = null;
    target.cl_red = null;
    target.tv_per_blue = null;
    target.tv_per_red = null;

    clBlueView.setOnClickListener(null);
    clBlueView = null;
    clRedView.setOnClickListener(null);
    clRedView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
