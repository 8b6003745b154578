/*
 * Describes a serializable entry that supplies a title and a label.
 */
package com.ly.entity;

import java.io.Serializable;

public interface Item extends Serializable {
    String getTitle();
    String label();
}
