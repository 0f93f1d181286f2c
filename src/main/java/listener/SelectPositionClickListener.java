package listener;

import android.content.Intent;
import android.view.View;

import com.drareza.translator.adapter.AllDiaryListAdapter;
import com.drareza.translator.adapter.SoundAdapter;
import com.drareza.translator.bean.DiaryBean;

import java.util.List;

import app.pets.AppStore;
import app.ui.listeners.PlaySoundTask;
import app.ui.listeners.SoundItemClickListener;

/**
 * With kind 0, holder is an AllDiaryListAdapter.AllDiaryViewHolder and position the row whose diary
 * is deleted.
 */
public final class SelectPositionClickListener implements View.OnClickListener {
    public final Object holder;
    public final int position;
    public final int kind;

    public SelectPositionClickListener(Object holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AllDiaryListAdapter.AllDiaryViewHolder diaryHolder = (AllDiaryListAdapter.AllDiaryViewHolder) holder;
                AllDiaryListAdapter adapter = (AllDiaryListAdapter) diaryHolder.getBindingAdapter();
                List<DiaryBean> list = AppStore.store.getDiaryList();
                list.remove(adapter.getItem(position));
                AppStore.store.saveDiaryList(list);
                // The list is reloaded whole, so every row is bound again with its new position.
                adapter.clear();
                adapter.addAll(list);
                diaryHolder.getContext().sendBroadcast(new Intent("update"));
                return;
            case 1:
                // holder is a SoundAdapter: the loading HUD shows until the sound starts or fails.
                SoundItemClickListener soundListener = (SoundItemClickListener) ((SoundAdapter) holder).listener;
                if (soundListener != null) {
                    soundListener.page.progressHud.show();
                    new PlaySoundTask(soundListener, soundListener.config, position).run();
                }
                return;
        }
    }
}
