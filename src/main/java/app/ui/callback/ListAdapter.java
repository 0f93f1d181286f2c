package app.ui.callback;

import android.content.Context;
import android.view.ViewGroup;

import com.drareza.translator.activity.BaseToolBarListActivity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The list screens' adapter: the activity makes each row's holder, and the holder shows its item.
 */
public final class ListAdapter extends RecyclerArrayAdapter<Object> {
    public final BaseToolBarListActivity<?> activity;

    public ListAdapter(Context context, BaseToolBarListActivity<?> activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return activity.createViewHolder(parent);
    }
}
