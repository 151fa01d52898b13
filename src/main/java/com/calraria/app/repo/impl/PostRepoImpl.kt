/*
 * Holds an injected RetrofitService but adds no members of its own.
 */
package com.calraria.app.repo.impl

import com.calraria.app.apis.RetrofitService
import com.calraria.app.repo.PostRepo
import javax.inject.Inject

class PostRepoImpl @Inject constructor(val service: RetrofitService) : PostRepo {
}
