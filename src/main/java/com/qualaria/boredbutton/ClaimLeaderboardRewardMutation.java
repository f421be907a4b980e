/*
 * Builds the GraphQL mutation that claims a leaderboard reward for one leaderboard id, and parses
 * the reply into immutable value objects. The caller constructs the operation with the id, which
 * is stored once in ClaimRewardVariables. The client then asks this object for its document,
 * variables, request body and response mapper. On the way back, ClaimRewardDataMapper reads the
 * top-level claimLeaderboardReward object and hands its reader to ClaimedRewardMapper, which
 * builds the ClaimedReward that ClaimRewardData wraps. Both value classes lazily cache their
 * toString and hashCode results in volatile fields, computed only from final fields.
 */
package com.qualaria.boredbutton;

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

import app.model.QuestStatus;
import app.model.SchemaFieldType;

public final class ClaimLeaderboardRewardMutation implements GraphqlOperation.Mutation<ClaimLeaderboardRewardMutation.ClaimRewardData, ClaimLeaderboardRewardMutation.ClaimRewardData, ClaimLeaderboardRewardMutation.ClaimRewardVariables> {
    /**
     * Minified once at class load. The five fields selected here line up with
     * ClaimedReward.RESPONSE_FIELDS, which the mapper reads by fixed index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ClaimLeaderboardReward($leaderboardId: UUID!) {\n  claimLeaderboardReward(leaderboardId: $leaderboardId) {\n    __typename\n    id\n    status\n    week\n    year\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override 
        public String name() {
            return "ClaimLeaderboardReward";
        }
    };
    private final ClaimRewardVariables variables;

    /**
     * The id is typed as Object because it is later written as the UUID custom scalar, so its
     * class must be one the configured scalar adapters accept. A null is rejected here, at
     * construction, instead of later when the request is written.
     */
    public ClaimLeaderboardRewardMutation(Object leaderboardId) {
        Utils.checkNotNull(leaderboardId, "leaderboardId == null");
        this.variables = new ClaimRewardVariables(leaderboardId);
    }

    // Hash identifying this operation
    @Override
    public String operationId() {
        return "5497dc2496179a7588aa4887d31902431728e9b346ac46d122f3058cada3fba1";
    }

    // Operation document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Operation variables
    @Override
    public ClaimRewardVariables variables() {
        return this.variables;
    }

    // Mapper for the response data
    @Override
    public ResponseFieldMapper<ClaimLeaderboardRewardMutation.ClaimRewardData> responseFieldMapper() {
        // Each call returns a fresh mapper, and each mapper creates its own nested
        // ClaimedRewardMapper.
        return new ClaimRewardData.ClaimRewardDataMapper();
    }

    /**
     * Delegates to the library composer, passing this operation along with the flags that choose
     * between sending the persisted-query data and the full document. The document, variables and
     * operationId come from the methods above.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * The data type and the wrapped type are the same here, so the parsed object is returned
     * unchanged.
     */
    @Override
    public ClaimRewardData wrapData(ClaimRewardData claimRewardData) {
        return claimRewardData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single mutation variable in two forms: the field that the marshaller writes into
     * the request, and valueMap for callers that look variables up by name.
     */
    public static final class ClaimRewardVariables extends Operation.Variables {
        private final Object leaderboardId;
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order they are
         * put here.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        ClaimRewardVariables(Object leaderboardId) {
            this.leaderboardId = leaderboardId;
            // The key matches the $leaderboardId name declared in QUERY_DOCUMENT.
            this.valueMap.put("leaderboardId", leaderboardId);
        }

        // Writes the variables
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a custom scalar tagged UUID rather than as a plain string, so the
                    // conversion goes through the scalar adapters given to composeRequestBody.
                    writer.writeCustom("leaderboardId", SchemaFieldType.UUID, ClaimRewardVariables.this.leaderboardId);
                }
            };
        }

        // Read-only view of the variable values
        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map on every call, so callers get a view they cannot modify while the
            // backing map stays private.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class ClaimRewardData implements GraphqlOperation.ResponseData {
        /**
         * The argument map binds the field's leaderboardId argument to a reference of kind
         * Variable named leaderboardId, so the value comes from the operation variables rather
         * than from a literal. The false flag declares the field non-nullable.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forObject("claimLeaderboardReward", "claimLeaderboardReward", new UnmodifiableMapBuilder(1).put("leaderboardId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "leaderboardId").build()).build(), false, Collections.emptyList())
        };
        final ClaimedReward claimLeaderboardReward;
        /**
         * Built on the first toString call and then reused. It is volatile so that other threads
         * see the finished string.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set only after $hashCode has been stored. Because both fields are volatile, a thread
         * that sees this flag as true also sees the stored hash. Threads racing before that point
         * may each compute the hash, but they all store the same value.
         */
        private transient volatile boolean $hashCodeMemoized;

        public static final class ClaimRewardDataMapper implements ResponseFieldMapper<ClaimRewardData> {
            final ClaimedReward.ClaimedRewardMapper claimLeaderboardRewardFieldMapper = new ClaimedReward.ClaimedRewardMapper();
            @Override
            public ClaimRewardData map(ResponseReader reader) {
                // The nested reader is passed to the ClaimedReward mapper. A null result here is
                // rejected by the constructor, matching the field's non-nullable flag.
                return new ClaimRewardData(reader.readObject(ClaimRewardData.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ClaimedReward>() {
                    @Override public ClaimedReward read(ResponseReader reader) {
                        return claimLeaderboardRewardFieldMapper.map(reader);
                    }
                }));
            }
        }

        public ClaimRewardData(ClaimedReward claimedReward) {
            this.claimLeaderboardReward = Utils.checkNotNull(claimedReward, "claimLeaderboardReward == null");
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{claimLeaderboardReward=");
                stringBuilder.append(this.claimLeaderboardReward);
                this.$toString = stringBuilder.append("}").toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ClaimRewardData) {
                return this.claimLeaderboardReward.equals(((ClaimRewardData) obj).claimLeaderboardReward);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: an inner hash of 0 gives 0 ^ 1000003 = 1000003.
                this.$hashCode = this.claimLeaderboardReward.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
    /**
     * __typename, id and status are required and checked in the constructor. week and year may be
     * null, matching the true nullable flag on their response fields.
     */
    public static class ClaimedReward {
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forCustomType("week", "week", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList()),
            ResponseField.forCustomType("year", "year", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList())
        };
        final Object rewardId;
        final QuestStatus status;
        final Object week;
        final String typename;
        final Object year;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class ClaimedRewardMapper implements ResponseFieldMapper<ClaimedReward> {
            @Override
            public ClaimedReward map(ResponseReader reader) {
                // Each read uses a fixed index into RESPONSE_FIELDS, so these indices and the
                // array order must change together.
                String typename = reader.readString(ClaimedReward.RESPONSE_FIELDS[0]);
                // The cast holds because entry 1 was created by forCustomType; the same is true of
                // entries 3 and 4.
                Object id = reader.readCustomType((ResponseField.CustomTypeField) ClaimedReward.RESPONSE_FIELDS[1]);
                String statusValue = reader.readString(ClaimedReward.RESPONSE_FIELDS[2]);
                // The raw status string becomes a QuestStatus only when it is present. A null
                // string yields null, which the constructor then rejects. Arguments follow the
                // array order: typename, id, status, week, year.
                return new ClaimedReward(typename, id, statusValue != null ? QuestStatus.fromRawValue(statusValue) : null, reader.readCustomType((ResponseField.CustomTypeField) ClaimedReward.RESPONSE_FIELDS[3]), reader.readCustomType((ResponseField.CustomTypeField) ClaimedReward.RESPONSE_FIELDS[4]));
            }
        }

        /**
         * The id argument is stored in rewardId. The three required checks throw on the first null
         * they find, with that field's name in the message.
         */
        public ClaimedReward(String typename, Object id, QuestStatus questStatus, Object week, Object year) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.rewardId = Utils.checkNotNull(id, "id == null");
            this.status = Utils.checkNotNull(questStatus, "status == null");
            this.week = week;
            this.year = year;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ClaimLeaderboardReward{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", id=");
                stringBuilder.append(this.rewardId);
                stringBuilder.append(", status=");
                stringBuilder.append(this.status);
                stringBuilder.append(", week=");
                stringBuilder.append(this.week);
                stringBuilder.append(", year=");
                stringBuilder.append(this.year);
                this.$toString = stringBuilder.append("}").toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClaimedReward)) {
                return false;
            }
            ClaimedReward claimedReward = (ClaimedReward) obj;
            // The required fields are compared directly, since the constructor guarantees they are
            // non-null.
            if (this.typename.equals(claimedReward.typename) && this.rewardId.equals(claimedReward.rewardId) && this.status.equals(claimedReward.status)) {
                Object week = this.week;
                Object otherWeek = claimedReward.week;
                // week and year are compared null-safely, so two rewards that both lack a week
                // match on that field.
                if (week != null ? week.equals(otherWeek) : otherWeek == null) {
                    Object year = this.year;
                    Object otherYear = claimedReward.year;
                    if (year != null ? year.equals(otherYear) : otherYear == null) {
                        return result;
                    }
                }
                result = false;
                return result;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step XORs the running value with the next field's hash and multiplies by
                // 1000003, in the order typename, id, status. week is folded in next, then year,
                // and a null week or year contributes 0. Equal objects get equal hashes because
                // the same five fields feed both equals and this method.
                int hash = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.rewardId.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003;
                Object week = this.week;
                int hashWithWeek = (hash ^ (week == null ? 0 : week.hashCode())) * 1000003;
                Object year = this.year;
                this.$hashCode = hashWithWeek ^ (year == null ? 0 : year.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
