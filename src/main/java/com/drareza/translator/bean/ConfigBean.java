/*
 * Nests configuration under data, with updateTime beside it as a plain string. Inside data,
 * translate holds phrase lists and one audio list per animal. Audio and SoundVideo hold entries of
 * filename, desc and desc_en. Image holds plain string lists for dogs and cats.
 */
package com.drareza.translator.bean;

import java.util.List;

public class ConfigBean {

    public String updateTime;
    public DataBean data;

    public static class DataBean {

        public TranslateBean translate;
        public AudioBean audio;
        public ImageBean image;
        /**
         * Field and type are both named SoundVideo; where either could be meant, Java picks the
         * field, so qualify the type when one is needed.
         */
        public SoundVideo SoundVideo;

        public static class TranslateBean {
            public List<String> animalLanguage;
            /**
             * animalLanguage_en is a separate list; nothing here keeps its length or order matched
             * to animalLanguage.
             */
            public List<String> animalLanguage_en;
            public List<String> catAudios;
            public List<String> sheepAudios;
            public List<String> horseAudios;
            public List<String> duckAudios;
            public List<String> dogAudios;
            public List<String> chickenAudios;
            public List<String> birdAudios;
            public List<String> cricketAudios;
            public List<String> cattleAudios;
            public List<String> hamsterAudios;
            public List<String> pigAudios;
        }

        public static class AudioBean {
            /**
             * The fully qualified element types name the same CatsBean and DogsBean classes
             * declared below.
             */
            public List<com.drareza.translator.bean.ConfigBean.DataBean.AudioBean.CatsBean> cats;
            public List<com.drareza.translator.bean.ConfigBean.DataBean.AudioBean.DogsBean> dogs;

            public static class CatsBean {
                public String filename;
                public String desc;
                public String desc_en;
            }

            public static class DogsBean {
                public String filename;
                public String desc;
                public String desc_en;
            }
        }

        public static class ImageBean {
            public List<String> dogs;
            public List<String> cats;
        }

        public static class SoundVideo {
            public List<SoundBean> animalSound;
            public List<VideoBean> animalVideo;

            public static class SoundBean {
                public String filename;
                public String desc;
                public String desc_en;
            }

            public static class VideoBean {
                public String filename;
                public String desc;
                public String desc_en;
            }
        }
    }
}
