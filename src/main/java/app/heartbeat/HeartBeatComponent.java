package app.heartbeat;

import com.google.firebase.components.Component;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

public abstract class HeartBeatComponent {
    public static Component getComponent() {
        // Contributes one empty HeartBeatConsumer to the set that HeartBeatController requires.
        // flushHeartbeats records nothing while that set is empty.
        return Component.intoSet(new HeartBeatConsumer() {}, HeartBeatConsumer.class);
    }
}
