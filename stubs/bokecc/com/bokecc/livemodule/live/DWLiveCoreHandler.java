// Stand-in for the live-video demo module's DWLiveCoreHandler (com.bokecc.livemodule.live): what
// the room offers. Rooms here have a chat, no document, no Q&A and no video call.
package com.bokecc.livemodule.live;

public class DWLiveCoreHandler {
    private static DWLiveCoreHandler instance;

    public static synchronized DWLiveCoreHandler getInstance() {
        if (instance == null) {
            instance = new DWLiveCoreHandler();
        }
        return instance;
    }

    public boolean isRtcing() {
        return false;
    }

    public boolean hasPdfView() {
        return false;
    }

    public boolean hasChatView() {
        return true;
    }

    public boolean hasQaView() {
        return false;
    }

    public void setDwLiveBarrageListener(DWLiveBarrageListener listener) {
    }
}
