/*
 * Declares an empty message class with no fields or behavior.
 */
package com.calraria.domin.entity.message

class Message
