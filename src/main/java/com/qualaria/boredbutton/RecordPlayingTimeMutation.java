/*
 * Builds and decodes one GraphQL mutation that sends a playing-time amount and reads back a start
 * flag and an optional milestone progress object. The constructor wraps the non-null playingTime
 * in Variables. Its marshaller writes the value as a POSITIVEINT custom scalar when
 * OperationRequestBodyComposer builds the request body. On the way back, Data.Mapper reads the
 * single root object and hands it to RecordPlayingTime.Mapper, which hands the nested object to
 * MilestoneProgress.Mapper. Each mapper reads fields by index from its own class's
 * RESPONSE_FIELDS, so array order, document selection order and constructor argument order must
 * stay aligned. The value classes are immutable and compute hashCode and toString lazily into
 * volatile caches.
 */
package com.qualaria.boredbutton;

import app.model.OrderStatus;
import app.model.SchemaFieldType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordPlayingTimeMutation implements GraphqlOperation.Mutation<RecordPlayingTimeMutation.Data, RecordPlayingTimeMutation.Data, RecordPlayingTimeMutation.Variables> {
    /**
     * Minified once when the class loads. Every selection here needs a matching RESPONSE_FIELDS
     * entry and mapper read, and the selection order in each block is the same as the order of the
     * array that reads it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RecordPlayingTime($playingTime: PositiveInt!) {\n  recordPlayingTime(playingTime: $playingTime) {\n    __typename\n    canBeStarted\n    milestoneProgress {\n      __typename\n      id\n      lastTick\n      milestoneId\n      playTime\n      targetTime\n      points\n      targetPoints\n      status\n      userId\n      windowEnd\n      windowStart\n    }\n  }\n}");
    /**
     * Returned by name(); its string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RecordPlayingTime";
        }
    };
    /**
     * Built once in the constructor and returned as-is by variables(), so each mutation instance
     * carries exactly one playingTime value.
     */
    private final Variables variables;

    /**
     * Only null is rejected here; the value is kept as a plain Object, and nothing in this class
     * checks that it is positive, even though it is later written as POSITIVEINT.
     */
    public RecordPlayingTimeMutation(Object playingTime) {
        Utils.checkNotNull(playingTime, "playingTime == null");
        this.variables = new Variables(playingTime);
    }

    @Override
    public ResponseFieldMapper<RecordPlayingTimeMutation.Data> responseFieldMapper() {
        // A new mapper per call; it creates a RecordPlayingTime.Mapper, which creates a
        // MilestoneProgress.Mapper, so the whole chain is rebuilt each time.
        return new Data.Mapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters requestContext) {
        // Delegates entirely, passing this instance together with both flags and the scalar
        // adapters unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, requestContext);
    }

    @Override
    public String operationId() {
        // Fixed identifier returned as-is. It is not derived from QUERY_DOCUMENT in this class, so
        // editing the document leaves it unchanged.
        return "140272786d5720fc54549b16e6dad0b47e32ef1b53ebc9701a59bd57b20e512d";
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the response type and the wrapped type in the type parameters, so the
        // parsed object is returned without conversion.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single playingTime input in two forms: a field that the marshaller reads, and an
     * insertion-ordered map that valueMap() exposes.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization of a Variables instance skips it. The marshaller reads
         * the playingTime field instead, so request writing does not depend on this map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Object playingTime;

        Variables(Object playingTime) {
            this.playingTime = playingTime;
            this.valueMap.put("playingTime", playingTime);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Tagged POSITIVEINT so the writer encodes the value through that custom
                    // scalar type. The key must match the $playingTime variable in QUERY_DOCUMENT.
                    writer.writeCustom("playingTime", SchemaFieldType.POSITIVEINT, Variables.this.playingTime);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view: callers cannot put or remove entries, and it shows the one entry
            // added in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class Data implements GraphqlOperation.ResponseData {
        /**
         * One entry because the query selects one root field. The nested UnmodifiableMapBuilder builds the argument
         * map playingTime -> {kind: Variable, variableName: playingTime}, which binds the field
         * argument to the operation variable rather than to a literal.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("recordPlayingTime", "recordPlayingTime", new UnmodifiableMapBuilder(1).put("playingTime", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "playingTime").build()).build(), false, Collections.emptyList())};
        /**
         * Never null once constructed, because the root field is flagged non-nullable and the
         * constructor checks it; equals and hashCode call it without a null test.
         */
        final RecordPlayingTime recordPlayingTime;
        /**
         * Lazily filled caches. Transient keeps them out of serialized form, and volatile makes a
         * value written by one thread visible to others. A race only repeats the computation from
         * the same final field.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * A separate flag rather than a zero sentinel, so a hash that happens to equal 0 is still
         * computed only once.
         */
        private transient volatile boolean hashCodeMemoized;

        public Data(RecordPlayingTime recordPlayingTime) {
            this.recordPlayingTime = Utils.checkNotNull(recordPlayingTime, "recordPlayingTime == null");
        }

        public RecordPlayingTime recordPlayingTime() {
            return this.recordPlayingTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                return this.recordPlayingTime.equals(data.recordPlayingTime);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Seeds with 1000003 and XORs in the child's hash. For example, a child hash of 0
                // gives 1000003, and a child hash of 1 gives 1000002.
                this.cachedHashCode = 1000003 ^ this.recordPlayingTime.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call with the nested toString concatenated in, so the whole tree
            // is rendered once and then reused.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{recordPlayingTime=" + this.recordPlayingTime + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created along with this mapper and reused for every map call on it.
             */
            final RecordPlayingTime.Mapper recordPlayingTimeMapper = new RecordPlayingTime.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes the callback a reader for the nested object; the callback only
                // delegates to the reused nested mapper.
                return new Data(reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RecordPlayingTime>() {
                    @Override
                    public RecordPlayingTime read(ResponseReader objectReader) {
                        return Mapper.this.recordPlayingTimeMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * Result object of the root field: a required boolean and an optional milestone progress
     * object.
     */
    public static class RecordPlayingTime {
        /**
         * Mapper reads indexes 0 to 2 in this order. Only milestoneProgress is flagged nullable,
         * which matches the constructor storing it without a check.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("canBeStarted", "canBeStarted", null, false, Collections.emptyList()), ResponseField.forObject("milestoneProgress", "milestoneProgress", null, true, Collections.emptyList())};
        final String typename;
        /**
         * Primitive, so the Boolean read for this non-nullable field is unboxed when the
         * constructor is called.
         */
        final boolean canBeStarted;
        final MilestoneProgress milestoneProgress;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public RecordPlayingTime(String typename, boolean canBeStarted, MilestoneProgress milestoneProgress) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.canBeStarted = canBeStarted;
            this.milestoneProgress = milestoneProgress;
        }

        public boolean canBeStarted() {
            return this.canBeStarted;
        }

        public MilestoneProgress milestoneProgress() {
            return this.milestoneProgress;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RecordPlayingTime) {
                RecordPlayingTime recordPlayingTime = (RecordPlayingTime) obj;
                // Compares typename and the flag first. milestoneProgress comes last with a
                // null-safe test because it may be absent.
                if (this.typename.equals(recordPlayingTime.typename) && this.canBeStarted == recordPlayingTime.canBeStarted) {
                    MilestoneProgress milestoneProgress = this.milestoneProgress;
                    MilestoneProgress otherMilestoneProgress = recordPlayingTime.milestoneProgress;
                    return milestoneProgress == null ? otherMilestoneProgress == null : milestoneProgress.equals(otherMilestoneProgress);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds typename, then canBeStarted as Boolean.hashCode (1231 for true, 1237 for
                // false), multiplying by 1000003 between steps. A null milestoneProgress adds 0 to
                // the final XOR, so null and a progress whose hash is 0 hash alike but are not
                // equal.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.canBeStarted).hashCode()) * 1000003;
                MilestoneProgress milestoneProgress = this.milestoneProgress;
                this.cachedHashCode = hashCode ^ (milestoneProgress == null ? 0 : milestoneProgress.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "RecordPlayingTime{__typename=" + this.typename + ", canBeStarted=" + this.canBeStarted + ", milestoneProgress=" + this.milestoneProgress + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<RecordPlayingTime> {
            final MilestoneProgress.Mapper milestoneProgressMapper = new MilestoneProgress.Mapper();

            @Override
            public RecordPlayingTime map(ResponseReader reader) {
                // Reads the three fields in array order and passes them straight to the
                // constructor, which rejects a null __typename.
                ResponseField[] fields = RecordPlayingTime.RESPONSE_FIELDS;
                return new RecordPlayingTime(reader.readString(fields[0]), reader.readBoolean(fields[1]), reader.readObject(fields[2], new ResponseReader.ObjectReader<MilestoneProgress>() {
                    @Override
                    public MilestoneProgress read(ResponseReader objectReader) {
                        return Mapper.this.milestoneProgressMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * Progress for one milestone. The fields flagged true in RESPONSE_FIELDS (lastTick,
     * targetTime, targetPoints) are exactly the ones the constructor leaves unchecked. All others
     * go through Utils.checkNotNull with a "<name> == null" message. Scalars stay Object; only their
     * SchemaFieldType (UUID, DATETIME, NONNEGATIVEINT, POSITIVEINT) records their kind.
     */
    public static class MilestoneProgress {
        /**
         * Mapper reads these twelve entries by index, in the same order as the document's
         * selections and the constructor's parameters. Every entry except __typename and status is
         * a custom type, which the mapper's casts to CustomTypeField rely on.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("lastTick", "lastTick", null, true, SchemaFieldType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("milestoneId", "milestoneId", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("playTime", "playTime", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forCustomType("targetTime", "targetTime", null, true, SchemaFieldType.POSITIVEINT, Collections.emptyList()), ResponseField.forCustomType("points", "points", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forCustomType("targetPoints", "targetPoints", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("windowEnd", "windowEnd", null, false, SchemaFieldType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("windowStart", "windowStart", null, false, SchemaFieldType.DATETIME, Collections.emptyList())};
        final String typename;
        final Object id;
        final Object lastTick;
        final Object milestoneId;
        final Object playTime;
        final Object targetTime;
        final Object points;
        final Object targetPoints;
        /**
         * Holds an OrderStatus value converted from the raw string the response carries, not the
         * string itself.
         */
        final OrderStatus status;
        final Object userId;
        final Object windowEnd;
        final Object windowStart;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<MilestoneProgress> {
            @Override
            public MilestoneProgress map(ResponseReader reader) {
                // Each cast to CustomTypeField only holds while the indexes line up with the
                // forCustomType entries. Moving a forString entry into one of those slots would
                // throw ClassCastException.
                ResponseField[] fields = MilestoneProgress.RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                Object id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                Object lastTick = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
                Object milestoneId = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
                Object playTime = reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
                Object targetTime = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
                Object points = reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
                Object targetPoints = reader.readCustomType((ResponseField.CustomTypeField) fields[7]);
                // The raw string is converted with OrderStatus.fromRawValue only when present. A
                // null is passed on and then fails the constructor's status check.
                String rawStatus = reader.readString(fields[8]);
                OrderStatus status = rawStatus != null ? OrderStatus.fromRawValue(rawStatus) : null;
                Object userId = reader.readCustomType((ResponseField.CustomTypeField) fields[9]);
                Object windowEnd = reader.readCustomType((ResponseField.CustomTypeField) fields[10]);
                Object windowStart = reader.readCustomType((ResponseField.CustomTypeField) fields[11]);
                return new MilestoneProgress(typename, id, lastTick, milestoneId, playTime, targetTime, points, targetPoints, status, userId, windowEnd, windowStart);
            }
        }

        public MilestoneProgress(String typename, Object id, Object lastTick, Object milestoneId, Object playTime, Object targetTime, Object points, Object targetPoints, OrderStatus status, Object userId, Object windowEnd, Object windowStart) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.lastTick = lastTick;
            this.milestoneId = Utils.checkNotNull(milestoneId, "milestoneId == null");
            this.playTime = Utils.checkNotNull(playTime, "playTime == null");
            this.targetTime = targetTime;
            this.points = Utils.checkNotNull(points, "points == null");
            this.targetPoints = targetPoints;
            this.status = Utils.checkNotNull(status, "status == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.windowEnd = Utils.checkNotNull(windowEnd, "windowEnd == null");
            this.windowStart = Utils.checkNotNull(windowStart, "windowStart == null");
        }

        public Object playTime() {
            return this.playTime;
        }

        public Object points() {
            return this.points;
        }

        public OrderStatus status() {
            return this.status;
        }

        public Object targetPoints() {
            return this.targetPoints;
        }

        public Object targetTime() {
            return this.targetTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MilestoneProgress) {
                MilestoneProgress milestoneProgress = (MilestoneProgress) obj;
                // Only lastTick, targetTime and targetPoints get null-safe comparisons. Every
                // other field passed the constructor's null check, so equals is called on it
                // directly.
                if (this.typename.equals(milestoneProgress.typename) && this.id.equals(milestoneProgress.id) && (this.lastTick == null ? milestoneProgress.lastTick == null : this.lastTick.equals(milestoneProgress.lastTick)) && this.milestoneId.equals(milestoneProgress.milestoneId) && this.playTime.equals(milestoneProgress.playTime) && (this.targetTime == null ? milestoneProgress.targetTime == null : this.targetTime.equals(milestoneProgress.targetTime)) && this.points.equals(milestoneProgress.points) && (this.targetPoints == null ? milestoneProgress.targetPoints == null : this.targetPoints.equals(milestoneProgress.targetPoints)) && this.status.equals(milestoneProgress.status) && this.userId.equals(milestoneProgress.userId) && this.windowEnd.equals(milestoneProgress.windowEnd) && this.windowStart.equals(milestoneProgress.windowStart)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same fold as the other classes, split into partial sums: each step XORs
                // the next field's hash and multiplies by 1000003, in declaration order, with a
                // null optional field contributing 0.
                int hashUpToId = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                int hashUpToPlayTime = (((((hashUpToId ^ (this.lastTick == null ? 0 : this.lastTick.hashCode())) * 1000003) ^ this.milestoneId.hashCode()) * 1000003) ^ this.playTime.hashCode()) * 1000003;
                int hashUpToPoints = (((hashUpToPlayTime ^ (this.targetTime == null ? 0 : this.targetTime.hashCode())) * 1000003) ^ this.points.hashCode()) * 1000003;
                // The last field, windowStart, is XORed in without a following multiply, because *
                // binds tighter than ^.
                this.cachedHashCode = (((((((hashUpToPoints ^ (this.targetPoints == null ? 0 : this.targetPoints.hashCode())) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.windowEnd.hashCode()) * 1000003 ^ this.windowStart.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Renders all twelve fields; a null optional field appears as the text null
                // through string concatenation.
                this.cachedToString = "MilestoneProgress{__typename=" + this.typename + ", id=" + this.id + ", lastTick=" + this.lastTick + ", milestoneId=" + this.milestoneId + ", playTime=" + this.playTime + ", targetTime=" + this.targetTime + ", points=" + this.points + ", targetPoints=" + this.targetPoints + ", status=" + this.status + ", userId=" + this.userId + ", windowEnd=" + this.windowEnd + ", windowStart=" + this.windowStart + "}";
            }
            return this.cachedToString;
        }
    }
}
