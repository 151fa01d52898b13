/*
 * Implements DetailRepo around a privately held injected RetrofitService and declares no members
 * of its own.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.DetailRepo

import javax.inject.Inject

class DetailRepoImpl @Inject constructor(private val service: RetrofitService) : DetailRepo {
}
