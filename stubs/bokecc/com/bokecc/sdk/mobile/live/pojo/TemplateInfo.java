// Stand-in for the live-video SDK (com.bokecc.sdk.mobile.live): the room's layout template, which
// the app only passes on.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
}
