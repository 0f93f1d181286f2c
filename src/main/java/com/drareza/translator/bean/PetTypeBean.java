/*
 * Pairs a path string with a name string, both set once by the constructor.
 */
package com.drareza.translator.bean;

public class PetTypeBean {
    public String path;
    public String name;

    public PetTypeBean(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
