/*
 * Deprecated single and multiple choice option kinds, with a lookup from integer values.
 */
package com.calraria.domin.entity.exam

import kotlin.jvm.JvmStatic

@Deprecated("")
enum class OptionType(val value : Int,val desc : String) {
    RADIO(1,"单选"),
    CHECKBOX(2,"多选");

    companion object{

        @JvmStatic
        fun from(value : Int) : OptionType{
            for(item in OptionType.values()){
                if(item.value == value){
                    return item
                }
            }
            // Any unmatched value, such as 3 or 0, falls back to RADIO rather than failing.
            return RADIO
        }
    }

}
