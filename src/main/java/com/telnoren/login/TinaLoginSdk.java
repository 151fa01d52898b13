/*
 * Builds Tina instances configured as "LoginSdk", with a fixed default id or a given one.
 */
package com.telnoren.login;

import com.tianpeng.client.tina.Tina;

public class TinaLoginSdk {


    public static Tina createDefault() {
        return Tina.build(10009).config("LoginSdk");
    }

    public static Tina createWithId(int buyerid) {
        return Tina.build(buyerid).config("LoginSdk");
    }
}
