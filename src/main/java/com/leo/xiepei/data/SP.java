/*
 * Keeps a stored string under "pwd" and checks input against it with a growing lockout. Each check
 * records the time in seconds and a failure count. After five failures getInterTime makes isUser
 * return -99 until the wait has passed.
 */
package com.leo.xiepei.data;

import android.text.TextUtils;

import com.ly.storage.SPUtil;

public class SP {
    public static void SaveUser(String user) {

        // The key is prefixed once; input that already starts with it is stored unchanged.
        if (!TextUtils.isEmpty(user) && !user.startsWith(SPUtil.getKey())) {
            user = SPUtil.getKey() + user;
        }

        SPUtil.put("pwd", user);


    }

    public static boolean hasUser() {

        return !TextUtils.isEmpty(getUser());
    }

    public static String getUser() {
        // replaceAll treats the key as a regex and strips every match, not only the prefix.
        return SPUtil.getString("pwd", "").replaceAll(SPUtil.getKey(), "");
    }

    /**
     * Returns -1 if nothing is saved, -2 for empty input, -99 while locked, 0 on a match, -3 on a
     * mismatch. Locked attempts return before counting.
     */
    public static int isUser(String nameInput) {
        if (!hasUser()) return -1;


        if (TextUtils.isEmpty(nameInput)) return -2;



        if (getInterTime() > 0) return -99;


        // getUser has the key stripped, so the input is compared as typed.
        boolean sure = nameInput.equals(getUser());


        SPUtil.put("lastAction", System.currentTimeMillis() / 1000);

        if (sure) {
            SPUtil.put("count", 0);

        } else {
            SPUtil.put("count", SPUtil.getInt("count", 0) + 1);
        }

        return sure ? 0 : -3;
    }


    //时间间隔
    public static long getInterTime() {

        int count = SPUtil.getInt("count", 0);

        if (count < 5) {
            return 0;
        }
        // Waits are 10 minutes for 5–9 failures, one hour for 10–14, six hours for 15–19 and
        // twelve hours from 20. Example: count 7 with the last action at 1000 s gives an end of
        // 1600.
        long interSece = count < 10 ? 10 * 60 :
                (count < 15 ? 60 * 60 :
                        (count < 20 ? 6 * 60 * 60 : 12 * 60 * 60));

        long endTime = SPUtil.getLong("lastAction", 0) + interSece;


        // Seconds left; at 1300 s the example gives 300. Zero or less means unlocked.
        return endTime - System.currentTimeMillis() / 1000;
    }
}
