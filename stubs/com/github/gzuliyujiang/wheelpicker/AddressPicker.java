package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker): the user picks
 * a province, then one of its cities, then (in mode 0) one of that city's counties, each from a
 * list, and the listener gets the picks. Mode 1 stops at the city and passes a null county. The
 * places come from address.json next to this class on the class path.
 */
public class AddressPicker {

    private static List<ProvinceEntity> sProvinces;

    private final Activity mActivity;
    private int mAddressMode;
    private String mDefaultProvince;
    private String mDefaultCity;
    private String mDefaultCounty;
    private OnAddressPickedListener mListener;

    public AddressPicker(Activity activity) {
        mActivity = activity;
    }

    public void setAddressMode(int addressMode) {
        mAddressMode = addressMode;
    }

    /**
     * Names shown as chosen when each list opens.
     */
    public void setDefaultValue(String province, String city, String county) {
        mDefaultProvince = province;
        mDefaultCity = city;
        mDefaultCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        mListener = listener;
    }

    /**
     * The picks are made through successive single-choice dialogs, one per level, unlike the
     * library, which shows one dialog with linked wheels.
     */
    public void show() {
        final List<ProvinceEntity> provinces = provinces();
        ChoiceDialog.show(mActivity, "选择省份", names(provinces), indexOf(provinces, mDefaultProvince),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pickCity(provinces.get(which));
                    }
                });
    }

    private void pickCity(final ProvinceEntity province) {
        final List<CityEntity> cities = province.getCityList();
        ChoiceDialog.show(mActivity, "选择城市", names(cities), indexOf(cities, mDefaultCity),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only mode 1 stops at the city. Every other value, including the
                        // library's city-and-county mode, runs the full province, city and county
                        // chain here.
                        if (mAddressMode == 1) {
                            mListener.onAddressPicked(province, cities.get(which), null);
                        } else {
                            pickCounty(province, cities.get(which));
                        }
                    }
                });
    }

    private void pickCounty(final ProvinceEntity province, final CityEntity city) {
        ChoiceDialog.show(mActivity, "选择区县", names(city.getCountyList()),
                indexOf(city.getCountyList(), mDefaultCounty), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onAddressPicked(province, city, city.getCountyList().get(which));
                    }
                });
    }

    private static String[] names(List<? extends AddressEntity> entities) {
        String[] names = new String[entities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = entities.get(i).getName();
        }
        return names;
    }

    private static int indexOf(List<? extends AddressEntity> entities, String name) {
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static synchronized List<ProvinceEntity> provinces() {
        if (sProvinces == null) {
            try (InputStream in = AddressPicker.class.getResourceAsStream("address.json")) {
                sProvinces = JSON.parseObject(in, new TypeReference<List<ProvinceEntity>>() {
                }.getType());
            } catch (IOException e) {
                throw new IllegalStateException("address.json unreadable", e);
            }
        }
        return sProvinces;
    }
}
