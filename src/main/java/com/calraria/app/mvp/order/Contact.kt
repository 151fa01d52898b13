/*
 * Holds a client's name, phone and ID document; every field has a default.
 */
package com.calraria.app.mvp.order

data class Contact(val name: String = "", val phone: String = "", val card: String = "", val cardType: Int = 0/*0-身份证*/)
