package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * Stand-in for AndroidPicker's AddressEntity: the name every address level has. Filled by fastjson
 * from the picker's address.json.
 */
public class AddressEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
