/*
 * Exam progress states, each keyed by an integer value, with a lookup from stored integers.
 */
package com.calraria.domin.entity.exam

import kotlin.jvm.JvmStatic

enum class ExamState(val value : Int){
    DISABLE(-1),
    INITIAL(1),//开启新试卷
    PART(2),//已开始
    FINISHED(3);


    companion object{
        @JvmStatic
        fun from(value : Int) : ExamState{
            for(item in ExamState.values()){
                if(value == item.value){
                    return item
                }
            }
            // Unmatched values, such as 0, fall back to DISABLE.
            return DISABLE
        }
    }
}
