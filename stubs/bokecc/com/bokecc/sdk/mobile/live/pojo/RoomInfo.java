// Stand-in for the live-video SDK (com.bokecc.sdk.mobile.live): the room logged in to. Rooms here
// run no marquee and no barrage (1 would mean on).
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
    private final String id;

    public RoomInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getOpenMarquee() {
        return 0;
    }

    public int getBarrage() {
        return 0;
    }
}
