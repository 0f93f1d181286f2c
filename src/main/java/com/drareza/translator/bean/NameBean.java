/*
 * Holds animalMan and animalWoman string lists, each with an _en counterpart, kept as independent
 * lists.
 */
package com.drareza.translator.bean;

import java.util.List;

public class NameBean {
    public List<String> animalMan;
    public List<String> animalWoman;
    public List<String> animalMan_en;
    public List<String> animalWoman_en;
}
