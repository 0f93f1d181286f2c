/*
 * Binds diary entries into item_diary rows showing an avatar, a name and the content, with no date
 * headers. Each bind attaches a PetDialogClickListener to the more button, carrying the bound bean
 * and 1.
 */
package com.drareza.translator.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drareza.translator.R;
import com.drareza.translator.bean.DiaryBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.callback.PetDialogClickListener;
import util.ImageLoader;

public class DiaryListAdapter extends RecyclerArrayAdapter<DiaryBean> {
    public DiaryListAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new DiaryViewHolder(parent);
    }

    public final class DiaryViewHolder extends BaseViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public CircleImageView avatarView;
        public AppCompatTextView nameView;
        public AppCompatImageView moreButton;
        public AppCompatTextView contentView;

        public DiaryViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_diary);
            this.avatarView = (CircleImageView) $(R.id.face);
            this.nameView = (AppCompatTextView) $(R.id.name);
            this.moreButton = (AppCompatImageView) $(R.id.more);
            this.contentView = (AppCompatTextView) $(R.id.content);
        }

        @Override
        public final void setData(final Object data) {
            final DiaryBean bean = (DiaryBean) data;
            nameView.setText(bean.name);
            contentView.setText(bean.content);
            // Loads the avatar from bean.head into the circular view through ImageLoader, using
            // the holder's context.
            ImageLoader.loadImage(getContext(), bean.head, avatarView);

            // A fresh listener on every bind, so a recycled holder's button acts on the bean now
            // shown and not the previous one.
            moreButton.setOnClickListener(new PetDialogClickListener(this, bean, 1));
        }
    }
}
