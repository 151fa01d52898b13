// Stand-in for the Tina network library (not served by any registry): the base of every request
// class; its fields are the request's parameters.
package com.tianpeng.client.tina.model;

public class TinaBaseRequest {
}
