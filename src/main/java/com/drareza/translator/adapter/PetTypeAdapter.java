/*
 * Binds PetTypeBean items into item_pet_type rows. Each row shows the bean's name and an icon that
 * is found at runtime from a drawable name stored in the bean.
 */
package com.drareza.translator.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drareza.translator.R;
import com.drareza.translator.bean.PetTypeBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class PetTypeAdapter extends RecyclerArrayAdapter<PetTypeBean> {
    public PetTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new PetTypeViewHolder(parent);
    }

    public final class PetTypeViewHolder extends BaseViewHolder {
        public AppCompatImageView iconView;
        public AppCompatTextView nameView;

        public PetTypeViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_pet_type);
            this.iconView = (AppCompatImageView) $(R.id.pet_type_image);
            this.nameView = (AppCompatTextView) $(R.id.name);
        }

        @Override
        public final void setData(final Object data) {
            final PetTypeBean bean = (PetTypeBean) data;

            // The bean holds the drawable's resource name
            int imageResId = getContext().getResources().getIdentifier(bean.path, "drawable", getContext().getPackageName());
            // getIdentifier returns 0 when no drawable of that name exists, and
            // setBackgroundResource(0) removes the background, so an unknown name leaves the row
            // without an icon. The icon is set as the view's background, not its image.
            this.iconView.setBackgroundResource(imageResId);
            this.nameView.setText(bean.name);
        }
    }
}
