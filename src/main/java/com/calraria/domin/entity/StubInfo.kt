/*
 * An empty class with no fields or behavior.
 */
package com.calraria.domin.entity

class StubInfo
