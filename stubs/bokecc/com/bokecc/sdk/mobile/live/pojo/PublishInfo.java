// Stand-in for the live-video SDK (com.bokecc.sdk.mobile.live): the stream's publishing state,
// which the app only passes on.
package com.bokecc.sdk.mobile.live.pojo;

public class PublishInfo {
}
