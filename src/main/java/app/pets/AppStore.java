/*
 * Persists app state in the default MMKV instance: the VIP flags, a grading flag, the user token
 * and profile fields, and the animal and diary lists. The lists are stored as Gson JSON strings.
 * Each save sorts the list first, and reading a missing or empty key gives a new empty list
 * instead of null.
 */
package app.pets;

import android.text.TextUtils;

import com.drareza.translator.bean.DiaryBean;
import com.drareza.translator.bean.MyAnimalBean;
import com.drareza.translator.bean.VipStatusModel;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppStore {
    @NotNull
    public static final StoreAccess store = new StoreAccess();

    /**
     * ConfigLoader uses the same instance to cache the config JSON.
     */
    public static final MMKV kv = MMKV.defaultMMKV();

    public static final class StoreAccess {
        public boolean isVip() {
            VipStatusModel.DataBean vip = kv.decodeParcelable("vipInfo", VipStatusModel.DataBean.class);
            // With no stored vipInfo, a fresh DataBean is used, so the answer comes from its
            // default flags.
            VipStatusModel.DataBean model = vip != null ? vip : new VipStatusModel.DataBean();
            return model.isFVip || model.isVip;
        }

        public void markGraded() {
            kv.encode("isGrade", true);
        }

        @Nullable
        public String getToken() {
            // Gives "" when no token is stored, the same value clearUser writes.
            return kv.decodeString("token", "");
        }

        public void clearUser() {
            // The keys are overwritten with empty strings rather than removed.
            kv.encode("token", "");
            kv.encode("member_name", "");
            kv.encode("avatar", "");
            kv.encode("member_id", "");
        }


        @NotNull
        public ArrayList<DiaryBean> getDiaryList() {
            Object list;
            String json = kv.decodeString("diaryList", "");
            // Gson builds a fresh list from the stored JSON on every call; changes to the returned
            // list are kept only after saveDiaryList.
            list = TextUtils.isEmpty(json) ? new ArrayList() : new Gson().fromJson(json, (new DiaryListToken()).getType());
            return (ArrayList) list;
        }


        @NotNull
        public ArrayList<MyAnimalBean> getAnimalList() {
            Object list;
            String animalList = kv.decodeString("animalList", "");
            list = TextUtils.isEmpty(animalList) ? new ArrayList<MyAnimalBean>() : new Gson().fromJson(animalList,
                    (new AnimalListToken()).getType());
            return (ArrayList<MyAnimalBean>) list;
        }

        public void saveAnimalList(@NotNull List<? extends MyAnimalBean> animalBean) {
            // Sorts the caller's own list in place by MyAnimalBean's natural order; an
            // unmodifiable list throws UnsupportedOperationException here.
            Collections.sort(animalBean);
            kv.encode("animalList", new Gson().toJson(animalBean));
        }

        public void saveDiaryList(@NotNull List<? extends DiaryBean> animalBean) {
            // Sorts the caller's diary list in place before it is written, just as saveAnimalList
            // does.
            Collections.sort(animalBean);
            kv.encode("diaryList", new Gson().toJson(animalBean));
        }
    }
}
