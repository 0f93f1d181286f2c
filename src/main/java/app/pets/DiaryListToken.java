/*
 * Captures the generic type ArrayList<DiaryBean> so Gson can rebuild the list in
 * AppStore.getDiaryList.
 */
package app.pets;

import com.drareza.translator.bean.DiaryBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DiaryListToken extends TypeToken<ArrayList<DiaryBean>> {
}
