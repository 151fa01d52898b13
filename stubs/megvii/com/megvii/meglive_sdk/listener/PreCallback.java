// Stand-in for the Megvii face and ID-card SDKs (com.megvii.*, vendor AARs no registry serves):
// told how the face check's preparation went (errorCode 1000 is ready).
package com.megvii.meglive_sdk.listener;

public interface PreCallback {
    void onPreStart();

    void onPreFinish(String bizToken, int errorCode, String errorMessage);
}
