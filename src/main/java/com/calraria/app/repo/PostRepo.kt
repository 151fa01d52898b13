/*
 * Declares an interface with no members, so implementers supply nothing.
 */
package com.calraria.app.repo

interface PostRepo
