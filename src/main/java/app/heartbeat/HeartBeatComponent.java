package app.heartbeat;

import app.components.ComponentBuilder;

public abstract class HeartBeatComponent {
    public static ComponentBuilder getComponent() {
        // Contributes one empty HeartBeatAgent to the set that HeartBeatController requires.
        // flushHeartbeats records nothing while that set is empty.
        return ComponentBuilder.of(new HeartBeatAgent() {}, HeartBeatAgent.class);
    }
}
