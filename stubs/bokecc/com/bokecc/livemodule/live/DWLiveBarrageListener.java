// Stand-in for the live-video demo module (com.bokecc.livemodule.live): told when the teacher turns
// the barrage on or off.
package com.bokecc.livemodule.live;

public interface DWLiveBarrageListener {
    void onBarrageOn();

    void onBarrageOff();
}
