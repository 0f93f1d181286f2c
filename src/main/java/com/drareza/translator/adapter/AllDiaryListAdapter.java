/*
 * Shows diary entries as rows grouped under date headers. OnCreateViewHolder makes one holder per
 * row, which looks up its views once. setData then fills those views for each bound item and
 * compares the item's date with the item just before it, so the grouping only works when entries
 * with the same date sit next to each other in the adapter's list. The more button is handed to a
 * SelectPositionClickListener with the row's position.
 */
package com.drareza.translator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drareza.translator.R;
import com.drareza.translator.bean.DiaryBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import util.ImageLoader;
import listener.SelectPositionClickListener;

public class AllDiaryListAdapter extends RecyclerArrayAdapter<DiaryBean> {
    public AllDiaryListAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new AllDiaryViewHolder(parent);
    }

    public final class AllDiaryViewHolder extends BaseViewHolder {
        public CircleImageView avatarView;
        public AppCompatTextView nameView;
        public AppCompatImageView moreButton;
        public AppCompatTextView contentView;
        public AppCompatTextView dateView;

        /**
         * Inflates item_all_diary and looks up each view once, so setData does no view lookups
         * when a recycled holder is reused.
         */
        public AllDiaryViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_all_diary);
            this.avatarView = (CircleImageView) $(R.id.face);
            this.nameView = (AppCompatTextView) $(R.id.name);
            this.moreButton = (AppCompatImageView) $(R.id.more);
            this.contentView = (AppCompatTextView) $(R.id.content);
            this.dateView = (AppCompatTextView) $(R.id.date);
        }

        @Override
        public final void setData(final Object data) {
            final DiaryBean bean = (DiaryBean) data;

            // The date header is shown only on the first diary of each date
            int position = getAdapterPosition();
            // Both branches set the visibility because a recycled holder may still carry the state
            // from its last item. For example, with dates A, A, B at positions 0, 1 and 2, the
            // header shows A at 0, is hidden at 1 and shows B at 2. A position of 0 or less skips
            // the comparison and always shows the header.
            if (position > 0) {
                DiaryBean preDiaryBean = getItem(position - 1);
                // The previous item's date must not be null, because equals is called on it.
                if (preDiaryBean.date.equals(bean.date)) {
                    dateView.setVisibility(View.GONE);
                } else {
                    dateView.setVisibility(View.VISIBLE);
                    dateView.setText(bean.date);
                }
            } else {
                dateView.setVisibility(View.VISIBLE);
                dateView.setText(bean.date);
            }

            nameView.setText(bean.name);
            contentView.setText(bean.content);
            ImageLoader.loadImage(getContext(), bean.head, avatarView);

            // The listener gets the position read at bind time, and 0 as its third argument.
            moreButton.setOnClickListener(new SelectPositionClickListener(this, position, 0));
        }
    }
}
