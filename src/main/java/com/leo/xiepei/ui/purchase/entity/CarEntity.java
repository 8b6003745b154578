package com.leo.xiepei.ui.purchase.entity;

import java.io.Serializable;

/**
 * A car brand, as the server's JSON gives it, or a publish target built on the screen; travels to
 * PublishActivity as a Serializable extra.
 */
public class CarEntity implements Serializable {

    /**
     * Every field must stay Serializable for the entity to travel as an extra.
     */
    private String name;
    private String img;
    private String letter;
    /**
     * This is 0 when neither the JSON nor the screen sets it.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
