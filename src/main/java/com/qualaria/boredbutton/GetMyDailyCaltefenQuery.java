/*
 * Defines a GraphQL query with no variables that fetches one caltefen record, plus the immutable
 * value classes and mappers that turn the response into Java objects. The Apollo runtime takes the
 * document, name, id and variables from the query and builds the request body through
 * composeRequestBody. It then calls responseFieldMapper() and hands the returned mapper a
 * ResponseReader. That mapper reads the single top-level object and delegates to
 * GetMyDailyCaltefenMapper, which uses one GridDatumMapper for each gridData item and one
 * RewardMapper for each rewards item. Each value class caches its toString and hashCode in
 * volatile fields, which works because every data field is final.
 */
package com.qualaria.boredbutton;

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

import app.model.EventStatus;
import app.model.RewardCurrency;
import app.model.RewardOutcome;
import app.model.SchemaFieldType;

import java.util.Collections;
import java.util.List;

/**
 * Query with no variables that returns one caltefen record. Parsing goes through the mapper
 * classes below, and each mapper reads its fields in the order of its FIELDS array.
 */
public final class GetMyDailyCaltefenQuery implements GraphqlOperation.Query<GetMyDailyCaltefenQuery.GetMyDailyCaltefenData, GetMyDailyCaltefenQuery.GetMyDailyCaltefenData, Operation.Variables> {
    /**
     * The operation name inside this document is spelled GetMyDailCaltefen, and OPERATION_NAME
     * returns the same spelling, so change both or neither. The selections here must stay in step
     * with the FIELDS arrays of the nested classes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMyDailCaltefen {\n  getMyDailyCaltefen {\n    __typename\n    dailyScratchLimit\n    gridColumns\n    gridRows\n    id\n    scratchesRemaining\n    scratchesToday\n    status\n    totalCells\n    gridData {\n      __typename\n      createdAt\n      id\n      modifiedAt\n      position\n      rewardAmount\n      rewardType\n      status\n    }\n    rewards {\n      __typename\n      type\n      value\n    }\n  }\n}");
    /**
     * One instance is shared by every query object, because name() returns this constant rather
     * than building a new OperationName on each call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMyDailCaltefen";
        }
    };
    /**
     * This query takes no arguments, so it keeps the shared value Operation.EMPTY_VARIABLES.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string that depends on no instance state; composeRequestBody
        // hands this whole query, this value included, to OperationRequestBodyComposer.
        return "6dac5c9846101dde047e359a81eb7b174a4e32ffb5fa49b6f515c5278ee27c79";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns its input unchanged, so its bridge method only adds the cast to the concrete data type.
     */
    @Override
    public GetMyDailyCaltefenData wrapData(GetMyDailyCaltefenData getMyDailyCaltefenData) {
        return getMyDailyCaltefenData;
    }

    @Override
    public ResponseFieldMapper<GetMyDailyCaltefenQuery.GetMyDailyCaltefenData> responseFieldMapper() {
        // Builds a new GetMyDailyCaltefenDataMapper on each call. That mapper creates one
        // GetMyDailyCaltefenMapper, which in turn creates one GridDatumMapper and one RewardMapper
        // that are reused for every list item of the same parse.
        return new GetMyDailyCaltefenData.GetMyDailyCaltefenDataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Forwards both flags and the adapters unchanged, so how the body is composed is decided
        // entirely by OperationRequestBodyComposer; this query adds nothing of its own.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Top-level wrapper around the one getMyDailyCaltefen object. Unlike the nested classes, its
     * field may be null: FIELDS marks it optional and the constructor does no null check.
     */
    public static class GetMyDailyCaltefenData implements GraphqlOperation.ResponseData {
        /**
         * The true argument marks the field nullable, and the empty list means no conditions
         * apply; the mapper reads this entry as index 0.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("getMyDailyCaltefen", "getMyDailyCaltefen", null, true, Collections.emptyList())};
        /**
         * These three fields cache results. transient keeps them out of Java serialization, and
         * volatile makes a value cached by one thread visible to the others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final GetMyDailyCaltefen getMyDailyCaltefen;

        public GetMyDailyCaltefenData(GetMyDailyCaltefen getMyDailyCaltefen) {
            this.getMyDailyCaltefen = getMyDailyCaltefen;
        }

        public GetMyDailyCaltefen getGetMyDailyCaltefen() {
            return this.getMyDailyCaltefen;
        }

        @Override
        public String toString() {
            // This is a null check on the cache, not a lock. Two threads may both build the
            // string, but they build the same text because getMyDailyCaltefen is final.
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{getMyDailyCaltefen=");
                // StringBuilder.append(Object) writes the word null for a null caltefen, so the
                // cached text is then Data{getMyDailyCaltefen=null}.
                stringBuilder.append(this.getMyDailyCaltefen);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            // Starts false and is set to true only when the two caltefen values match.
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without dereferencing
            // anything.
            if (!(obj instanceof GetMyDailyCaltefenData)) {
                return false;
            }
            GetMyDailyCaltefenData getMyDailyCaltefenData = (GetMyDailyCaltefenData) obj;
            GetMyDailyCaltefen caltefen = this.getMyDailyCaltefen;
            GetMyDailyCaltefen otherCaltefen = getMyDailyCaltefenData.getMyDailyCaltefen;
            // Two instances that both have a null caltefen compare equal.
            if (caltefen == null) {
                if (otherCaltefen == null) {
                    equal = true;
                }
                return equal;
            } else if (caltefen.equals(otherCaltefen)) {
                equal = true;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before $hashCodeMemoized is set. Because both are volatile, a
            // thread that sees the flag as true also sees the finished hash.
            if (!this.$hashCodeMemoized) {
                GetMyDailyCaltefen caltefen = this.getMyDailyCaltefen;
                // A null caltefen hashes to 0 ^ 1000003 = 1000003.
                this.$hashCode = (caltefen == null ? 0 : caltefen.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class GetMyDailyCaltefenDataMapper implements ResponseFieldMapper<GetMyDailyCaltefenData> {
            /**
             * One nested mapper per data mapper. The anonymous ObjectReader below reaches it
             * through the enclosing-instance reference, so no mapper is created per read.
             */
            final GetMyDailyCaltefen.GetMyDailyCaltefenMapper getMyDailyCaltefenMapper = new GetMyDailyCaltefen.GetMyDailyCaltefenMapper();

            @Override
            public GetMyDailyCaltefenData map(ResponseReader responseReader) {
                // Reads the nested object with the shared mapper.
                return new GetMyDailyCaltefenData(responseReader.readObject(GetMyDailyCaltefenData.FIELDS[0], new ResponseReader.ObjectReader<GetMyDailyCaltefen>() {
                    @Override
                    public GetMyDailyCaltefen read(ResponseReader responseReader) {
                        return GetMyDailyCaltefenDataMapper.this.getMyDailyCaltefenMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Caltefen state. The constructor passes every field through Utils.checkNotNull with a "... == null"
     * message. equals and hashCode dereference each field without a null test, so none of them is
     * expected to be null.
     */
    public static class GetMyDailyCaltefen {
        /**
         * Filled in the static block below. Its entry order matches the constructor's parameter
         * order, typename first and rewards last, not the order in which the fields are declared.
         */
        static final ResponseField[] FIELDS;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * The counters are typed Object because they come from readCustomType with
         * SchemaFieldType.NONNEGATIVEINT. Their runtime class is set by the scalar adapter in use,
         * so callers must cast accordingly.
         */
        final Object dailyScratchLimit;
        final List<GridDatum> gridData;
        final Object gridColumns;
        final Object gridRows;
        final String id;
        final List<Reward> rewards;
        final Object scratchesRemaining;
        final Object scratchesToday;
        final EventStatus status;
        final Object totalCells;
        final String typename;

        static {
            // All eleven entries pass false for optional, so every field is declared non-null, in
            // line with the checkNotNull calls in the constructor. gridData and rewards use
            // forList, and the mapper reads their items as objects.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("dailyScratchLimit", "dailyScratchLimit", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forCustomType("gridColumns", "gridColumns", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forCustomType("gridRows", "gridRows", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forString("id", "id", null, false, Collections.emptyList()), ResponseField.forCustomType("scratchesRemaining", "scratchesRemaining", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forCustomType("scratchesToday", "scratchesToday", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forCustomType("totalCells", "totalCells", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forList("gridData", "gridData", null, false, Collections.emptyList()), ResponseField.forList("rewards", "rewards", null, false, Collections.emptyList())};
        }

        /**
         * The eventStatus argument is stored as status, and its checkNotNull message uses the
         * field name. A null from the mapper therefore throws here, before any object exists.
         */
        public GetMyDailyCaltefen(String typename, Object dailyScratchLimit, Object gridColumns, Object gridRows, String id, Object scratchesRemaining, Object scratchesToday, EventStatus eventStatus, Object totalCells, List<GridDatum> gridData, List<Reward> rewards) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.dailyScratchLimit = Utils.checkNotNull(dailyScratchLimit, "dailyScratchLimit == null");
            this.gridColumns = Utils.checkNotNull(gridColumns, "gridColumns == null");
            this.gridRows = Utils.checkNotNull(gridRows, "gridRows == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.scratchesRemaining = Utils.checkNotNull(scratchesRemaining, "scratchesRemaining == null");
            this.scratchesToday = Utils.checkNotNull(scratchesToday, "scratchesToday == null");
            this.status = Utils.checkNotNull(eventStatus, "status == null");
            this.totalCells = Utils.checkNotNull(totalCells, "totalCells == null");
            this.gridData = Utils.checkNotNull(gridData, "gridData == null");
            this.rewards = Utils.checkNotNull(rewards, "rewards == null");
        }

        public Object getDailyScratchLimit() {
            return this.dailyScratchLimit;
        }

        public Object getGridColumns() {
            return this.gridColumns;
        }

        public Object getGridRows() {
            return this.gridRows;
        }

        public String getId() {
            return this.id;
        }

        public Object getScratchesRemaining() {
            return this.scratchesRemaining;
        }

        public Object getScratchesToday() {
            return this.scratchesToday;
        }

        public EventStatus getStatus() {
            return this.status;
        }

        public Object getTotalCells() {
            return this.totalCells;
        }

        /**
         * Returns the stored reference itself. The cached hashCode and toString assume that the
         * list's contents do not change after they are first computed.
         */
        public List<GridDatum> getGridData() {
            return this.gridData;
        }

        public List<Reward> getRewards() {
            return this.rewards;
        }

        @Override
        public String toString() {
            // Built once and then cached. Each list renders through its own toString, so every
            // GridDatum and Reward inside appears with its own cached text.
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("GetMyDailyCaltefen{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", dailyScratchLimit=");
                stringBuilder.append(this.dailyScratchLimit);
                stringBuilder.append(", gridColumns=");
                stringBuilder.append(this.gridColumns);
                stringBuilder.append(", gridRows=");
                stringBuilder.append(this.gridRows);
                stringBuilder.append(", id=");
                stringBuilder.append(this.id);
                stringBuilder.append(", scratchesRemaining=");
                stringBuilder.append(this.scratchesRemaining);
                stringBuilder.append(", scratchesToday=");
                stringBuilder.append(this.scratchesToday);
                stringBuilder.append(", status=");
                stringBuilder.append(this.status);
                stringBuilder.append(", totalCells=");
                stringBuilder.append(this.totalCells);
                stringBuilder.append(", gridData=");
                stringBuilder.append(this.gridData);
                stringBuilder.append(", rewards=");
                stringBuilder.append(this.rewards);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetMyDailyCaltefen)) {
                return false;
            }
            GetMyDailyCaltefen getMyDailyCaltefen = (GetMyDailyCaltefen) obj;
            // Compares all eleven fields with equals and no null guards, relying on the
            // constructor having rejected nulls. List.equals compares element by element, so
            // GridDatum.equals and Reward.equals run for each pair of items.
            if (this.typename.equals(getMyDailyCaltefen.typename) && this.dailyScratchLimit.equals(getMyDailyCaltefen.dailyScratchLimit) && this.gridColumns.equals(getMyDailyCaltefen.gridColumns) && this.gridRows.equals(getMyDailyCaltefen.gridRows) && this.id.equals(getMyDailyCaltefen.id) && this.scratchesRemaining.equals(getMyDailyCaltefen.scratchesRemaining) && this.scratchesToday.equals(getMyDailyCaltefen.scratchesToday) && this.status.equals(getMyDailyCaltefen.status) && this.totalCells.equals(getMyDailyCaltefen.totalCells) && this.gridData.equals(getMyDailyCaltefen.gridData) && this.rewards.equals(getMyDailyCaltefen.rewards)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the fields in FIELDS order: start with typename.hashCode() ^ 1000003, then
                // for each later field multiply by 1000003 and XOR in that field's hash. int
                // overflow simply wraps. For example, if typename hashed to 0, the first product
                // would be 1000003 * 1000003 = 1000006000009, which wraps to -721379959 before
                // dailyScratchLimit's hash is XORed in.
                this.$hashCode = ((((((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.dailyScratchLimit.hashCode()) * 1000003) ^ this.gridColumns.hashCode()) * 1000003) ^ this.gridRows.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.scratchesRemaining.hashCode()) * 1000003) ^ this.scratchesToday.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.totalCells.hashCode()) * 1000003) ^ this.gridData.hashCode()) * 1000003) ^ this.rewards.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one GridDatumMapper and one RewardMapper that serve every list item of a parse;
         * neither of those mappers has fields, so reuse carries no state between items.
         */
        public static final class GetMyDailyCaltefenMapper implements ResponseFieldMapper<GetMyDailyCaltefen> {
            final GridDatum.GridDatumMapper gridDatumMapper = new GridDatum.GridDatumMapper();
            final Reward.RewardMapper rewardMapper = new Reward.RewardMapper();

            @Override
            public GetMyDailyCaltefen map(ResponseReader responseReader) {
                // Declared up front so it stays null when the status string is absent; the
                // constructor's checkNotNull then throws rather than building an object with no
                // status.
                EventStatus eventStatus = null;
                // Reads go strictly in FIELDS order, indexes 0 to 10. The cast to ResponseField.CustomTypeField is used
                // only on entries that were created with ResponseField.forCustomType.
                String typename = responseReader.readString(GetMyDailyCaltefen.FIELDS[0]);
                Object dailyScratchLimit = responseReader.readCustomType((ResponseField.CustomTypeField) GetMyDailyCaltefen.FIELDS[1]);
                Object gridColumns = responseReader.readCustomType((ResponseField.CustomTypeField) GetMyDailyCaltefen.FIELDS[2]);
                Object gridRows = responseReader.readCustomType((ResponseField.CustomTypeField) GetMyDailyCaltefen.FIELDS[3]);
                String id = responseReader.readString(GetMyDailyCaltefen.FIELDS[4]);
                Object scratchesRemaining = responseReader.readCustomType((ResponseField.CustomTypeField) GetMyDailyCaltefen.FIELDS[5]);
                Object scratchesToday = responseReader.readCustomType((ResponseField.CustomTypeField) GetMyDailyCaltefen.FIELDS[6]);
                // status arrives as a plain string and is converted to an EventStatus only when
                // present.
                String statusRawValue = responseReader.readString(GetMyDailyCaltefen.FIELDS[7]);
                if (statusRawValue != null) {
                    eventStatus = EventStatus.fromRawValue(statusRawValue);
                }
                // Java evaluates arguments left to right, so totalCells (index 8), gridData (9)
                // and rewards (10) are still read in FIELDS order even though they are read inline
                // as constructor arguments.
                return new GetMyDailyCaltefen(typename, dailyScratchLimit, gridColumns, gridRows, id, scratchesRemaining, scratchesToday, eventStatus, responseReader.readCustomType((ResponseField.CustomTypeField) GetMyDailyCaltefen.FIELDS[8]), responseReader.readList(GetMyDailyCaltefen.FIELDS[9], new ResponseReader.ListReader<GridDatum>() {
                    @Override
                    public GridDatum read(ResponseReader.ListItemReader listItemReader) {
                        // Each list item is a nested object, read by the shared gridDatumMapper
                        // through a fresh ObjectReader created per item.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GridDatum>() {
                            @Override
                            public GridDatum read(ResponseReader responseReader) {
                                return GetMyDailyCaltefenMapper.this.gridDatumMapper.map(responseReader);
                            }
                        });
                    }
                }), responseReader.readList(GetMyDailyCaltefen.FIELDS[10], new ResponseReader.ListReader<Reward>() {
                    @Override
                    public Reward read(ResponseReader.ListItemReader listItemReader) {
                        // Same per-item pattern as gridData, using the shared rewardMapper.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Reward>() {
                            @Override
                            public Reward read(ResponseReader responseReader) {
                                return GetMyDailyCaltefenMapper.this.rewardMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One grid cell. Only typename, position and status go through Utils.checkNotNull. createdAt, id,
     * modifiedAt, rewardAmount and rewardType are stored as given and may be null, and equals and
     * hashCode cover that.
     */
    public static class GridDatum {
        static final ResponseField[] FIELDS;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        /**
         * createdAt and modifiedAt are typed Object because they come from the DATETIME custom
         * type, so their class depends on the scalar adapter in use.
         */
        final Object createdAt;
        final String id;
        final Object modifiedAt;
        final Object position;
        final Object rewardAmount;
        final RewardCurrency rewardType;
        final RewardOutcome status;
        final String typename;

        static {
            // Eight entries in constructor-parameter order. optional is true for createdAt, id,
            // modifiedAt, rewardAmount and rewardType, and false for __typename, position and
            // status, matching exactly the arguments the constructor null-checks.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, true, SchemaFieldType.DATETIME, Collections.emptyList()), ResponseField.forString("id", "id", null, true, Collections.emptyList()), ResponseField.forCustomType("modifiedAt", "modifiedAt", null, true, SchemaFieldType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("position", "position", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forCustomType("rewardAmount", "rewardAmount", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forString("rewardType", "rewardType", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList())};
        }

        public GridDatum(String typename, Object createdAt, String id, Object modifiedAt, Object position, Object rewardAmount, RewardCurrency rewardType, RewardOutcome status) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.createdAt = createdAt;
            this.id = id;
            this.modifiedAt = modifiedAt;
            this.position = Utils.checkNotNull(position, "position == null");
            this.rewardAmount = rewardAmount;
            this.rewardType = rewardType;
            this.status = Utils.checkNotNull(status, "status == null");
        }

        public Object getCreatedAt() {
            return this.createdAt;
        }

        public String getId() {
            return this.id;
        }

        public Object getModifiedAt() {
            return this.modifiedAt;
        }

        public Object getPosition() {
            return this.position;
        }

        public Object getRewardAmount() {
            return this.rewardAmount;
        }

        public RewardCurrency getRewardType() {
            return this.rewardType;
        }

        public RewardOutcome getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("GridDatum{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", createdAt=");
                // Null optional fields print as the word null via StringBuilder.append(Object),
                // for example createdAt=null.
                stringBuilder.append(this.createdAt);
                stringBuilder.append(", id=");
                stringBuilder.append(this.id);
                stringBuilder.append(", modifiedAt=");
                stringBuilder.append(this.modifiedAt);
                stringBuilder.append(", position=");
                stringBuilder.append(this.position);
                stringBuilder.append(", rewardAmount=");
                stringBuilder.append(this.rewardAmount);
                stringBuilder.append(", rewardType=");
                stringBuilder.append(this.rewardType);
                stringBuilder.append(", status=");
                stringBuilder.append(this.status);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GridDatum)) {
                return false;
            }
            GridDatum gridDatum = (GridDatum) obj;
            // Each nullable field uses the form a == null ? b == null : a.equals(b), so two nulls
            // match and a null never equals a value. typename, position and status are compared
            // directly because the constructor rejects nulls for them.
            if (this.typename.equals(gridDatum.typename) && ((this.createdAt == null ? gridDatum.createdAt == null : this.createdAt.equals(gridDatum.createdAt)) && ((this.id == null ? gridDatum.id == null : this.id.equals(gridDatum.id)) && ((this.modifiedAt == null ? gridDatum.modifiedAt == null : this.modifiedAt.equals(gridDatum.modifiedAt)) && this.position.equals(gridDatum.position) && ((this.rewardAmount == null ? gridDatum.rewardAmount == null : this.rewardAmount.equals(gridDatum.rewardAmount)) && (this.rewardType == null ? gridDatum.rewardType == null : this.rewardType.equals(gridDatum.rewardType)))))) && this.status.equals(gridDatum.status)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from 1 * 1000003 XOR typename, which gives the same value as
                // typename.hashCode() ^ 1000003 in the other classes, since XOR is commutative. A
                // null optional field contributes 0. The fold is split between hash and
                // hashWithReward but keeps the multiply-then-XOR order for all eight fields.
                int hash = ((((((((((1 * 1000003) ^ this.typename.hashCode()) * 1000003) ^ (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.modifiedAt == null ? 0 : this.modifiedAt.hashCode())) * 1000003) ^ this.position.hashCode()) * 1000003;
                int hashWithReward = (((hash ^ (this.rewardAmount == null ? 0 : this.rewardAmount.hashCode())) * 1000003) ^ (this.rewardType == null ? 0 : this.rewardType.hashCode())) * 1000003;
                // status is folded in last, after the trailing multiply in hashWithReward.
                this.$hashCode = hashWithReward ^ this.status.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class GridDatumMapper implements ResponseFieldMapper<GridDatum> {
            @Override
            public GridDatum map(ResponseReader responseReader) {
                // Reads all eight entries into locals in FIELDS order, indexes 0 to 7, before
                // calling the constructor.
                String typename = responseReader.readString(GridDatum.FIELDS[0]);
                Object createdAt = responseReader.readCustomType((ResponseField.CustomTypeField) GridDatum.FIELDS[1]);
                String id = responseReader.readString(GridDatum.FIELDS[2]);
                Object modifiedAt = responseReader.readCustomType((ResponseField.CustomTypeField) GridDatum.FIELDS[3]);
                Object position = responseReader.readCustomType((ResponseField.CustomTypeField) GridDatum.FIELDS[4]);
                Object rewardAmount = responseReader.readCustomType((ResponseField.CustomTypeField) GridDatum.FIELDS[5]);
                String rewardTypeRawValue = responseReader.readString(GridDatum.FIELDS[6]);
                // A missing rewardType stays null and never reaches fromRawValue.
                RewardCurrency rewardType = rewardTypeRawValue != null ? RewardCurrency.fromRawValue(rewardTypeRawValue) : null;
                String statusRawValue = responseReader.readString(GridDatum.FIELDS[7]);
                // A missing status passes null, which the constructor's checkNotNull on status
                // rejects by throwing.
                return new GridDatum(typename, createdAt, id, modifiedAt, position, rewardAmount, rewardType, statusRawValue != null ? RewardOutcome.fromRawValue(statusRawValue) : null);
            }
        }
    }

    /**
     * One reward entry with a string type and a NONNEGATIVEINT value. All three FIELDS entries are
     * non-optional, and the constructor checks each one.
     */
    public static class Reward {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forCustomType("value", "value", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String type;
        final String typename;
        /**
         * Typed Object because it is read with readCustomType, so its class comes from the
         * NONNEGATIVEINT scalar adapter.
         */
        final Object value;

        public Reward(String typename, String type, Object value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.type = Utils.checkNotNull(type, "type == null");
            this.value = Utils.checkNotNull(value, "value == null");
        }

        public String getType() {
            return this.type;
        }

        public Object getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Reward{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", type=");
                stringBuilder.append(this.type);
                stringBuilder.append(", value=");
                stringBuilder.append(this.value);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Reward)) {
                return false;
            }
            Reward reward = (Reward) obj;
            // Needs no null guards, since the constructor rejected null for all three fields.
            if (this.typename.equals(reward.typename) && this.type.equals(reward.type) && this.value.equals(reward.value)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as the other classes: (typename ^ 1000003) * 1000003, then XOR type,
                // multiply by 1000003 again and XOR value.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.type.hashCode()) * 1000003) ^ this.value.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class RewardMapper implements ResponseFieldMapper<Reward> {
            @Override
            public Reward map(ResponseReader responseReader) {
                // The three reads are constructor arguments evaluated left to right, so they run
                // in FIELDS order. type stays a plain string and is not converted to an enum.
                return new Reward(responseReader.readString(Reward.FIELDS[0]), responseReader.readString(Reward.FIELDS[1]), responseReader.readCustomType((ResponseField.CustomTypeField) Reward.FIELDS[2]));
            }
        }
    }
}
