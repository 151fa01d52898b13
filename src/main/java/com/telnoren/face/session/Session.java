package com.telnoren.face.session;

import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;

/**
 * The state of the verification under way, shared by its screens: the order, whether it is an
 * update (2), the phone to verify, the ID card read and confirmed, and the face check's token and
 * signature.
 */
public class Session {
    public static String orderId;
    public static int updateCode;
    public static String mobile;
    public static OCREntity ocrEntity;
    public static IDCardVerifyEntity idCardEntity;
    public static String bizToken;
    public static String sign;

    private Session() {
    }
}
