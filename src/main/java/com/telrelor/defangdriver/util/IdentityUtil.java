/*
 * Validates an 18-character ID number in two steps. First a pattern checks length, year prefix,
 * month, day and the final character, then a weighted checksum is computed over the first 17
 * digits.
 */
package com.telrelor.defangdriver.util;

import java.util.regex.Pattern;

/**
 * 身份证号校验
 */
public class IdentityUtil {

    /**
     * 6 位地区码 + 出生年月日 + 3 位顺序码 + 校验码
     */
    private static final Pattern ID_CARD = Pattern.compile(
            "^\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18 位身份证号：格式正确且最后一位校验码相符
     */
    public static boolean checkIDCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // After the pattern check, each of the first 17 characters is a digit, so subtracting
            // '0' gives its value.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 picks the expected final character; for example, a remainder of 2 expects X. A
        // lowercase x passes because it is upper-cased.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
