/*
 * Shows membership plan entries from VipListModel. Each row is a VipListHolder inflated from
 * list_vip_item, and setData fills its title, subtitle and subject text. The first row is styled
 * differently from the rest.
 */
package com.drareza.translator.adapter;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.drareza.translator.R;
import com.drareza.translator.bean.VipListModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class VipListAdapter extends RecyclerArrayAdapter<VipListModel.DataBean> {
    // binds the item at the given position to its holder
    @Override
    public final void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    // creates the holder for one item
    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new VipListHolder(parent);
    }

    public final class VipListHolder extends BaseViewHolder {

        public LinearLayoutCompat container = (LinearLayoutCompat) $(R.id.container);
        public AppCompatTextView titleView = (AppCompatTextView) $(R.id.titleView);
        public AppCompatTextView subtitleView = (AppCompatTextView) $(R.id.subtitleView);
        public AppCompatTextView subjectView = (AppCompatTextView) $(R.id.subjectView);

        public VipListHolder(ViewGroup parent) {
            super(parent, R.layout.list_vip_item);
        }

        // fills the views with the item's data
        @Override
        public final void setData(Object o) {
            // The cast requires every item in the adapter to be a VipListModel.DataBean.
            VipListModel.DataBean bean = (VipListModel.DataBean) o;
            bean.toString();
            // the first entry is shown highlighted
            if (getAdapterPosition() == 0) {
                container.setBackgroundResource(R.drawable.bg_vip_list_item_selected);
                subtitleView.setTextColor(getContext().getResources().getColor(R.color.white));
                titleView.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                container.setBackgroundResource(R.drawable.bg_vip_list_item);
                subtitleView.setTextColor(getContext().getResources().getColor(R.color.color_primary));
                titleView.setTextColor(getContext().getResources().getColor(R.color.color_primary));
            }
            subjectView.setText(bean.subject);
            subtitleView.setText(bean.subtitle);
            // A negative month shows the title alone. Otherwise the month number is put in front
            // of the title: a month of 3 gives "3" followed by the title text.
            titleView.setText(bean.month < 0 ? bean.title : (bean.month + bean.title));
        }
    }

    /**
     * Passes a null context to the superclass. The constructor is protected, so only subclasses or
     * classes in this package can create the adapter.
     */
    protected VipListAdapter() {
        super(null);
    }

}
