/*
 * Exposes PostFragment.postDetailDto as a mutable property reference whose reads and writes go
 * straight to the bound fragment.
 */
package com.calraria.app.mvp.home

import com.calraria.app.dto.PostDetailDto
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to the fragment's postDetailDto property.
internal class PostDetailDtoReference(fragment: PostFragment) : MutablePropertyReference0(fragment) {

  override fun get(): Any? {
    return (receiver as PostFragment).postDetailDto
  }

  /**
   * The cast means that setting anything other than a PostDetailDto, including null, throws.
   */
  override fun set(value: Any?) {
    (receiver as PostFragment).postDetailDto = value as PostDetailDto
  }

  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass(PostFragment::class.java)

  override val name: String
    get() = "postDetailDto"

  /**
   * JVM descriptor of the property's getter.
   */
  override fun getSignature(): String =
    "getPostDetailDto()Lcom/calraria/app/dto/PostDetailDto;"

}
