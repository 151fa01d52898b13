/*
 * Pairs emoji text codes with drawable resources by list position, so emojiCode[i] is drawn with
 * emojiRes[i]; each list holds eight entries.
 */
package com.calraria.app.utils

import com.calraria.app.R

object EmojiUtils {
    val emojiCode = listOf(
        "[哈哈]",
        "[呵呵]",
        "[嘻嘻]",
        "[可爱]",
        "[可怜]",
        "[挖鼻屎]",
        "[吃惊]",
        "[害羞]"
    )

    val emojiRes = listOf(
        R.drawable.laugh,
        R.drawable.smilea_thumb,
        R.drawable.tootha_thumb,
        R.drawable.tza_thumb,
        R.drawable.kl_thumb,
        R.drawable.kbsa_thumb,
        R.drawable.cj_thumb,
        R.drawable.shamea_thumb
    )
}
