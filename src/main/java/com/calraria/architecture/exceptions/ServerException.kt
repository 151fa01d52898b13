/*
 * Defines an IllegalStateException subtype that carries only a message.
 */
package com.calraria.architecture.exceptions

class ServerException(msg: String) :IllegalStateException(msg)
