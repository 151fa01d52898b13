/*
 * Base Tina callback that checks the shape of a successful response before passing it to
 * subclasses through onSuccessd, and shows failures as short toasts. A response reaches onSuccessd
 * only if it is a DataWrapperDto with non-null data and, when that data is a ListWrapperDto,
 * non-null content. Any other shape shows a format-error toast tagged code=01, 02 or 03 instead.
 * Cached responses are ignored.
 */
package com.calraria.app.config.http

import android.text.TextUtils
import android.widget.Toast
import com.calraria.app.SiboApp
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.dto.ListWrapperDto
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCacheCallBack

abstract class SiboTinaCallBack<T> : TinaSingleCacheCallBack<T> {
    override fun onSuccess(response: T) {
        if (response is DataWrapperDto<*>) {
            val s: T = response
            val dto = s as DataWrapperDto<*>
            if (dto.data != null) {
                if (dto.data is ListWrapperDto<*>) {
                    if ((dto.data as ListWrapperDto<*>).content != null) {
                        onSuccessd(s)
                    } else
                        Toast.makeText(SiboApp.instance, "数据格式错误,code=01", Toast.LENGTH_SHORT)
                            .show()

                } else {
                    onSuccessd(s)
                }
            } else {
                Toast.makeText(SiboApp.instance, "数据格式错误,code=02", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(SiboApp.instance, "数据格式错误,code=03", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFail(ex: TinaException) {
        when (ex.code) {
            // Code 112 uses a fixed re-login message when errorMsg is empty; 113 shows the server
            // message as is, and every other code shows its code and message.
            112 -> if (TextUtils.isEmpty(ex.errorMsg)) {
                Toast.makeText(SiboApp.instance, "请重新登录", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(SiboApp.instance, "${ex.errorMsg}", Toast.LENGTH_SHORT).show()
            }
            113 -> Toast.makeText(SiboApp.instance, "${ex.errorMsg}", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(
                SiboApp.instance,
                "获取数据错误, code=" + ex.code + " " + ex.errorMsg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCache(response: T) {
    }

    abstract fun onSuccessd(response: T)
}
