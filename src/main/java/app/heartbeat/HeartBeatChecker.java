/*
 * Reports, for a given string, which heartbeat is due; each status carries an int code from 0 to
 * 3.
 */
package app.heartbeat;

public interface HeartBeatChecker {
    public enum HeartBeatStatus {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        private final int code;

        HeartBeatStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    HeartBeatStatus getStatus(String str);
}
