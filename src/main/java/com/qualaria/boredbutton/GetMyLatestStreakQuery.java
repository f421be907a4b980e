/*
 * Describes the GetMyLatestStreak GraphQL query for an Apollo client and turns its JSON response
 * into immutable value objects. The client builds the request through composeRequestBody from
 * QUERY_DOCUMENT and operationId, then parses the reply with the mapper from responseFieldMapper.
 * GetMyLatestStreakDataMapper reads the one root object and hands it to StreakMapper, which calls
 * MilestoneMapper once per list item. Each value class keeps a static FIELDS array whose index
 * order is the order its mapper reads fields in, and caches its toString and hashCode in volatile
 * fields on first use. The query takes no variables.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.ResponseField;

import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.model.SchemaFieldType;
import app.model.SubscriptionStatus;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class GetMyLatestStreakQuery implements GraphqlOperation.Query {
    /**
     * The selection set here must match the FIELDS arrays below. A field added to this text but
     * not to a FIELDS array and its mapper is fetched but never read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMyLatestStreak {\n  getMyLatestStreak {\n    __typename\n    canBeRecovered\n    maxTarget\n    milestones {\n      __typename\n      date\n      target\n      tokens\n    }\n    sequenceLength\n    status\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMyLatestStreak";
        }
    };
    /**
     * The query has no arguments, so variables() returns this one final empty set for the life of
     * the instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new GetMyLatestStreakData.GetMyLatestStreakDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags and the scalar adapters go to OperationRequestBodyComposer unchanged, so this
        // class adds nothing of its own to the request body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // A fixed identifier that the body composer reads through this method. It is a constant
        // and does not change when QUERY_DOCUMENT is edited.
        return "b902fd40f711a75c37936042f96a4f946782c518b1fc4cd28082ab01499eac5d";
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException for any Data that this query's mapper did not
        // produce; wrapTypedData then returns the object as it is.
        return wrapTypedData((GetMyLatestStreakData) data);
    }

    public GetMyLatestStreakData wrapTypedData(GetMyLatestStreakData data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response with one entry. FIELDS marks getMyLatestStreak as optional, so streak
     * may be null.
     */
    public static class GetMyLatestStreakData implements GraphqlOperation.ResponseData {
        static final ResponseField[] FIELDS;
        final Streak streak;
        /**
         * These caches are filled lazily. streak is final, so two threads that race to fill them
         * compute the same value and no lock is needed.
         */
        private volatile String $toString;
        private volatile boolean $hashCodeMemoized;
        private volatile int $hashCode;

        public GetMyLatestStreakData(Streak streak) {
            this.streak = streak;
        }

        public Streak getStreak() {
            return this.streak;
        }

        @Override
        public String toString() {
            if (this.$toString == null) this.$toString = "Data{getMyLatestStreak=" + this.streak + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof GetMyLatestStreakData) {
                GetMyLatestStreakData that = (GetMyLatestStreakData) o;
                // Two roots that both hold a null streak are equal; otherwise equality falls to
                // Streak.equals.
                return ((this.streak == null) ? (that.streak == null) : this.streak.equals(that.streak));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a null streak this gives 1000003 ^ 0 = 1000003, so every empty root has
                // that same hash.
                this.$hashCode = 1000003 ^ ((this.streak == null) ? 0 : this.streak.hashCode());
                // The hash is written before the flag. With both fields volatile, a thread that
                // sees the flag as true also sees the stored hash. Swapping these two lines could
                // let another thread return 0.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            // The fourth argument, true, marks the root as optional. Its response name and field
            // name both equal the query's root selection.
            FIELDS = new ResponseField[] { ResponseField.forObject("getMyLatestStreak", "getMyLatestStreak", null, true, Collections.emptyList()) };
        }

        public static final class GetMyLatestStreakDataMapper implements ResponseFieldMapper {
            final Streak.StreakMapper streakFieldMapper;

            public GetMyLatestStreakDataMapper() {
                this.streakFieldMapper = new Streak.StreakMapper();
            }

            @Override
            public GetMyLatestStreakData map(ResponseReader reader) {
                // readObject hands the nested object's reader to this anonymous ObjectReader,
                // which forwards it to the single StreakMapper owned by this mapper instance.
                return new GetMyLatestStreakData(reader.readObject(GetMyLatestStreakData.FIELDS[0], new ResponseReader.ObjectReader<Streak>() {
                    @Override
                    public Streak read(final ResponseReader reader) {
                        return GetMyLatestStreakDataMapper.this.streakFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class Streak {
        static final ResponseField[] FIELDS;
        final String typename;
        /**
         * Nullable Boolean: null means the server sent no value, which is different from false.
         */
        final Boolean canBeRecovered;
        /**
         * maxTarget and sequenceLength are typed Object because readCustomType returns whatever
         * the scalar adapters produce. equals and hashCode therefore depend on that runtime type's
         * own implementations.
         */
        final Object maxTarget;
        final List<Milestone> milestones;
        final Object sequenceLength;
        final SubscriptionStatus status;
        private volatile String $toString;
        private volatile boolean $hashCodeMemoized;
        private volatile int $hashCode;

        /**
         * A null in any required argument is rejected by Utils.checkNotNull, so a response
         * missing one of them fails mapping instead of producing a partial Streak.
         */
        public Streak(String typename, Boolean canBeRecovered, Object maxTarget, List<Milestone> milestones, Object sequenceLength, SubscriptionStatus status) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.canBeRecovered = canBeRecovered;
            this.maxTarget = maxTarget;
            this.milestones = milestones;
            this.sequenceLength = Utils.checkNotNull(sequenceLength, "sequenceLength == null");
            this.status = Utils.checkNotNull(status, "status == null");
        }

        public Boolean getCanBeRecovered() {
            return this.canBeRecovered;
        }

        public List<Milestone> getMilestones() {
            return this.milestones;
        }

        public Object getSequenceLength() {
            return this.sequenceLength;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetMyLatestStreak{__typename=" + this.typename + ", canBeRecovered=" + this.canBeRecovered + ", maxTarget=" + this.maxTarget + ", milestones=" + this.milestones + ", sequenceLength=" + this.sequenceLength + ", status=" + this.status + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Streak)) {
                return false;
            }
            final Streak streak = (Streak)o;
            matched: {
                // For nullable fields, two nulls count as equal. Required fields call equals
                // directly because the constructor ensures they are non-null. Only when every
                // check and the status check pass does the block break to return true; any
                // mismatch falls through to false.
                if (this.typename.equals(streak.typename) && ((this.canBeRecovered == null) ? (streak.canBeRecovered == null) : this.canBeRecovered.equals(streak.canBeRecovered)) && ((this.maxTarget == null) ? (streak.maxTarget == null) : this.maxTarget.equals(streak.maxTarget)) && ((this.milestones == null) ? (streak.milestones == null) : this.milestones.equals(streak.milestones)) && this.sequenceLength.equals(streak.sequenceLength)) {
                    if (this.status.equals(streak.status)) {
                        break matched;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Worked example: h starts at 1, so if typename hashed to 5 this step gives
                // 1000003 ^ 5 = 1000006. Later steps multiply that result again, and int overflow
                // simply wraps.
                h = (h * 1000003 ^ this.typename.hashCode());
                h = (h * 1000003 ^ ((this.canBeRecovered == null) ? 0 : this.canBeRecovered.hashCode()));
                h = (h * 1000003 ^ ((this.maxTarget == null) ? 0 : this.maxTarget.hashCode()));
                h = (h * 1000003 ^ ((this.milestones == null) ? 0 : this.milestones.hashCode()));
                h = (h * 1000003 ^ this.sequenceLength.hashCode());
                h = (h * 1000003 ^ this.status.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            // Index order fixes StreakMapper's reads: 0 __typename, 1 canBeRecovered, 2 maxTarget,
            // 3 milestones, 4 sequenceLength, 5 status. The entries with false in the fourth
            // argument are __typename, sequenceLength and status, which are exactly the fields the
            // constructor checks.
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("canBeRecovered", "canBeRecovered", null, true, Collections.emptyList()), ResponseField.forCustomType("maxTarget", "maxTarget", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), ResponseField.forList("milestones", "milestones", null, true, Collections.emptyList()), ResponseField.forCustomType("sequenceLength", "sequenceLength", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()) };
        }

        public static final class StreakMapper implements ResponseFieldMapper {
            final Milestone.MilestoneMapper milestoneFieldMapper;

            public StreakMapper() {
                this.milestoneFieldMapper = new Milestone.MilestoneMapper();
            }

            @Override
            public Streak map(ResponseReader reader) {
                String typename = reader.readString(Streak.FIELDS[0]);
                Boolean canBeRecovered = reader.readBoolean(Streak.FIELDS[1]);
                // This cast works only because FIELDS[2] was built with forCustomType. Changing
                // that entry to another kind makes mapping fail with ClassCastException.
                Object maxTarget = reader.readCustomType((ResponseField.CustomTypeField)Streak.FIELDS[2]);
                // Each list element is read as an object and passed to the one MilestoneMapper
                // shared by this StreakMapper.
                List<Milestone> milestones = reader.readList(Streak.FIELDS[3], new ResponseReader.ListReader<Milestone>() {
                    @Override
                    public Milestone read(final ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Milestone>() {
                            @Override
                            public Milestone read(final ResponseReader reader) {
                                return StreakMapper.this.milestoneFieldMapper.map(reader);
                            }
                        });
                    }
                });
                Object sequenceLength = reader.readCustomType((ResponseField.CustomTypeField)Streak.FIELDS[4]);
                String statusStr = reader.readString(Streak.FIELDS[5]);
                // A missing status string becomes null here, and the constructor then rejects it.
                // A response without status therefore fails instead of producing a Streak.
                SubscriptionStatus status = statusStr != null ? 
                    SubscriptionStatus.fromRawValue(statusStr) : null;
                return new Streak(typename, canBeRecovered, maxTarget, milestones, sequenceLength, status);
            }
        }
    }

    /**
     * Of a milestone's fields, only date is optional; typename, target and tokens are checked
     * non-null in the constructor.
     */
    public static class Milestone {
        static final ResponseField[] FIELDS;
        final String typename;
        final Object date;
        final Object target;
        final Object tokens;
        private volatile String $toString;
        private volatile boolean $hashCodeMemoized;
        private volatile int $hashCode;

        public Milestone(String typename, Object date, Object target, Object tokens) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.date = date;
            this.target = Utils.checkNotNull(target, "target == null");
            this.tokens = Utils.checkNotNull(tokens, "tokens == null");
        }

        public Object getDate() {
            return this.date;
        }

        public Object getTokens() {
            return this.tokens;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Milestone{__typename=" + this.typename + ", date=" + this.date + ", target=" + this.target + ", tokens=" + this.tokens + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Milestone)) {
                return false;
            }
            final Milestone milestone = (Milestone)o;
            matched: {
                if (this.typename.equals(milestone.typename) && ((this.date == null) ? (milestone.date == null) : this.date.equals(milestone.date))) {
                    if (this.target.equals(milestone.target)) {
                        break matched;
                    }
                }
                return false;
            }
            // Unlike the other classes, tokens is compared after the labeled block. The block
            // returns false if typename, date or target differ; otherwise the result depends on
            // tokens alone.
            return this.tokens.equals(milestone.tokens);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003 ^ this.typename.hashCode());
                h = (h * 1000003 ^ ((this.date == null) ? 0 : this.date.hashCode()));
                h = (h * 1000003 ^ this.target.hashCode());
                h = (h * 1000003 ^ this.tokens.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            // Index order 0 __typename, 1 date, 2 target, 3 tokens. Only date has true in the
            // fourth argument, which matches the constructor's one unchecked field.
            FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("date", "date", null, true, SchemaFieldType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("target", "target", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()), ResponseField.forCustomType("tokens", "tokens", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()) };
        }

        public static final class MilestoneMapper implements ResponseFieldMapper {
            @Override
            public Milestone map(ResponseReader reader) {
                // Values are read in FIELDS order and passed by position. target and tokens are
                // both Object, so swapping two of these reads would mix them up without any error.
                return new Milestone(reader.readString(Milestone.FIELDS[0]), reader.readCustomType((ResponseField.CustomTypeField)Milestone.FIELDS[1]), reader.readCustomType((ResponseField.CustomTypeField)Milestone.FIELDS[2]), reader.readCustomType((ResponseField.CustomTypeField)Milestone.FIELDS[3]));
            }
        }
    }
}
