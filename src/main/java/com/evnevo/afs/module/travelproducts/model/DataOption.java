/*
 * Immutable pair of a display label and a typed value. Both are fixed by the constructor, and
 * either may be null because nothing checks them.
 */
package com.evnevo.afs.module.travelproducts.model;

/**
 * One row of a filter option list: the label shown (key) and the value it stands for (data).
 */
public class DataOption<T> {

    private final String key;

    private final T data;

    public DataOption(String key, T data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }
}
