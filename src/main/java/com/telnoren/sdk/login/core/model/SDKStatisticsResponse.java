package com.telnoren.sdk.login.core.model;

/**
 * The answer to a statistics report.
 */
public class SDKStatisticsResponse extends BaseResponse {
}
