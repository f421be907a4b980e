/*
 * Defines a GraphQL query with no variables that fetches the caller's play-through bonus and maps
 * the reply into immutable value objects. The client takes the document, the shared empty
 * variables and the mapper from this object. PlayThroughBonusDataMapper reads the top-level field
 * and hands its reader to PlayThroughBonusMapper, which reads nine scalar fields and builds a
 * PlayThroughBonus. All nine inner fields are required, but the top-level bonus itself may be
 * absent, so PlayThroughBonusData accepts null and handles it in equals and hashCode. Both value
 * classes lazily cache toString and hashCode in volatile fields.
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

import java.util.Collections;

import app.model.TransactionStatus;
import app.model.SchemaFieldType;

public final class PlayThroughBonusQuery implements GraphqlOperation.Query<PlayThroughBonusQuery.PlayThroughBonusData, PlayThroughBonusQuery.PlayThroughBonusData, Operation.Variables> {
    /**
     * The selected fields appear in the same order as PlayThroughBonus.RESPONSE_FIELDS entries 0
     * to 8, which the mapper reads by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMyPlayThroughBonus {\n  getMyPlayThroughBonus {\n    __typename\n    userId\n    reward\n    status\n    expiration\n    targetMilestones\n    playThroughBonusId\n    nbMilestones\n    name\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override 
        public String name() {
            return "GetMyPlayThroughBonus";
        }
    };
    /**
     * The document declares no variables, so the static Operation.EMPTY_VARIABLES is shared by every instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    // Hash identifying this operation
    @Override
    public String operationId() {
        return "a63dcab3a29c0d938a0759e95071b692abfe662f97f2bd993d1ae1f327729cfd";
    }

    // Operation document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Operation variables
    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    // Mapper for the response data
    @Override
    public ResponseFieldMapper<PlayThroughBonusQuery.PlayThroughBonusData> responseFieldMapper() {
        // Each call returns a fresh mapper, which creates its own nested PlayThroughBonusMapper.
        return new PlayThroughBonusData.PlayThroughBonusDataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer with the flags that choose between sending the
        // persisted-query data and the full document.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public PlayThroughBonusData wrapData(PlayThroughBonusData playThroughBonusData) {
        // The data type and the wrapped type are the same here, so the parsed object is returned
        // unchanged.
        return playThroughBonusData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The top-level field is declared nullable by the true flag, so a reply with no bonus produces
     * data whose getMyPlayThroughBonus returns null rather than a construction failure.
     */
    public static class PlayThroughBonusData implements GraphqlOperation.ResponseData {
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forObject("getMyPlayThroughBonus", "getMyPlayThroughBonus", null, true, Collections.emptyList())
        };
        final PlayThroughBonus myPlayThroughBonus;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set after $hashCode. Because both are volatile, a reader that sees true also sees the
         * stored value.
         */
        private transient volatile boolean $hashCodeMemoized;

        public static final class PlayThroughBonusDataMapper implements ResponseFieldMapper<PlayThroughBonusData> {
            /**
             * Reused for the single top-level object.
             */
            final PlayThroughBonus.PlayThroughBonusMapper playThroughBonusFieldMapper = new PlayThroughBonus.PlayThroughBonusMapper();
            @Override
            public PlayThroughBonusData map(ResponseReader reader) {
                // Whatever readObject returns, including null for an absent bonus, goes straight
                // into the constructor, which does not check it.
                return new PlayThroughBonusData(reader.readObject(PlayThroughBonusData.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PlayThroughBonus>() {
                    @Override public PlayThroughBonus read(ResponseReader reader) {
                        return playThroughBonusFieldMapper.map(reader);
                    }
                }));
            }
        }

        public PlayThroughBonusData(PlayThroughBonus playThroughBonus) {
            // Unlike every other constructor in these value classes, this one performs no null
            // check, because the field is optional.
            this.myPlayThroughBonus = playThroughBonus;
        }

        public PlayThroughBonus getMyPlayThroughBonus() {
            return this.myPlayThroughBonus;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{getMyPlayThroughBonus=");
                stringBuilder.append(this.myPlayThroughBonus);
                this.$toString = stringBuilder.append("}").toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof PlayThroughBonusData) {
                PlayThroughBonus playThroughBonus = this.myPlayThroughBonus;
                PlayThroughBonus otherPlayThroughBonus = ((PlayThroughBonusData) obj).myPlayThroughBonus;
                // If both sides hold null, result stays true. If only this side is null and the
                // other is not, the result is false. Otherwise the inner equals decides, and it
                // returns false for a null argument.
                if (playThroughBonus != null) {
                    result = playThroughBonus.equals(otherPlayThroughBonus);
                } else if (otherPlayThroughBonus != null) {
                    result = false;
                }
                return result;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                PlayThroughBonus playThroughBonus = this.myPlayThroughBonus;
                // Worked example: an absent bonus gives 0 ^ 1000003 = 1000003, so all data objects
                // without a bonus share that hash.
                this.$hashCode = (playThroughBonus == null ? 0 : playThroughBonus.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * All nine fields are required. The constructor checks them in parameter order and throws on
     * the first null, with that field's name in the message.
     */
    public static class PlayThroughBonus {
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
            ResponseField.forCustomType("reward", "reward", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
            ResponseField.forString("status", "status", null, false, Collections.emptyList()),
            ResponseField.forCustomType("expiration", "expiration", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
            ResponseField.forCustomType("targetMilestones", "targetMilestones", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
            ResponseField.forCustomType("playThroughBonusId", "playThroughBonusId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
            ResponseField.forCustomType("nbMilestones", "nbMilestones", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList())
        };
        /**
         * These custom-scalar values are stored as returned by the adapters: expiration as
         * DATETIME, the two ids as UUID, and reward and the milestone counts as NONNEGATIVEINT.
         */
        final Object expiration;
        final Object nbMilestones;
        final Object playThroughBonusId;
        final Object reward;
        final TransactionStatus status;
        final Object targetMilestones;
        final String typename;
        final Object userId;
        final String name;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class PlayThroughBonusMapper implements ResponseFieldMapper<PlayThroughBonus> {
            @Override
            public PlayThroughBonus map(ResponseReader reader) {
                String typename = reader.readString(PlayThroughBonus.RESPONSE_FIELDS[0]);
                Object userId = reader.readCustomType((ResponseField.CustomTypeField) PlayThroughBonus.RESPONSE_FIELDS[1]);
                Object reward = reader.readCustomType((ResponseField.CustomTypeField) PlayThroughBonus.RESPONSE_FIELDS[2]);
                String statusValue = reader.readString(PlayThroughBonus.RESPONSE_FIELDS[3]);
                // status becomes a TransactionStatus only when the raw string is present. The
                // remaining reads, entries 4 to 8, are inlined in index order, matching the
                // constructor's parameter order.
                return new PlayThroughBonus(typename, userId, reward, statusValue != null ? TransactionStatus.fromRawValue(statusValue) : null, reader.readCustomType((ResponseField.CustomTypeField) PlayThroughBonus.RESPONSE_FIELDS[4]), reader.readCustomType((ResponseField.CustomTypeField) PlayThroughBonus.RESPONSE_FIELDS[5]), reader.readCustomType((ResponseField.CustomTypeField) PlayThroughBonus.RESPONSE_FIELDS[6]), reader.readCustomType((ResponseField.CustomTypeField) PlayThroughBonus.RESPONSE_FIELDS[7]), reader.readString(PlayThroughBonus.RESPONSE_FIELDS[8]));
            }
        }

        public PlayThroughBonus(String typename, Object userId, Object reward, TransactionStatus transactionStatus, Object expiration, Object targetMilestones, Object playThroughBonusId, Object nbMilestones, String name) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.reward = Utils.checkNotNull(reward, "reward == null");
            this.status = Utils.checkNotNull(transactionStatus, "status == null");
            this.expiration = Utils.checkNotNull(expiration, "expiration == null");
            this.targetMilestones = Utils.checkNotNull(targetMilestones, "targetMilestones == null");
            this.playThroughBonusId = Utils.checkNotNull(playThroughBonusId, "playThroughBonusId == null");
            this.nbMilestones = Utils.checkNotNull(nbMilestones, "nbMilestones == null");
            this.name = Utils.checkNotNull(name, "name == null");
        }

        public Object getExpiration() {
            return this.expiration;
        }

        public Object getNbMilestones() {
            return this.nbMilestones;
        }

        public Object getReward() {
            return this.reward;
        }

        public TransactionStatus getStatus() {
            return this.status;
        }

        public Object getTargetMilestones() {
            return this.targetMilestones;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("GetMyPlayThroughBonus{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", userId=");
                stringBuilder.append(this.userId);
                stringBuilder.append(", reward=");
                stringBuilder.append(this.reward);
                stringBuilder.append(", status=");
                stringBuilder.append(this.status);
                stringBuilder.append(", expiration=");
                stringBuilder.append(this.expiration);
                stringBuilder.append(", targetMilestones=");
                stringBuilder.append(this.targetMilestones);
                stringBuilder.append(", playThroughBonusId=");
                stringBuilder.append(this.playThroughBonusId);
                stringBuilder.append(", nbMilestones=");
                stringBuilder.append(this.nbMilestones);
                stringBuilder.append(", name=");
                stringBuilder.append(this.name);
                this.$toString = stringBuilder.append("}").toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlayThroughBonus)) {
                return false;
            }
            PlayThroughBonus playThroughBonus = (PlayThroughBonus) obj;
            // The comparison stops at the first field that differs. No null handling is needed
            // because the constructor guarantees that all nine fields are non-null.
            if (!this.typename.equals(playThroughBonus.typename) || !this.userId.equals(playThroughBonus.userId) || !this.reward.equals(playThroughBonus.reward) || !this.status.equals(playThroughBonus.status) || !this.expiration.equals(playThroughBonus.expiration) || !this.targetMilestones.equals(playThroughBonus.targetMilestones) || !this.playThroughBonusId.equals(playThroughBonus.playThroughBonusId) || !this.nbMilestones.equals(playThroughBonus.nbMilestones) || !this.name.equals(playThroughBonus.name)) {
                result = false;
            }
            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the nine fields in declaration order: each step XORs in the next field's
                // hash and multiplies by 1000003. name is XORed last, without a trailing multiply.
                this.$hashCode = ((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.reward.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.expiration.hashCode()) * 1000003) ^ this.targetMilestones.hashCode()) * 1000003) ^ this.playThroughBonusId.hashCode()) * 1000003) ^ this.nbMilestones.hashCode()) * 1000003) ^ this.name.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
