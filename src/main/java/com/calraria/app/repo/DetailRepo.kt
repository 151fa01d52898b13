/*
 * Declares an empty repository interface with no members.
 */
package com.calraria.app.repo

interface DetailRepo
