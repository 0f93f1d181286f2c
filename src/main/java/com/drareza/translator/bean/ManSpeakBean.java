/*
 * Holds string lists for animal language and for dog and cat collections. It also holds dog and
 * cat lists of audioPath and describe pairs, whose entry types share a shape but are not
 * interchangeable.
 */
package com.drareza.translator.bean;

import java.util.List;

public class ManSpeakBean {
    public List<String> animalLanguageData;
    public List<DogDataBean> dogData;
    public List<CatDataBean> catData;
    public List<String> dogCollectData;
    public List<String> catCollectData;

    public static class DogDataBean {
        public String audioPath;
        public String describe;
    }

    public static class CatDataBean {
        public String audioPath;
        public String describe;
    }
}
