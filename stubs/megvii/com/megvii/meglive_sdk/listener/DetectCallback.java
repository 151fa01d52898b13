// Stand-in for the Megvii face and ID-card SDKs (com.megvii.*, vendor AARs no registry serves):
// told how the face check went (errorCode 1000 is passed, data the recording).
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {
    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String data);
}
