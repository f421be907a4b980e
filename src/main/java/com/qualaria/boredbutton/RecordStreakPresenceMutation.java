/*
 * Sends a GraphQL mutation that takes no input and decodes the streak result it returns. With no
 * variables, the instance carries only the shared empty variables. OperationRequestBodyComposer
 * builds the body from this object, QUERY_DOCUMENT and the fixed operationId. The response flows
 * through Data.Mapper to ReportStreakPresence.Mapper to Streak.Mapper, each reading its own
 * RESPONSE_FIELDS by index, so array order must track both the document's selection order and the
 * constructor parameters. The root object may be null, while the nested streak is required. All
 * value classes are immutable and cache hashCode and toString lazily.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
import app.model.SubscriptionStatus;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;

public final class RecordStreakPresenceMutation implements GraphqlOperation.Mutation<RecordStreakPresenceMutation.Data, RecordStreakPresenceMutation.Data, Operation.Variables> {
    /**
     * Minified once at class load. The selection order in each block matches the RESPONSE_FIELDS
     * arrays that read it, and adding a selection needs a new entry and mapper read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RecordStreakPresence {\n  reportStreakPresence {\n    __typename\n    extended\n    nbTokens\n    streak {\n      __typename\n      id\n      userId\n      status\n      sequenceLength\n      lastTimestamp\n    }\n  }\n}");
    /**
     * Returned by name(); its string matches the operation declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RecordStreakPresence";
        }
    };
    /**
     * The document declares no variables, so the shared Operation.EMPTY_VARIABLES value is used instead of a
     * Variables class.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public ResponseFieldMapper<RecordStreakPresenceMutation.Data> responseFieldMapper() {
        // A new mapper per call, which also creates its ReportStreakPresence and Streak mappers.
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
        return "55bd342b483412ad71f7f3a519fd0372eb651c82bd85c1a06a8d799c3ed7ea6b";
    }

    @Override
    public Operation.Variables variables() {
        // Always the shared empty instance assigned at field initialization.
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

    public static class Data implements GraphqlOperation.ResponseData {
        /**
         * The root field takes no arguments (null) and is flagged nullable, so a response without
         * reportStreakPresence still maps to a Data whose field is null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("reportStreakPresence", "reportStreakPresence", null, true, Collections.emptyList())};
        final ReportStreakPresence reportStreakPresence;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public Data(ReportStreakPresence reportStreakPresence) {
            // No null check, matching the nullable root field.
            this.reportStreakPresence = reportStreakPresence;
        }

        public ReportStreakPresence reportStreakPresence() {
            return this.reportStreakPresence;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                ReportStreakPresence reportStreakPresence = this.reportStreakPresence;
                ReportStreakPresence otherReportStreakPresence = data.reportStreakPresence;
                // Null-safe because the root field may be absent; two Data objects that both hold
                // null are equal.
                return reportStreakPresence == null ? otherReportStreakPresence == null : reportStreakPresence.equals(otherReportStreakPresence);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                ReportStreakPresence reportStreakPresence = this.reportStreakPresence;
                // A null child contributes 0, so an empty Data hashes to 0 ^ 1000003 = 1000003.
                this.cachedHashCode = (reportStreakPresence == null ? 0 : reportStreakPresence.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{reportStreakPresence=" + this.reportStreakPresence + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ReportStreakPresence.Mapper reportStreakPresenceMapper = new ReportStreakPresence.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject passes the callback a reader for the nested object; the callback only
                // delegates to the reused nested mapper.
                return new Data(reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ReportStreakPresence>() {
                    @Override
                    public ReportStreakPresence read(ResponseReader objectReader) {
                        return Mapper.this.reportStreakPresenceMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * Result object of the root field: two optional scalars and a required streak.
     */
    public static class ReportStreakPresence {
        /**
         * Only __typename and streak are required. extended and nbTokens are nullable, so they are
         * kept as a Boolean and an Object, which lets null survive the mapping.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("extended", "extended", null, true, Collections.emptyList()), ResponseField.forCustomType("nbTokens", "nbTokens", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forObject("streak", "streak", null, false, Collections.emptyList())};
        final String typename;
        final Boolean extended;
        final Object nbTokens;
        final Streak streak;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<ReportStreakPresence> {
            final Streak.Mapper streakMapper = new Streak.Mapper();

            @Override
            public ReportStreakPresence map(ResponseReader reader) {
                ResponseField[] fields = ReportStreakPresence.RESPONSE_FIELDS;
                // Arguments follow array order. readBoolean's result goes into a Boolean
                // parameter, so a missing extended stays null rather than being unboxed.
                return new ReportStreakPresence(reader.readString(fields[0]), reader.readBoolean(fields[1]), reader.readCustomType((ResponseField.CustomTypeField) fields[2]), reader.readObject(fields[3], new ResponseReader.ObjectReader<Streak>() {
                    @Override
                    public Streak read(ResponseReader objectReader) {
                        return Mapper.this.streakMapper.map(objectReader);
                    }
                }));
            }
        }

        public ReportStreakPresence(String typename, Boolean extended, Object nbTokens, Streak streak) {
            // Only __typename and streak are checked, the two fields flagged non-nullable.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.extended = extended;
            this.nbTokens = nbTokens;
            this.streak = Utils.checkNotNull(streak, "streak == null");
        }

        public Object nbTokens() {
            return this.nbTokens;
        }

        public Streak streak() {
            return this.streak;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ReportStreakPresence) {
                ReportStreakPresence reportStreakPresence = (ReportStreakPresence) obj;
                // extended and nbTokens use null-safe tests. typename and streak were checked in
                // the constructor, so equals is called on them directly.
                return this.typename.equals(reportStreakPresence.typename) && (this.extended == null ? reportStreakPresence.extended == null : this.extended.equals(reportStreakPresence.extended)) && (this.nbTokens == null ? reportStreakPresence.nbTokens == null : this.nbTokens.equals(reportStreakPresence.nbTokens)) && this.streak.equals(reportStreakPresence.streak);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int hashUpToTypename = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boolean extended = this.extended;
                // Starts at 0 and is replaced only when nbTokens is present, so a null count adds
                // nothing to the XOR.
                int tokensHash = 0;
                int hashUpToExtended = (hashUpToTypename ^ (extended == null ? 0 : extended.hashCode())) * 1000003;
                Object nbTokens = this.nbTokens;
                if (nbTokens != null) {
                    tokensHash = nbTokens.hashCode();
                }
                // Worked case: with extended and nbTokens both null, the chain reduces to
                // ((typename.hashCode() ^ 1000003) * 1000003 * 1000003 * 1000003) ^
                // streak.hashCode().
                this.cachedHashCode = ((hashUpToExtended ^ tokensHash) * 1000003) ^ this.streak.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ReportStreakPresence{__typename=" + this.typename + ", extended=" + this.extended + ", nbTokens=" + this.nbTokens + ", streak=" + this.streak + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * One streak record. All six fields are flagged false, and the constructor passes each through
     * Utils.checkNotNull, so equals and hashCode call them without null tests.
     */
    public static class Streak {
        /**
         * Streak.Mapper reads these six entries by index. __typename and status are strings and
         * the rest are custom types, which the mapper's CustomTypeField casts rely on.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forCustomType("sequenceLength", "sequenceLength", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()), ResponseField.forCustomType("lastTimestamp", "lastTimestamp", null, false, SchemaFieldType.DATETIME, Collections.emptyList())};
        final String typename;
        final Object id;
        final Object userId;
        /**
         * Holds a SubscriptionStatus value converted from the raw status string, not the string
         * itself.
         */
        final SubscriptionStatus status;
        final Object sequenceLength;
        final Object lastTimestamp;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Streak> {
            @Override
            public Streak map(ResponseReader reader) {
                ResponseField[] fields = Streak.RESPONSE_FIELDS;
                String typename = reader.readString(fields[0]);
                Object id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                Object userId = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
                String rawStatus = reader.readString(fields[3]);
                // fromRawValue runs only on a present string. A null is passed on and then fails
                // the constructor's status check.
                SubscriptionStatus status = rawStatus != null ? SubscriptionStatus.fromRawValue(rawStatus) : null;
                Object sequenceLength = reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
                Object lastTimestamp = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
                return new Streak(typename, id, userId, status, sequenceLength, lastTimestamp);
            }
        }

        public Streak(String typename, Object id, Object userId, SubscriptionStatus status, Object sequenceLength, Object lastTimestamp) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.status = Utils.checkNotNull(status, "status == null");
            this.sequenceLength = Utils.checkNotNull(sequenceLength, "sequenceLength == null");
            this.lastTimestamp = Utils.checkNotNull(lastTimestamp, "lastTimestamp == null");
        }

        public Object sequenceLength() {
            return this.sequenceLength;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Streak) {
                Streak streak = (Streak) obj;
                return this.typename.equals(streak.typename) && this.id.equals(streak.id) && this.userId.equals(streak.userId) && this.status.equals(streak.status) && this.sequenceLength.equals(streak.sequenceLength) && this.lastTimestamp.equals(streak.lastTimestamp);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds the six fields in declaration order, XORing each hash and multiplying by
                // 1000003 between them. The last field, lastTimestamp, is XORed without a trailing
                // multiply.
                this.cachedHashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.sequenceLength.hashCode()) * 1000003) ^ this.lastTimestamp.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built once on first call and reused, since every field it renders is final.
                this.cachedToString = "Streak{__typename=" + this.typename + ", id=" + this.id + ", userId=" + this.userId + ", status=" + this.status + ", sequenceLength=" + this.sequenceLength + ", lastTimestamp=" + this.lastTimestamp + "}";
            }
            return this.cachedToString;
        }
    }
}
