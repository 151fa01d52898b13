package com.calraria.app.mvp.mine.message

import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.BatchSetReadDto
import com.calraria.app.dto.MessageTotalDto
import com.calraria.app.mvp.ICommonDataController
import com.calraria.architecture.dto.DataWrapperDto
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack

/**
 * The message screens' shared requests, in the form of BBSDataController: the unread totals, and
 * marking messages read. cb, when given, hears start, end and failure.
 */
object MessageDataController {

    /**
     * Asks for the unread count of each kind of message; success hears the answer.
     */
    fun getTotal(success: (DataWrapperDto<MessageTotalDto>) -> Unit = {}) {
        Tina.build()
            .call(MessageTotalDto.Request())
            .callBack(object : SiboTinaCallBack<DataWrapperDto<MessageTotalDto>>() {
                override fun onSuccessd(response: DataWrapperDto<MessageTotalDto>) {
                    success(response)
                }

                override fun onFail(ex: TinaException) {
                    // The counts are only a hint: a failure leaves them as they were.
                }
            })
            .request()
    }

    /**
     * Marks messages of one kind read: type 1 forum system notices, 2 comments, 3 likes and
     * collections. With id null every message of that kind is marked.
     */
    fun setReadStatus(
        type: Int,
        id: String? = null,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean>) -> Unit = {}
    ) {
        Tina.build()
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    cb?.start()
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    cb?.end()
                }
            })
            .call(BatchSetReadDto.Request(id, type))
            .callBack(object : SiboTinaCallBack<DataWrapperDto<Boolean>>() {
                override fun onSuccessd(response: DataWrapperDto<Boolean>) {
                    success(response)
                }

                override fun onFail(ex: TinaException) {
                    super.onFail(ex)
                    cb?.fail(ex.code, ex.errorMsg ?: "")
                }
            })
            .request()
    }
}
