/*
 * Builds request bodies and parses responses for identity card checks: fetching cached card image
 * URLs, running OCR on uploaded images and verifying a name against a card number. It also runs a
 * background licence check for the card quality library. Request bodies take orderId and
 * updateCode from Session, which MainProxy fills after the route request, so those calls assume it
 * ran first. Parsers return null only when the response is not a JSON object, and they read detail
 * fields only when resCode is "1".
 */
package com.telnoren.face.network.biz;

import android.content.Context;
import android.os.Handler;

import com.megvii.idcardlib.util.Util;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.telnoren.face.log.RunningInfo;
import com.telnoren.face.network.entity.IDCardVerifyEntity;
import com.telnoren.face.network.entity.OCREntity;
import com.telnoren.face.session.Session;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份证识别
 */
public class IDCardBiz extends BaseBiz {

    /**
     * 旷视身份证识别授权
     *
     * @param context
     * @param handler
     */
    public void netWorkWarranty4IDCard(final Context context, final Handler handler) {

        final String uuid = Util.getUUIDString(context);

        RunningInfo.out("身份证验证id: " + uuid);

        // 联网授权,校验licence
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs on a new thread so the network licence fetch does not block the caller.
                    // The result comes back only as an empty message to handler, whose what is
                    // AUTHORIZATION_SUCCESS (0) or AUTHORIZATION_FAIL (1).
                    Manager manager = new Manager(context);
                    IDCardQualityLicenseManager idcardManager = new
                            IDCardQualityLicenseManager(context);
                    manager.registerLicenseManager(idcardManager);
                    manager.takeLicenseFromNetwork(uuid);
                    // Success is judged by the cached licence after the network fetch: a positive
                    // value from checkCachedLicense counts as authorised, and zero or less as
                    // failure. If any call here throws, no message is sent at all.
                    if (idcardManager.checkCachedLicense() > 0) {
                        handler.sendEmptyMessage(AUTHORIZATION_SUCCESS);
                    } else {
                        handler.sendEmptyMessage(AUTHORIZATION_FAIL);
                    }
                } catch (Exception e) {
                }
            }
        }).start();

    }

    /**
     * OCR缓存的请求参数
     *
     * @return
     */
    public String getOCRCacheRequestParam() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Only the session order id is sent, so Session.orderId must already be set by the
            // route request.
            jsonObject.put("orderId", Session.orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 解析缓存的URL的响应结果
     *
     * @param orcCacheUrl
     * @return
     */
    public OCREntity parseOCRCacheResponseParam(String orcCacheUrl) {
        JSONObject object;
        OCREntity orcEntity = null;
        try {
            object = new JSONObject(orcCacheUrl);
            orcEntity = new OCREntity();
            parseBaseParam(object, orcEntity);
            // Only resCode "1" fills the URLs; any other code leaves them unset, which
            // IdCardProxy.stuffLastOcr reads as no cached image and reports as a failure.
            if (orcEntity.getResCode().equalsIgnoreCase("1")) {
                orcEntity.setBackUrl(object.optString("backUrl"));
                orcEntity.setFrontUrl(object.optString("frontUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orcEntity;
    }

    /**
     * OCR识别的入参
     *
     * @param frontUrl
     * @param backUrl
     * @return
     */
    public String getOCRRequestParam(String frontUrl, String backUrl) {
        JSONObject jsonObject = new JSONObject();

        try {
            // A null URL for either side drops that key, since org.json's put removes a key whose
            // value is null.
            jsonObject.put("backUrl", backUrl);
            jsonObject.put("frontUrl", frontUrl);
            // orderId and updateCode are the values MainProxy stored from the route response.
            jsonObject.put("orderId", Session.orderId);
            jsonObject.put("updateCode", Session.updateCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * OCR识别的响应
     *
     * @param ocrResponse
     * @return
     */
    public OCREntity parseOCRResponseParam(String ocrResponse) {
        JSONObject object;
        OCREntity orcEntity = null;
        try {
            object = new JSONObject(ocrResponse);
            orcEntity = new OCREntity();
            parseBaseParam(object, orcEntity);
            // Card fields are read only on resCode "1". gender and isTerm are ints that default to
            // 0 when missing, and the name comes from the realName key.
            if (orcEntity.getResCode().equalsIgnoreCase("1")) {
                orcEntity.setAddress(object.optString("address"));
                orcEntity.setBirthday(object.optString("birthday"));
                orcEntity.setGender(object.optInt("gender"));
                orcEntity.setIdCardNo(object.optString("idCardNo"));
                orcEntity.setIsTerm(object.optInt("isTerm"));
                orcEntity.setIssuedBy(object.optString("issuedBy"));
                orcEntity.setName(object.optString("realName"));
                orcEntity.setRace(object.optString("race"));
                orcEntity.setValidDate(object.optString("validDate"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return orcEntity;
    }

    /**
     * 校验身份证的请求参数
     *
     * @param idcardNum
     * @param username
     * @return
     */
    public String getIDCardRequestParam(String idcardNum, String username) {
        JSONObject jsonObject = new JSONObject();
        try {
            // setBaseJsonStr adds nothing in BaseBiz, and this class does not override it.
            setBaseJsonStr(jsonObject);
            jsonObject.put("idCardNo", idcardNum);
            jsonObject.put("realName", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 解析身份证识别的请求参数
     *
     * @param verifyParam
     * @return
     */
    public IDCardVerifyEntity parseIDCardRequestParam(String verifyParam) {
        JSONObject object;
        IDCardVerifyEntity idcardEntity = null;

        try {
            // Only the common fields are parsed; callers decide pass or fail from resCode.
            object = new JSONObject(verifyParam);
            idcardEntity = new IDCardVerifyEntity();
            parseBaseParam(object, idcardEntity);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return idcardEntity;
    }

}
