/*
 * Wraps one path string set at construction; the field stays public and mutable.
 */
package com.drareza.translator.bean;

public class ImageBean {
    public String path;

    public ImageBean(String path) {
        this.path = path;
    }
}
