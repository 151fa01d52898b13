package com.telnoren.face.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

public class Utils {

    private static final Pattern CHS = Pattern.compile("^[\\u4e00-\\u9fa5·•]+$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private Utils() {
    }

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether name is written in Chinese characters only (the middle dot of some names allowed).
     */
    public static boolean isChs(String name) {
        return name != null && CHS.matcher(name).matches();
    }

    /**
     * Whether no is an 18-character resident ID number whose last character is its check digit.
     */
    public static boolean isIDCard(String no) {
        if (no == null || !ID_CARD.matcher(no).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(no.charAt(17)) == CHECK[sum % 11];
    }
}
