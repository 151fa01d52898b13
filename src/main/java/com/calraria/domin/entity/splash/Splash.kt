/*
 * Declares a Splash class that has no fields and no behaviour.
 */
package com.calraria.domin.entity.splash

class Splash {
}
