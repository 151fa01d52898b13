/*
 * Declares an empty Post class with no properties or behavior.
 */
package com.calraria.domin.entity.home

class Post
