/*
 * Binds VoiceBean rows, each pairing a human voice with an animal voice. The human side is in one
 * of three states. With no text, only its play button shows. With text and isShowed set, the text
 * itself shows. With text but isShowed unset, only the action view shows. Because that choice
 * reads manVoice.isShowed, the state belongs to the bean and survives recycling. Each bind
 * attaches ManVoiceClickListener, AnimalVoiceClickListener and ManTextClickListener to the human
 * play button, the animal play button and the action view.
 */
package com.drareza.translator.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drareza.translator.R;
import com.drareza.translator.bean.VoiceBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import listener.AnimalVoiceClickListener;
import listener.ManVoiceClickListener;
import listener.ManTextClickListener;

public class ManVoiceListAdapter extends RecyclerArrayAdapter<VoiceBean> {
    public OnVoiceActionListener listener;

    public ManVoiceListAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseViewHolder OnCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    public class ViewHolder extends BaseViewHolder {
        /**
         * Lets code that holds only this holder reach the enclosing adapter.
         */
        public ManVoiceListAdapter adapter = ManVoiceListAdapter.this;
        public AppCompatTextView manNameView;
        public AppCompatTextView manTextView;
        public AppCompatTextView manActionView;
        public AppCompatImageView manPlayButton;
        public AppCompatImageView animalPlayButton;
        public AppCompatTextView animalNameView;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_man_voice);
            this.manNameView = (AppCompatTextView) $(R.id.man_name);
            this.manTextView = (AppCompatTextView) $(R.id.man_text);
            this.manActionView = (AppCompatTextView) $(R.id.man_text_action);
            this.manPlayButton = (AppCompatImageView) $(R.id.play_man_voice);
            this.animalPlayButton = (AppCompatImageView) $(R.id.play_animal_voice);
            this.animalNameView = (AppCompatTextView) $(R.id.animal_name);
        }

        @Override
        public final void setData(final Object data) {
            VoiceBean bean = (VoiceBean) data;
            // Both bean.animalVoice and bean.manVoice are dereferenced directly, so neither may be
            // null.
            VoiceBean.AnimalVoice animalVoice = bean.animalVoice;
            this.animalNameView.setText(animalVoice.name);

            VoiceBean.ManVoice manVoice = bean.manVoice;
            this.manNameView.setText(manVoice.name);

            // For example, empty text gives play button shown and text and action hidden. Text
            // with isShowed true shows only the text. Text with isShowed false shows only the
            // action view.
            if (TextUtils.isEmpty(manVoice.text)) {
                this.manTextView.setVisibility(View.GONE);
                this.manActionView.setVisibility(View.GONE);
                this.manPlayButton.setVisibility(View.VISIBLE);
            } else {
                if (manVoice.isShowed) {
                    this.manTextView.setVisibility(View.VISIBLE);
                    this.manActionView.setVisibility(View.GONE);
                } else {
                    this.manTextView.setVisibility(View.GONE);
                    this.manActionView.setVisibility(View.VISIBLE);
                }
                // The text is set even when the text view is hidden, so it is already in place
                // once the view is shown.
                this.manTextView.setText(manVoice.text);
                this.manPlayButton.setVisibility(View.GONE);
            }

            this.manNameView.setText(manVoice.name);

            // All three listeners are attached on every bind, including to views that are GONE. A
            // GONE view takes no clicks, so only the visible controls respond.
            this.manPlayButton.setOnClickListener(new ManVoiceClickListener(this, manVoice, 0));
            this.animalPlayButton.setOnClickListener(new AnimalVoiceClickListener(this, animalVoice));
            this.manActionView.setOnClickListener(new ManTextClickListener(this, manVoice));
        }
    }

    public interface OnVoiceActionListener {
        void onVoiceClick(View view, String path);
    }
}
