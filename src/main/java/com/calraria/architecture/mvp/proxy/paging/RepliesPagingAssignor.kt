/*
 * Paging Assignor that also marks a reply item approved or unapproved by id.
 */
package com.calraria.architecture.mvp.proxy.paging

interface RepliesPagingAssignor : PagingAssignor {

    fun markItemApproved(itemId: String)

    fun markItemUnApproved(itemId: String)

}
