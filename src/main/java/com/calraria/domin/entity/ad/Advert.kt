/*
 * Declares Advert as an empty class with no properties or behaviour.
 */
package com.calraria.domin.entity.ad

class Advert
