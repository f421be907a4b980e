/*
 * Records app heartbeats and hands them out as an encoded payload. component registers the class
 * under both interfaces and builds it from the container: the storage key comes from AppOptions,
 * the agent set is required, and TimeSource is optional. flushHeartbeats records the current time
 * on the background executor, while getPayload reads the stored records on the same executor and
 * turns them into gzip-compressed, Base64-encoded JSON. getStatus, recording and payload building
 * all synchronize on this instance, so storage reads, writes and flushes never interleave. When
 * the device user is still locked, both task methods finish at once without touching storage.
 */
package app.heartbeat;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.core.AppOptions;

import app.concurrent.BackgroundExecutor;

import app.components.ComponentBuilder;
import app.components.ComponentContainer;
import app.components.Dependency;
import app.components.Qualified;

import app.time.TimeSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.inject.Provider;

public class HeartBeatController implements PayloadProvider, HeartBeatChecker {
    public static ComponentBuilder component() {
        Qualified<Executor> backgroundExecutor = Qualified.qualified(BackgroundExecutor.class, Executor.class);
        return ComponentBuilder.component(HeartBeatController.class, PayloadProvider.class, HeartBeatChecker.class)
            .dependency(Dependency.required(Context.class))
            .dependency(Dependency.required(AppOptions.class))
            .dependency(Dependency.requiredSet(HeartBeatAgent.class))
            .dependency(Dependency.optional(TimeSource.class))
            .dependency(Dependency.requiredQualified(backgroundExecutor))
            .factory(container -> create(backgroundExecutor, container))
            .build();
    }

    /**
     * AppOptions.getKey supplies the string that createStorage passes to HeartBeatStorage.
     */
    private static HeartBeatController create(Qualified<Executor> backgroundExecutor, ComponentContainer container) {
        return new HeartBeatController(
            container.get(Context.class),
            container.get(AppOptions.class).getKey(),
            container.getSet(HeartBeatAgent.class),
            container.getProvider(TimeSource.class),
            container.get(backgroundExecutor));
    }

    /**
     * The provider built by the private constructor creates a new HeartBeatStorage on every get
     * call, all with the same context and key.
     */
    private final Provider<HeartBeatStorage> storage;
    private final Provider<TimeSource> timeSource;
    private final Set<HeartBeatAgent> agents;
    private final Executor executor;
    private final Context context;

    private HeartBeatController(Context context, String str, Set<HeartBeatAgent> set, Provider<TimeSource> timeSource, Executor executor) {
        this(() -> createStorage(context, str), set, executor, timeSource, context);
    }

    /**
     * Package-private so a caller can supply its own storage provider, executor and time source
     * directly.
     */
    HeartBeatController(Provider<HeartBeatStorage> storage, Set<HeartBeatAgent> agents, Executor executor, Provider<TimeSource> timeSource, Context context) {
        this.storage = storage;
        this.agents = agents;
        this.executor = executor;
        this.timeSource = timeSource;
        this.context = context;
    }

    @Override
    public Task getPayload() {
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            // While the user is locked, the payload is an empty string and storage is not read.
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, () -> buildHeartbeatPayload());
    }

    @Override
    public synchronized HeartBeatStatus getStatus(String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage heartBeatStorage = this.storage.get();
        if (heartBeatStorage.isDue(jCurrentTimeMillis)) {
            heartBeatStorage.markGlobalSent();
            return HeartBeatStatus.GLOBAL;
        }
        return HeartBeatStatus.NONE;
    }

    private String buildHeartbeatPayload() throws IOException, JSONException {
        synchronized (this) {
            HeartBeatStorage heartBeatStorage = this.storage.get();
            List<HeartBeatRecord> records = heartBeatStorage.getRecords();
            heartBeatStorage.flush();
            // Each record becomes an object with "agent" and "dates" keys, and the whole array is
            // wrapped with "version" set to "2".
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < records.size(); i++) {
                HeartBeatRecord heartBeatRecord = records.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartBeatRecord.getAgent());
                jSONObject.put("dates", new JSONArray(heartBeatRecord.getDates()));
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The gzip stream writes into the Base64 stream, which writes into the byte buffer, so
            // the result is Base64 of gzip of the JSON. Both try blocks must close, gzip first,
            // before the buffer is read; otherwise the gzip trailer and the final Base64 bytes
            // would be missing.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    private static HeartBeatStorage createStorage(Context context, String str) {
        return new HeartBeatStorage(context, str);
    }

    public Task flushHeartbeats() {
        // With no agents registered, nothing is recorded and the task completes with null.
        if (this.agents.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, () -> recordHeartbeat());
    }

    private Void recordHeartbeat() {
        // TimeSource is an optional dependency, so its provider gives null when no component
        // registers one. Nothing is recorded then, the same as with no agents.
        TimeSource source = this.timeSource.get();
        if (source == null) {
            return null;
        }
        synchronized (this) {
            // The stored entry pairs the wall-clock time with the TimeSource's now value.
            this.storage.get().record(System.currentTimeMillis(), source.now());
        }
        return null;
    }
}
