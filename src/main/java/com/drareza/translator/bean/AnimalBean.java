/*
 * Holds a dog and a cat pair of text and voice strings behind plain getters and setters; the
 * fields are also public, so the accessors add no checks or copies.
 */
package com.drareza.translator.bean;

public class AnimalBean {
    public String dogText;
    /**
     * Voice fields start as empty strings, while text fields start as null.
     */
    public String dogVoice = "";
    public String catText;
    public String catVoice = "";

    public String getCatText() {
        return catText;
    }

    public String getCatVoice() {
        return catVoice;
    }

    public String getDogText() {
        return dogText;
    }

    public String getDogVoice() {
        return dogVoice;
    }

    public void setCatText(String catText) {
        this.catText = catText;
    }

    public void setCatVoice(String catVoice) {
        this.catVoice = catVoice;
    }

    public void setDogText(String dogText) {
        this.dogText = dogText;
    }

    public void setDogVoice(String dogVoice) {
        this.dogVoice = dogVoice;
    }
}
