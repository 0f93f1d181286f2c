/*
 * Pairs one ManVoice with one AnimalVoice as passed, so either side may be null; ManVoice's
 * isShowed starts false until set.
 */
package com.drareza.translator.bean;

public class VoiceBean {
    public ManVoice manVoice;
    public AnimalVoice animalVoice;

    public VoiceBean(ManVoice manVoice, AnimalVoice animalVoice) {
        this.manVoice = manVoice;
        this.animalVoice = animalVoice;
    }

    public static class ManVoice {
        public String name;
        public String path;
        public String text;
        public boolean isShowed;
    }

    public static class AnimalVoice {
        public String path;
        public String name;
    }
}
