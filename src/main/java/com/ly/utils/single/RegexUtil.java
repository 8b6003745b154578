package com.ly.utils.single;

/**
 * 格式校验
 */
public class RegexUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19. Null is false.
     */
    public static boolean isPhoneNum(String phone) {
        // String.matches must match the whole string, so no anchors are needed.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 6 to 20 letters or digits. Null is false.
     */
    public static boolean isPwdSimple(String pwd) {
        return pwd != null && pwd.matches("[a-zA-Z0-9]{6,20}");
    }
}
