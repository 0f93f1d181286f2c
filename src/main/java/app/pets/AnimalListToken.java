/*
 * Captures the generic type ArrayList<MyAnimalBean> so Gson can rebuild the list in
 * AppStore.getAnimalList.
 */
package app.pets;

import com.drareza.translator.bean.MyAnimalBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AnimalListToken extends TypeToken<ArrayList<MyAnimalBean>> {
}
