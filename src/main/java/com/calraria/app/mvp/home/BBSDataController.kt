/*
 * Wraps the forum server calls behind one singleton: banners, categories, reply lists, tip-offs
 * and approvals, removing collections, following categories and users, replying, publishing and
 * file upload. Every method except upload builds a request object, passes it to a Tina.build()
 * chain and hands the decoded DataWrapperDto to the caller's success lambda from onSuccessd. When
 * a controller is passed, the chain's start and end hooks forward to its start and end, and a few
 * methods also route failures to its fail. upload does not use the Tina request path: it takes the
 * client from a Tina builder and sends a multipart OkHttp call itself on an IO coroutine.
 */
package com.calraria.app.mvp.home

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.calraria.app.Config
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.AttentionListDto
import com.calraria.app.dto.BBSBannersDto
import com.calraria.app.dto.IndexPlateDto
import com.calraria.app.dto.PostDetailDto
import com.calraria.app.dto.PostItemDto
import com.calraria.app.dto.ReplierDto
import com.calraria.app.dto.RichSectionDto
import com.calraria.app.dto.UploadResultDto
import com.calraria.app.mvp.ICommonDataController
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/**
 * Has no fields, so it keeps no state between calls. Each method builds a fresh chain, so calls
 * may overlap, and results reach callers only through the lambdas and controller they pass in.
 */
object BBSDataController {
    /**
     * Only the end hook is wired here, so a caller that shows progress must start it itself.
     * success gets the whole wrapper, whose list may be null.
     */
    fun getBanner(
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<List<BBSBannersDto>?> ) -> Unit = {}
    ) {
        Tina.build()
            .call(
                BBSBannersDto.Request()
            )
            .endCallBack(object: TinaEndCallBack{
                override fun end() {
                    cb?.end()
                }
            })
            .callBack(
                object:SiboTinaCallBack< DataWrapperDto<List<BBSBannersDto>?> >(){
                    override fun onSuccessd(response: DataWrapperDto<List<BBSBannersDto>?>) {
                    success(response)
                    }
                }

            ).request()
    }

    /**
     * Takes no controller, so the caller gets no start, end or fail notice and hears back only on
     * success.
     */
    fun getCategory(
        success: (DataWrapperDto<IndexPlateDto?> ) -> Unit = {}
    ) {
        Tina.build()
            .call(
                IndexPlateDto.Request(
                )
            )
            .callBack(
                object:SiboTinaCallBack< DataWrapperDto<IndexPlateDto?> >(){
                    override fun onSuccessd(response: DataWrapperDto<IndexPlateDto?>) {
                    success(response)
                    }
                }

            ).request()
    }

    /**
     * Sends the share record and returns nothing; the caller cannot learn whether it reached the
     * server.
     */
    fun recordShare(id: String) {
        Tina.build()
            .call(
                PostDetailDto.RequestRecordShare(
                   id
                )
            )
            .callBack(
                object:SiboTinaCallBack< DataWrapperDto<Any?> >(){
                    // Left empty because the response is not needed, but overriding it is still
                    // required to build the callback.
                    override fun onSuccessd(response: DataWrapperDto<Any?>) {
                    }

                    override fun onFail(ex: TinaException) {
                        //分享请求失败忽略即可
                    }
                }

            ).request()
    }

    /**
     * type is passed through unchanged as actionType. postId and reason may be null. No onFail
     * override exists here, so a failure never reaches the controller's fail from this method.
     */
    fun operation(
        type:Int,
        tId: String,
        postId: String? = null,
        reason: String? = null,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?> ) -> Unit = {}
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
            }).call(
                PostDetailDto.RequestTipOff(
                   actionType = type,
                    tid = tId,
                    postId = postId,
                    reasonTxt = reason,
                )
            )
            .callBack(
                object:SiboTinaCallBack<DataWrapperDto<Boolean?> >(){
                    override fun onSuccessd(response: DataWrapperDto<Boolean?>) {
                    success(response)
                    }
                }

            ).request()
    }

    /**
     * @param tId  帖子id
     * @param postId  帖子回复id
     */
    fun unApprove(
        tId: String,
        postId: String? = null,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?> ) -> Unit = {}
    ) {
        // tid is required, while postId stays null unless a reply id is given. The result flows to
        // success exactly as in operation.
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
            }).call(
                PostDetailDto.RequestUnApprove(
                    tid = tId,
                    postId = postId,
                )
            )
            .callBack(
                object:SiboTinaCallBack<DataWrapperDto<Boolean?> >(){
                    override fun onSuccessd(response: DataWrapperDto<Boolean?>) {
                    success(response)
                    }
                }

            ).request()
    }

    /**
     * Fixes the type to 3, so removePostCollect(ids) is the same call as removeCollect(ids, 3, cb,
     * success).
     */
    fun removePostCollect(
        ids: String,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?> ) -> Unit = {}
    ){
        removeCollect(
            ids,
            3,cb,success
        )
    }

    fun removeCollect(
        ids: String,
        type:Int,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?> ) -> Unit = {}
    ) {
        // The request constructor takes type first and then ids, the reverse of this method's
        // parameter order.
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
            }).call(
                PostItemDto.RequestRemoveCollect(
                    type,
                    ids
                )
            )
            .callBack(
                object:SiboTinaCallBack<DataWrapperDto<Boolean?> >(){
                    override fun onSuccessd(response: DataWrapperDto<Boolean?>) {
                    success(response)
                    }
                }

            ).request()
    }

    /**
     * bodySections is serialized to a JSON string with fastjson before sending, and the request's
     * third argument is always null here. stand may be null.
     */
    fun submitThread(
        tid: String,
        stand:Int ? = null,
        bodySections:List<RichSectionDto>,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?> ) -> Unit = {}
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
            }).call(
                PostDetailDto.RequestReplyThread(
                    tid,stand,null,
                    JSON.toJSONString(bodySections)
                )
            )
            .callBack(
                object:SiboTinaCallBack<DataWrapperDto<Boolean?> >(){
                    override fun onSuccessd(response: DataWrapperDto<Boolean?>) {
                    success(response)
                    }
                }

            ).request()
    }

    /**
     * page defaults to 1. It is not a constructor argument, so it is assigned on the built request
     * before the call.
     */
    fun getReplyList(
        tid: String,
        justPoster:Int? = null,
        sort:Int? = null,
        page :Int = 1,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<ListWrapperDto<ReplierDto>?> ) -> Unit = {}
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
            }).call(
                ReplierDto.Request(
                   tid, justPoster, sort
                ).apply {
                    // The explicit this is required. Inside apply, a bare page resolves to the
                    // function parameter and not the request's property, so page = page would not
                    // set the request.
                    this.page = page
                }
            )
            .callBack(
                object:SiboTinaCallBack<DataWrapperDto<ListWrapperDto<ReplierDto>?> >(){
                    override fun onSuccessd(response: DataWrapperDto<ListWrapperDto<ReplierDto>?>) {
                    success(response)
                    }
                }

            ).request()
    }

    /**
     * attention is sent as given. The Boolean overload below maps true to 1 and false to 2.
     */
    fun attentionCategory(
        categoryId: Int,
        attention:Int,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?> ) -> Unit = {}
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
            }).call(
                IndexPlateDto.RequestFav(
                    categoryId, attention
                )
            )
            .callBack(
                object:SiboTinaCallBack<DataWrapperDto<Boolean?> >(){
                    override fun onSuccessd(response: DataWrapperDto<Boolean?>) {
                    success(response)
                    }

                    // super.onFail is not called here, so failure goes only to the controller's
                    // fail with the exception's code and message. publish, by contrast, calls
                    // super first.
                    override fun onFail(ex: TinaException) {
                        cb?.fail(ex.code,ex.errorMsg)
                    }
                }

            ).request()
    }

    fun attentionCategory(
        categoryId: Int,
        attention:Boolean,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?> ) -> Unit = {}
    ){
        // For example, attentionCategory(7, true) sends (7, 1) and attentionCategory(7, false)
        // sends (7, 2).
        attentionCategory(categoryId,if(attention)1 else  2,cb,success)
    }

    /**
     * attention becomes 1 when true and 2 when false. name and referer are not sent to the server
     * and are used only for the stat event after success.
     */
    fun attentionUser(
        uid: Int,
        attention: Boolean,
        name: String = "",
        referer: String = "",
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<Boolean?>) -> Unit = {}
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
            }).call(
                AttentionListDto.RequestCare(
                    uid,
                    if (attention) 1 else 2
                )
            ).callBack(
                object : SiboTinaCallBack<DataWrapperDto<Boolean?>>() {
                    override fun onSuccessd(response: DataWrapperDto<Boolean?>) {
                        success(response)
                        //数据上传
                        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(referer)) {
                            UdidManager.stat(SiboApp.instance?.applicationContext!!,UdidManager.CLICK_ATTENTION_USER) {
                                // The item attribute joins uid and name with a comma: uid 42 and
                                // name "Ann" give "42,Ann". The referer is sent as given, even
                                // when empty, provided name was not.
                                mutableMapOf(
                                    UdidManager.ATTRIBUTE_ITEM to ("$uid,$name"),
                                    UdidManager.ATTRIBUTE_REFERER to referer
                                )
                            }
                        }
                    }
                }
            ).request()
    }

    /**
     * Every request field is forwarded by position, so the argument order here must match the
     * RequestPublish constructor. The null sits between textImgList and threadType.
     */
    fun publish(
        fid: String,
        typeId: String,
        subject: String,
        publishStatus: Int = 1,
        affirmPoint: String? = null,
        negaPoint: String? = null,
        voteStartTime: Long? = null,
        voteEndTime: Long? = null,
        maxChoices: Int? = null,
        overtl: Int? = null,
        visibilityPoll: Int? = null,
        pollOptions: String? = null,
        voteType: Int = 1,
        textImgList: String,
        threadType: Int = 1,
        cb: ICommonDataController? = null,
        success: (DataWrapperDto<String?>) -> Unit = {}

    ){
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
            .call(
                PostDetailDto.RequestPublish(
                   fid, typeId, subject, publishStatus, affirmPoint, negaPoint,voteStartTime,voteEndTime,maxChoices,overtl,
                    visibilityPoll,pollOptions,voteType,textImgList,null,threadType
                )
            )
            .callBack(
                object : SiboTinaCallBack<DataWrapperDto<String?>>() {
                    override fun onSuccessd(response: DataWrapperDto<String?>) {
                        success(response)
                    }

                    override fun onFail(ex: TinaException) {
                        // The base failure handling runs first, and then the controller's fail
                        // gets the exception's code and message.
                        super.onFail(ex)
                        cb?.fail(ex.code,ex.errorMsg)
                    }
                }
            ).request()
    }

    /**
     * Runs on an IO coroutine because the OkHttp call below blocks. Both success and the failure
     * call to cb are posted back to the main thread, and start and end are never called here.
     */
    fun upload(path:String, cb: ICommonDataController? = null, success: (UploadResultDto) -> Unit = {}) {
        CoroutineScope(Dispatchers.IO).launch {
            val file = File(path)
            val tina = Tina.build()
            val mHttpClent = tina.client
            // The whole file becomes the body, with the multipart media type. Reading happens when
            // the call runs, so a missing file shows up as an exception inside the try.
            val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val multipartBody =
                MultipartBody.Builder().apply {
                    // The form part is named "file" and carries the file's own name, for example
                    // "a.jpg" for path "/x/a.jpg".
                    this.setType(MultipartBody.FORM).addFormDataPart("file", file.name, fileBody)
                }.build()

            val request =   Request.Builder().apply {
                // The token is read from SiboApp when the request is built, so a token set after
                // upload starts is not used by this request.
                addHeader("appToken", SiboApp.token)
                addHeader("device","android")
                // "upload/" is appended directly to HOST_URL with no separator added.
                url("${Config.HOST_URL}upload/")
                post(multipartBody)
            }.build()
            try {
            // execute blocks this IO thread until the server answers or throws. Any exception
            // thrown from here through parsing lands in the catch below.
            val response = mHttpClent.newCall(request).execute()
            // use closes the response whichever branch runs, which releases its body and
            // connection.
            response.use {
            if (response.isSuccessful && response.code() >= 200 && response.code() <= 299) {
                // The body string is read once and parsed with Gson into UploadResultDto on the IO
                // thread. Only the callback is moved to the main thread.
                val data = Gson().fromJson(
                    response.body()?.string(),
                    UploadResultDto::class.java
                )
                Handler(Looper.getMainLooper()).post {
                    success(data)
                }
            }else{
                // A non-2xx status is reported with code -1 and an empty message, the same as an
                // exception, so the controller cannot tell the two apart.
                Handler(Looper.getMainLooper()).post {
                    cb?.fail(-1,"")
                }
            }
            }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    cb?.fail(-1,"")
                }
            }
        }
    }
}
