package com.qualaria.boredbutton;

import h.o_2;

import j.p_2;

import java.util.Collections;
import java.util.List;

import app.model.BonusType;
import app.model.Month;
import app.model.SchemaFieldType;
import nb.h_2;

/**
 * Query with no variables that loads the current month's calendar presence and its milestones.
 * Each RESPONSE_FIELDS entry below names a field selected in QUERY_DOCUMENT, so renaming or adding
 * a field in the document means changing the matching entry and mapper read.
 */
public final class MonthlyRewardQuery implements h.m_2 {
    public static final String QUERY_DOCUMENT = j.k_2.a("query GetMyMonthlyReward {\n  getMyCurrentCalendarPresence {\n    __typename\n    year\n    month\n    count\n    days\n    milestones {\n      __typename\n      target\n      bonusType\n      amount\n    }\n  }\n}");
    public static final h.l_2 OPERATION_NAME = new h.l_2() {
        @Override 
        public String name() {
            // Must stay equal to the operation name written after "query" in QUERY_DOCUMENT.
            return "GetMyMonthlyReward";
        }
    };
    /**
     * The document declares no variables, so every instance shares the static h.k_2.b rather than
     * building its own variables object.
     */
    private final h.k_2.c_2 variables = h.k_2.b;

    // Hash identifying this operation
    @Override
    public String d() {
        return "531e2b5ee274a8881c1b4a9d815bf6c0cc286b249a52a174835cc248fecb9d74";
    }

    // Operation document
    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    // Operation variables
    @Override
    public h.k_2.c_2 e() {
        return variables;
    }

    // Mapper for the response data
    @Override
    public j.m_2 a() {
        return new MonthlyRewardData.MonthlyRewardDataMapper();
    }

    @Override
    public h_2 c(boolean firstFlag, boolean secondFlag, h.q_2 requestContext) {
        return j.h_2.a(this, firstFlag, secondFlag, requestContext);
    }

    // Passes the response data through as this operation's data type
    @Override
    public Object f(h.k_2.b_2 data) {
        // The cast throws ClassCastException if given response data of any other type.
        return asData((MonthlyRewardData) data);
    }

    public MonthlyRewardData asData(MonthlyRewardData monthlyRewardData) {
        return monthlyRewardData;
    }

    @Override
    public h.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Root of the response: the single object field selected at the top level of the document.
     */
    public static class MonthlyRewardData implements h.k_2.b_2 {
        static final o_2[] RESPONSE_FIELDS = {
            o_2.e("getMyCurrentCalendarPresence", "getMyCurrentCalendarPresence", null, false, Collections.emptyList())
        };
        final CalendarPresence myCurrentCalendarPresence;
        /**
         * Lazy caches. Two threads may both compute a value at the same time; both get the same
         * result because every field they read is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public MonthlyRewardData(CalendarPresence calendarPresence) {
            this.myCurrentCalendarPresence = (CalendarPresence) p_2.b(calendarPresence, "getMyCurrentCalendarPresence == null");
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
            // The hash is written before the volatile flag is set. A thread that sees the flag
            // true therefore also sees the hash. Swapping the two writes would let that thread
            // return 0.
            if (!this.$hashCodeMemoized) {
                // Example: a presence hash of 0 gives 1000003. A presence hash of 1 gives 1000002,
                // because 1000003 is odd and the low bit cancels.
                this.$hashCode = this.myCurrentCalendarPresence.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        public static final class MonthlyRewardDataMapper implements j.m_2 {
            final CalendarPresence.CalendarPresenceMapper myCurrentCalendarPresenceFieldMapper = new CalendarPresence.CalendarPresenceMapper();
            @Override
            public MonthlyRewardData a(j.n_2 reader) {
                // RESPONSE_FIELDS[0] is positional, so inserting an entry ahead of it shifts the
                // index read here.
                return new MonthlyRewardData((CalendarPresence) reader.d(RESPONSE_FIELDS[0], new j.n_2.c_2<CalendarPresence>() {
                    @Override public CalendarPresence a(j.n_2 reader) {
                        return myCurrentCalendarPresenceFieldMapper.a(reader);
                    }
                }));
            }
        }
    }
    public static class CalendarPresence {
        /**
         * The mapper reads these by index. The boolean is false for every field the constructor
         * wraps with a "== null" message. It is true only for milestones, which is stored as
         * given.
         */
        static final o_2[] RESPONSE_FIELDS = {
            o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
            o_2.b("year", "year", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
            o_2.f("month", "month", null, false, Collections.emptyList()),
            o_2.b("count", "count", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
            o_2.d("days", "days", null, false, Collections.emptyList()),
            o_2.d("milestones", "milestones", null, true, Collections.emptyList())
        };
        final List days;
        final Object count;
        final List milestones;
        final Month month;
        final String typename;
        final Object year;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public CalendarPresence(String typename, Object year, Month month, Object count, List days, List milestones) {
            this.typename = (String) p_2.b(typename, "__typename == null");
            this.year = p_2.b(year, "year == null");
            this.month = (Month) p_2.b(month, "month == null");
            this.count = p_2.b(count, "count == null");
            this.days = (List) p_2.b(days, "days == null");
            // milestones may be null. equals treats two nulls as equal, and hashCode hashes null
            // as 0.
            this.milestones = milestones;
        }

        public Object getCount() {
            return this.count;
        }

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
            if (this.typename.equals(calendarPresence.typename) && this.year.equals(calendarPresence.year) && this.month.equals(calendarPresence.month) && this.count.equals(calendarPresence.count) && this.days.equals(calendarPresence.days)) {
                List milestones = this.milestones;
                List otherMilestones = calendarPresence.milestones;
                if (milestones == null ? otherMilestones == null : milestones.equals(otherMilestones)) {
                    return result;
                }
            }
            result = false;
            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step is (acc * 1000003) ^ next field, and int overflow wraps silently.
                // Every field compared in equals enters the chain, so equal objects hash equally.
                // Reordering the steps changes every hash value but not equality.
                int hash = (((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.year.hashCode()) * 1000003) ^ this.month.hashCode()) * 1000003) ^ this.count.hashCode()) * 1000003) ^ this.days.hashCode()) * 1000003;
                List milestones = this.milestones;
                this.$hashCode = hash ^ (milestones == null ? 0 : milestones.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
        public static final class CalendarPresenceMapper implements j.m_2 {
            final CalendarMilestone.CalendarMilestoneMapper milestoneFieldMapper = new CalendarMilestone.CalendarMilestoneMapper();
            @Override
            public CalendarPresence a(j.n_2 reader) {
                String typename = reader.b(CalendarPresence.RESPONSE_FIELDS[0]);
                Object year = reader.f((o_2.b_2) CalendarPresence.RESPONSE_FIELDS[1]);
                String monthValue = reader.b(CalendarPresence.RESPONSE_FIELDS[2]);
                // A missing month string becomes null here and then reaches the constructor's
                // "month == null" wrap. No enum value is substituted for it.
                Month safeValueOf = monthValue != null ? Month.fromRawValue(monthValue) : null;
                Object count = reader.f((o_2.b_2) CalendarPresence.RESPONSE_FIELDS[3]);
                // Each element of days is read as SchemaFieldType.POSITIVEINT. The list is raw, so
                // its element class is whatever the reader returns for that type.
                List days = reader.c(CalendarPresence.RESPONSE_FIELDS[4], new j.n_2.b_2<Object>() {
                    @Override
                    public Object a(j.n_2.a_2 reader) {
                        return reader.a(SchemaFieldType.POSITIVEINT);
                    }
                });
                // milestones is read inside the argument list. Java evaluates arguments left to
                // right, so it is still read after days.
                return new CalendarPresence(typename, year, safeValueOf, count, days, reader.c(CalendarPresence.RESPONSE_FIELDS[5], new j.n_2.b_2<CalendarMilestone>() {
                    @Override
                    public CalendarMilestone a(j.n_2.a_2 reader) {
                        // Elements are objects, so each one is delegated to milestoneFieldMapper.
                        // That mapper is created once per CalendarPresenceMapper and reused for
                        // every element.
                        return (CalendarMilestone) reader.b(new j.n_2.c_2<CalendarMilestone>() {
                            @Override
                            public CalendarMilestone a(j.n_2 reader) {
                                return milestoneFieldMapper.a(reader);
                            }
                        });
                    }
                }));
            }
        }
    }
    /**
     * Only __typename and target are wrapped in the constructor. bonusType and amount are declared
     * true in RESPONSE_FIELDS and may be null.
     */
    public static class CalendarMilestone {
        static final o_2[] RESPONSE_FIELDS = {
            o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
            o_2.b("target", "target", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
            o_2.f("bonusType", "bonusType", null, true, Collections.emptyList()),
            o_2.b("amount", "amount", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList())
        };
        final Object amount;
        final BonusType bonusType;
        final Object target;
        final String typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class CalendarMilestoneMapper implements j.m_2 {
            @Override
            public CalendarMilestone a(j.n_2 reader) {
                String typename = reader.b(CalendarMilestone.RESPONSE_FIELDS[0]);
                Object target = reader.f((o_2.b_2) CalendarMilestone.RESPONSE_FIELDS[1]);
                // Unlike month above, a missing bonusType stays null, because the constructor
                // stores it unwrapped.
                String bonusTypeValue = reader.b(CalendarMilestone.RESPONSE_FIELDS[2]);
                return new CalendarMilestone(typename, target, bonusTypeValue != null ? BonusType.fromRawValue(bonusTypeValue) : null, reader.f((o_2.b_2) CalendarMilestone.RESPONSE_FIELDS[3]));
            }
        }

        public CalendarMilestone(String typename, Object target, BonusType bonusType, Object amount) {
            this.typename = (String) p_2.b(typename, "__typename == null");
            this.target = p_2.b(target, "target == null");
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
            // bonusType and amount are the nullable fields, so they alone are compared with a null
            // branch.
            if (this.typename.equals(calendarMilestone.typename) && this.target.equals(calendarMilestone.target) && (this.bonusType == null ? calendarMilestone.bonusType == null : this.bonusType.equals(calendarMilestone.bonusType))) {
                Object amount = this.amount;
                Object otherAmount = calendarMilestone.amount;
                if (amount == null ? otherAmount == null : amount.equals(otherAmount)) {
                    return result;
                }
            }
            result = false;
            return result;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.target.hashCode()) * 1000003) ^ (this.bonusType == null ? 0 : this.bonusType.hashCode())) * 1000003;
                Object amount = this.amount;
                this.$hashCode = hash ^ (amount == null ? 0 : amount.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
