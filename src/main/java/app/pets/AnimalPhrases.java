/*
 * Picks a random phrase from the config, taken from the Chinese list when App.chineseLocale is set
 * and from the English list otherwise.
 */
package app.pets;

import com.drareza.translator.app.App;
import com.drareza.translator.bean.ConfigBean;

import java.util.List;
import java.util.Random;

public final class AnimalPhrases {
    public static String randomPhrase(ConfigBean data) {
        List<String> phrases;
        if (App.chineseLocale) {
            phrases = data.data.translate.animalLanguage;
        } else {
            phrases = data.data.translate.animalLanguage_en;
        }
        // An empty list makes nextInt throw IllegalArgumentException; a list of three gives an
        // index from 0 to 2.
        return phrases.get(new Random().nextInt(phrases.size()));
    }
}
