/*
 * Uploads locally stored video progress to the server. On an IO coroutine it reads every stored
 * video record and sends one progress request for each record whose order and video ids are both
 * positive. The success and failure callbacks are empty, so results are not acted on and a failed
 * record is not retried here.
 */
package com.calraria.app.mvp.video

import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.RecordVideoTimeDto
import com.calraria.app.helper.download.DownloadManager
import com.calraria.architecture.dto.DataWrapperDto
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VideoDataController {
    /**
     * 本地有记录上传至服务端
     */
    fun syncProgress(){

        // A new scope is created on each call and is not tied to any lifecycle; the stored list is
        // read on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch{
            val list=DownloadManager.getAllVideoListByUid()
            list.forEach {
                // Records with a zero or negative id are skipped and never sent.
                if(it.videoId>0&&it.orderId>0){
                    Tina.build().call(RecordVideoTimeDto.Request(it.orderId,it.videoId,it.progress,it.progressPercent,it.updateTime)).callBack(object:SiboTinaCallBack<DataWrapperDto<Boolean>>(){
                        override fun onFail(ex: TinaException) {

                        }

                        override fun onSuccessd(response: DataWrapperDto<Boolean>) {

                        }

                    }).request()
                }
            }
        }
    }
}
