/*
 * Defines a GraphQL query with no variables that fetches the caller's current calendar presence
 * and its milestones, and turns the reply into nested immutable value objects. The client takes
 * the document, the shared empty variables and the mapper from the query object.
 * MonthlyRewardDataMapper reads the top-level object and passes its reader to
 * CalendarPresenceMapper. That mapper reads days as a list of custom scalars and maps each
 * milestone through CalendarMilestoneMapper. Each level checks its required fields in its
 * constructor, so a missing required value fails construction at that level. All three value
 * classes lazily cache toString and hashCode in volatile fields derived from final fields.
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
import java.util.List;

import app.model.BonusType;
import app.model.Month;
import app.model.SchemaFieldType;

public final class MonthlyRewardQuery implements GraphqlOperation.Query<MonthlyRewardQuery.MonthlyRewardData, MonthlyRewardQuery.MonthlyRewardData, Operation.Variables> {
    /**
     * The selection mirrors CalendarPresence.RESPONSE_FIELDS, and the nested milestones block
     * mirrors CalendarMilestone.RESPONSE_FIELDS. The mappers read both by fixed index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetMyMonthlyReward {\n  getMyCurrentCalendarPresence {\n    __typename\n    year\n    month\n    count\n    days\n    milestones {\n      __typename\n      target\n      bonusType\n      amount\n    }\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override 
        public String name() {
            return "GetMyMonthlyReward";
        }
    };
    /**
     * The document declares no variables, so every instance shares the static Operation.EMPTY_VARIABLES rather than
     * building its own variables object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    // Hash identifying this operation
    @Override
    public String operationId() {
        return "531e2b5ee274a8881c1b4a9d815bf6c0cc286b249a52a174835cc248fecb9d74";
    }

    // Operation document
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Operation variables
    @Override
    public Operation.Variables variables() {
        return variables;
    }

    // Mapper for the response data
    @Override
    public ResponseFieldMapper<MonthlyRewardQuery.MonthlyRewardData> responseFieldMapper() {
        // Each call returns a fresh mapper, which builds its own nested mappers.
        return new MonthlyRewardData.MonthlyRewardDataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, passing the flags that choose between sending the
        // persisted-query data and the full document. Since the variables are empty, only the
        // document or hash and the name vary.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public MonthlyRewardData wrapData(MonthlyRewardData monthlyRewardData) {
        // The data type and the wrapped type are the same here, so the parsed object is returned
        // unchanged.
        return monthlyRewardData;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Wraps the single top-level field. That field is declared non-nullable by the false flag
     * below, and the constructor enforces it.
     */
    public static class MonthlyRewardData implements GraphqlOperation.ResponseData {
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forObject("getMyCurrentCalendarPresence", "getMyCurrentCalendarPresence", null, false, Collections.emptyList())
        };
        final CalendarPresence myCurrentCalendarPresence;
        /**
         * Built on the first toString call and reused. It is volatile so that other threads see
         * the finished string.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Set after $hashCode. Because both are volatile, a reader that sees true also sees the
         * hash. Racing threads compute the same value.
         */
        private transient volatile boolean $hashCodeMemoized;

        public MonthlyRewardData(CalendarPresence calendarPresence) {
            this.myCurrentCalendarPresence = Utils.checkNotNull(calendarPresence, "getMyCurrentCalendarPresence == null");
        }

        public CalendarPresence getMyCurrentCalendarPresence() {
            return this.myCurrentCalendarPresence;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{getMyCurrentCalendarPresence=");
                stringBuilder.append(this.myCurrentCalendarPresence);
                this.$toString = stringBuilder.append("}").toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MonthlyRewardData) {
                return this.myCurrentCalendarPresence.equals(((MonthlyRewardData) obj).myCurrentCalendarPresence);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: an inner hash of 5 gives 5 ^ 1000003 = 1000006.
                this.$hashCode = this.myCurrentCalendarPresence.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        public static final class MonthlyRewardDataMapper implements ResponseFieldMapper<MonthlyRewardData> {
            /**
             * Created once per data mapper and used for the single top-level object.
             */
            final CalendarPresence.CalendarPresenceMapper myCurrentCalendarPresenceFieldMapper = new CalendarPresence.CalendarPresenceMapper();
            @Override
            public MonthlyRewardData map(ResponseReader reader) {
                // The unqualified RESPONSE_FIELDS resolves to MonthlyRewardData's own array,
                // because this mapper is nested in MonthlyRewardData rather than in
                // CalendarPresence.
                return new MonthlyRewardData(reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CalendarPresence>() {
                    @Override public CalendarPresence read(ResponseReader reader) {
                        return myCurrentCalendarPresenceFieldMapper.map(reader);
                    }
                }));
            }
        }
    }
    /**
     * year, month, count and days are required. milestones may be null, which is different from an
     * empty list.
     */
    public static class CalendarPresence {
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("year", "year", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
            ResponseField.forString("month", "month", null, false, Collections.emptyList()),
            ResponseField.forCustomType("count", "count", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
            ResponseField.forList("days", "days", null, false, Collections.emptyList()),
            ResponseField.forList("milestones", "milestones", null, true, Collections.emptyList())
        };
        /**
         * Raw List types: days holds the converted POSITIVEINT scalar values, and milestones holds
         * CalendarMilestone instances.
         */
        final List days;
        final Object count;
        final List milestones;
        final Month month;
        final String typename;
        final Object year;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * month arrives already converted from its raw string, so a missing month reaches this
         * point as null and throws here. milestones is stored without a check.
         */
        public CalendarPresence(String typename, Object year, Month month, Object count, List days, List milestones) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.year = Utils.checkNotNull(year, "year == null");
            this.month = Utils.checkNotNull(month, "month == null");
            this.count = Utils.checkNotNull(count, "count == null");
            this.days = Utils.checkNotNull(days, "days == null");
            this.milestones = milestones;
        }

        public Object getCount() {
            return this.count;
        }

        /**
         * Returns null when the server omitted milestones. Callers must handle null as well as an
         * empty list.
         */
        public List getMilestones() {
            return this.milestones;
        }

        public Month getMonth() {
            return this.month;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("GetMyCurrentCalendarPresence{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", year=");
                stringBuilder.append(this.year);
                stringBuilder.append(", month=");
                stringBuilder.append(this.month);
                stringBuilder.append(", count=");
                stringBuilder.append(this.count);
                stringBuilder.append(", days=");
                stringBuilder.append(this.days);
                stringBuilder.append(", milestones=");
                stringBuilder.append(this.milestones);
                this.$toString = stringBuilder.append("}").toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CalendarPresence)) {
                return false;
            }
            CalendarPresence calendarPresence = (CalendarPresence) obj;
            // days is compared with List.equals, which goes element by element in order, so the
            // same days in a different order make two presences unequal.
            if (this.typename.equals(calendarPresence.typename) && this.year.equals(calendarPresence.year) && this.month.equals(calendarPresence.month) && this.count.equals(calendarPresence.count) && this.days.equals(calendarPresence.days)) {
                List milestones = this.milestones;
                List otherMilestones = calendarPresence.milestones;
                // Two null milestone lists match, but a null list never matches an empty list.
                if (milestones == null ? otherMilestones == null : milestones.equals(otherMilestones)) {
                    return result;
                }
            }
            result = false;
            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the five required fields with XOR and a multiply by 1000003 between each
                // field. milestones is added last, without a final multiply.
                int hash = (((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.year.hashCode()) * 1000003) ^ this.month.hashCode()) * 1000003) ^ this.count.hashCode()) * 1000003) ^ this.days.hashCode()) * 1000003;
                List milestones = this.milestones;
                // A null list contributes 0, while an empty list contributes its List.hashCode of
                // 1, so the two cases hash differently, just as they compare unequal.
                this.$hashCode = hash ^ (milestones == null ? 0 : milestones.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        public static final class CalendarPresenceMapper implements ResponseFieldMapper<CalendarPresence> {
            /**
             * One mapper instance is reused for every milestone in the list.
             */
            final CalendarMilestone.CalendarMilestoneMapper milestoneFieldMapper = new CalendarMilestone.CalendarMilestoneMapper();
            @Override
            public CalendarPresence map(ResponseReader reader) {
                String typename = reader.readString(CalendarPresence.RESPONSE_FIELDS[0]);
                Object year = reader.readCustomType((ResponseField.CustomTypeField) CalendarPresence.RESPONSE_FIELDS[1]);
                String monthValue = reader.readString(CalendarPresence.RESPONSE_FIELDS[2]);
                // Converted to a Month only when the raw string is present. A null stays null and
                // is rejected by the constructor.
                Month month = monthValue != null ? Month.fromRawValue(monthValue) : null;
                Object count = reader.readCustomType((ResponseField.CustomTypeField) CalendarPresence.RESPONSE_FIELDS[3]);
                // The list field is entry 4. Each item is read as a POSITIVEINT custom scalar with
                // no ResponseField of its own, so the item type is fixed here rather than in the
                // array.
                List days = reader.readList(CalendarPresence.RESPONSE_FIELDS[4], new ResponseReader.ListReader<Object>() {
                    @Override
                    public Object read(ResponseReader.ListItemReader reader) {
                        return reader.readCustomType(SchemaFieldType.POSITIVEINT);
                    }
                });
                // milestones is read last, from entry 5. Each item is an object whose reader is
                // passed to milestoneFieldMapper, and the readList result goes straight into the
                // unchecked constructor parameter.
                return new CalendarPresence(typename, year, month, count, days, reader.readList(CalendarPresence.RESPONSE_FIELDS[5], new ResponseReader.ListReader<CalendarMilestone>() {
                    @Override
                    public CalendarMilestone read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<CalendarMilestone>() {
                            @Override
                            public CalendarMilestone read(ResponseReader reader) {
                                return milestoneFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }
    /**
     * Only __typename and target are required. bonusType and amount are declared nullable and are
     * stored without checks.
     */
    public static class CalendarMilestone {
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("target", "target", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
            ResponseField.forString("bonusType", "bonusType", null, true, Collections.emptyList()),
            ResponseField.forCustomType("amount", "amount", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList())
        };
        final Object amount;
        final BonusType bonusType;
        final Object target;
        final String typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class CalendarMilestoneMapper implements ResponseFieldMapper<CalendarMilestone> {
            @Override
            public CalendarMilestone map(ResponseReader reader) {
                String typename = reader.readString(CalendarMilestone.RESPONSE_FIELDS[0]);
                Object target = reader.readCustomType((ResponseField.CustomTypeField) CalendarMilestone.RESPONSE_FIELDS[1]);
                String bonusTypeValue = reader.readString(CalendarMilestone.RESPONSE_FIELDS[2]);
                // The raw bonusType string becomes a BonusType only when it is present. Unlike the
                // month and status conversions elsewhere, a null here is accepted.
                return new CalendarMilestone(typename, target, bonusTypeValue != null ? BonusType.fromRawValue(bonusTypeValue) : null, reader.readCustomType((ResponseField.CustomTypeField) CalendarMilestone.RESPONSE_FIELDS[3]));
            }
        }

        public CalendarMilestone(String typename, Object target, BonusType bonusType, Object amount) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.target = Utils.checkNotNull(target, "target == null");
            this.bonusType = bonusType;
            this.amount = amount;
        }

        public Object getAmount() {
            return this.amount;
        }

        public Object getTarget() {
            return this.target;
        }

        public String toString() {
            if (this.$toString == null) {
                // Built by concatenation, so a null bonusType or amount appears as "null" in the
                // text.
                this.$toString = "Milestone{__typename=" + this.typename + ", target=" + this.target + ", bonusType=" + this.bonusType + ", amount=" + this.amount + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CalendarMilestone)) {
                return false;
            }
            CalendarMilestone calendarMilestone = (CalendarMilestone) obj;
            // target is compared directly because it is required. bonusType is compared
            // null-safely because it is optional.
            if (this.typename.equals(calendarMilestone.typename) && this.target.equals(calendarMilestone.target) && (this.bonusType == null ? calendarMilestone.bonusType == null : this.bonusType.equals(calendarMilestone.bonusType))) {
                Object amount = this.amount;
                Object otherAmount = calendarMilestone.amount;
                // Two absent amounts match, and one absent amount never matches a present one.
                if (amount == null ? otherAmount == null : amount.equals(otherAmount)) {
                    return result;
                }
            }
            result = false;
            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses the same XOR-and-multiply fold over typename, target and bonusType. A null
                // bonusType contributes 0.
                int hash = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.target.hashCode()) * 1000003) ^ (this.bonusType == null ? 0 : this.bonusType.hashCode())) * 1000003;
                Object amount = this.amount;
                // amount is XORed last, with no trailing multiply. A null amount contributes 0.
                this.$hashCode = hash ^ (amount == null ? 0 : amount.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
