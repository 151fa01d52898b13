/*
 * Marker interface with no members for model types to implement.
 */
package com.telnoren.platform.provider.base;

public interface BaseModel {
}
