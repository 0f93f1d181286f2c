/*
 * Lists wallpaper images. Each row is a WallpaperHolder inflated from list_wallpaper_item, and its
 * root view is used directly as the ImageView that Glide loads the bean's path into.
 */
package com.drareza.translator.adapter;

import util.ArgChecks;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drareza.translator.R;
import com.drareza.translator.bean.ImageBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class WallpaperAdapter extends RecyclerArrayAdapter<ImageBean> {
    public WallpaperAdapter(Context ctx) {
        super(ctx);
    }

    // creates the holder for one item
    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new WallpaperHolder(parent);
    }

    public final class WallpaperHolder extends BaseViewHolder {

        public WallpaperHolder(ViewGroup parent) {
            super(parent, R.layout.list_wallpaper_item);
        }

        // loads the wallpaper image into the item view
        @Override
        public final void setData(Object o) {
            ImageBean bean = (ImageBean) o;
            // A null or empty path skips the load entirely and leaves the view as it is.
            if (!TextUtils.isEmpty(bean.path)) {
                // The image is requested at 111 by 162 dp, which dp2px converts to pixels for the
                // current context.
                Glide.with(getContext())
                        .load(bean.path).override(ArgChecks.dp2px(getContext(), 111.0F), ArgChecks.dp2px(getContext(), 162.0F))
                        .into((ImageView) itemView);
            }

        }
    }
}
