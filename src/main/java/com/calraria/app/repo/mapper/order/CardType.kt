/*
 * Enumerates card types by numeric id and description; from scans every constant and returns OTH
 * when no id matches, e.g. 9.
 */
package com.calraria.app.repo.mapper.order

enum class CardType(val id: Int, val desc: String) {
    COM(1, "组织机构代码"),
    CAD(2, "身份证"),
    PAS(3, "护照"),
    SOC(4, "统一社会信用代码"),
    OTH(5, "其他");

    companion object {
        @JvmStatic
        fun from(value: Int): CardType {
            CardType.values().forEach {
                if (value == it.id) {
                    return it
                }
            }
            return OTH
        }
    }
}
