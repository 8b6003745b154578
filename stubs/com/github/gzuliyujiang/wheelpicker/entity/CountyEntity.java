package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * Stand-in for AndroidPicker's CountyEntity: a county (or district), the last address level.
 */
public class CountyEntity extends AddressEntity {
}
