/*
 * Binds MyAnimalBean items into item_my_pet rows. Each row has an avatar, a name and a one-line
 * summary of five label–value pairs. The labels come from string resources. The values are the
 * bean's birthday, or one of two strings picked by its isCat, isWoman, injectioned and
 * sterilizationed flags. The more text is wired to a PermissionOrDiaryClickListener, carrying the
 * bean and 1.
 */
package com.drareza.translator.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.drareza.translator.R;
import com.drareza.translator.bean.MyAnimalBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.callback.PermissionOrDiaryClickListener;
import util.ImageLoader;

public class MyPetAdapter extends RecyclerArrayAdapter<MyAnimalBean> {
    public MyPetAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new PetViewHolder(parent);
    }

    public final class PetViewHolder extends BaseViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public CircleImageView avatarView;
        public AppCompatTextView nameView;
        public AppCompatTextView moreButton;
        public AppCompatTextView infoView;

        public PetViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_my_pet);
            this.avatarView = (CircleImageView) $(R.id.face);
            this.nameView = (AppCompatTextView) $(R.id.name);
            this.moreButton = (AppCompatTextView) $(R.id.more_text);
            this.infoView = (AppCompatTextView) $(R.id.content);
        }

        @Override
        public final void setData(final Object data) {
            final MyAnimalBean bean = (MyAnimalBean) data;
            nameView.setText(bean.name);
            StringBuilder builder = new StringBuilder();
            // The escape is the full-width colon placed between each label and its value.
            builder.append(getContext().getString(R.string.text_166)).append("\uff1a");
            // Each boolean picks one of two string resources. Pairs are separated by seven spaces,
            // except that the pair before the last is followed by two spaces and the last by none.
            builder.append(bean.isCat ? getContext().getString(R.string.text_15) : getContext().getString(R.string.text_49)).append("       ");
            builder.append(getContext().getString(R.string.text_18)).append("\uff1a").append(bean.birthday).append("       ");
            builder.append(getContext().getString(R.string.text_125)).append("\uff1a").append(bean.isWoman ? getContext().getString(R.string.text_197) : getContext().getString(R.string.text_89)).append("       ");
            builder.append(getContext().getString(R.string.text_169)).append("\uff1a").append(bean.injectioned ? getContext().getString(R.string.text_35) : getContext().getString(R.string.text_76)).append("  ");
            builder.append(getContext().getString(R.string.text_131)).append("\uff1a").append(bean.sterilizationed ? getContext().getString(R.string.text_36) : getContext().getString(R.string.text_78));
            // The builder is passed directly as a CharSequence; no separate String is made.
            infoView.setText(builder);
            ImageLoader.loadImage(getContext(), bean.head, avatarView);

            // Created on each bind so the listener holds the bean now shown in this recycled row.
            moreButton.setOnClickListener(new PermissionOrDiaryClickListener(this, bean, 1));
        }
    }
}
