/*
 * Holds one exam question as plain data: its text, image, author, option type, options, the user's
 * answers, the correct answers, analyses and teachers. Every field has a default, so a blank item
 * can be built with no arguments.
 */
package com.calraria.domin.entity.exam

data class ProblemItem(
    val id: String = "",
    val index: String = "",
    val question: String = "",
    val questionImg: String = "",
    //试题原作者
    val author:String="",
    val optionType: OptionType = OptionType.RADIO,
    val options: List<OptionItem> = emptyList(),
    val myAnswers:List<String> = emptyList(),
    val corrects: List<String> = emptyList(),
    val analysis: List<Analysis> = emptyList(),
    val teachers:List<Teacher> = emptyList()
) {
    /**
     * Unlike the outer fields, state, isChecked and isEnabled are var, so an option can change in
     * place. Equality and hashing read their current values.
     */
    data class OptionItem(
        val id: String = "",
        val index: String = "",
        val desc: String = "",
        val img: String = "",
        var state: State = State.IDLE,
        var isChecked:Boolean = false,
        var isEnabled:Boolean = true
    ) {
        /**
         * A new option starts in IDLE unless another state is passed.
         */
        enum class State{
            IDLE,
            CHECK,
            ERR
        }
    }
}
