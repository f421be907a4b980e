package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
import app.model.SubscriptionStatus;

import h.o_2;

import j.p_2;

import nb.h_2;

import java.util.Collections;

/**
 * The RecordStreakPresence mutation. It takes no variables and selects one root field, which
 * returns extended, nbTokens and a streak.
 */
public final class RecordStreakPresenceMutation implements h.j_2 {
    /**
     * The root field is reportStreakPresence, which differs from the operation name.
     * Data.RESPONSE_FIELDS must use this response name.
     */
    public static final String QUERY_DOCUMENT = j.k_2.a("mutation RecordStreakPresence {\n  reportStreakPresence {\n    __typename\n    extended\n    nbTokens\n    streak {\n      __typename\n      id\n      userId\n      status\n      sequenceLength\n      lastTimestamp\n    }\n  }\n}");
    public static final h.l_2 OPERATION_NAME = new h.l_2() {
        @Override
        public String name() {
            return "RecordStreakPresence";
        }
    };
    /**
     * The document declares no variables, so the shared h.k_2.b value is used instead of a
     * Variables class.
     */
    private final h.k_2.c_2 variables = h.k_2.b;

    @Override
    public j.m_2 a() {
        return new Data.Mapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public h_2 c(boolean autoPersistQueries, boolean withQueryDocument, h.q_2 requestContext) {
        return j.h_2.a(this, autoPersistQueries, withQueryDocument, requestContext);
    }

    @Override
    public String d() {
        return "55bd342b483412ad71f7f3a519fd0372eb651c82bd85c1a06a8d799c3ed7ea6b";
    }

    @Override
    public h.k_2.c_2 e() {
        return this.variables;
    }

    /**
     * The cast to Data fails with ClassCastException for any other b_2 implementation.
     */
    @Override
    public Object f(h.k_2.b_2 operationData) {
        return castData((Data) operationData);
    }

    public Data castData(Data data) {
        return data;
    }

    @Override
    public h.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Unlike the RecordPlayingTime root, reportStreakPresence is flagged true and not
     * null-checked, so Data may hold null. equals and hashCode handle that case.
     */
    public static class Data implements h.k_2.b_2 {
        static final o_2[] RESPONSE_FIELDS = {o_2.e("reportStreakPresence", "reportStreakPresence", null, true, Collections.emptyList())};
        final ReportStreakPresence reportStreakPresence;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public Data(ReportStreakPresence reportStreakPresence) {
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
                ReportStreakPresence reportStreakPresence2 = data.reportStreakPresence;
                return reportStreakPresence == null ? reportStreakPresence2 == null : reportStreakPresence.equals(reportStreakPresence2);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                ReportStreakPresence reportStreakPresence = this.reportStreakPresence;
                // Example: a null reportStreakPresence gives 0 ^ 1000003 = 1000003.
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

        public static final class Mapper implements j.m_2 {
            final ReportStreakPresence.Mapper reportStreakPresenceMapper = new ReportStreakPresence.Mapper();

            @Override
            public Data a(j.n_2 reader) {
                return new Data((ReportStreakPresence) reader.d(Data.RESPONSE_FIELDS[0], new j.n_2.c_2() {
                    @Override
                    public ReportStreakPresence a(j.n_2 objectReader) {
                        return Mapper.this.reportStreakPresenceMapper.a(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * extended and nbTokens are flagged true and held as a boxed Boolean and an Object, so an
     * absent value stays null. streak is flagged false and is null-checked in the constructor.
     */
    public static class ReportStreakPresence {
        static final o_2[] RESPONSE_FIELDS = {o_2.f("__typename", "__typename", null, false, Collections.emptyList()), o_2.a("extended", "extended", null, true, Collections.emptyList()), o_2.b("nbTokens", "nbTokens", null, true, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()), o_2.e("streak", "streak", null, false, Collections.emptyList())};
        final String typename;
        final Boolean extended;
        final Object nbTokens;
        final Streak streak;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class Mapper implements j.m_2 {
            final Streak.Mapper streakMapper = new Streak.Mapper();

            @Override
            public ReportStreakPresence a(j.n_2 reader) {
                o_2[] fields = ReportStreakPresence.RESPONSE_FIELDS;
                // Arguments follow RESPONSE_FIELDS order: typename, extended, nbTokens, streak.
                return new ReportStreakPresence(reader.b(fields[0]), reader.a(fields[1]), reader.f((o_2.b_2) fields[2]), (Streak) reader.d(fields[3], new j.n_2.c_2() {
                    @Override
                    public Streak a(j.n_2 objectReader) {
                        return Mapper.this.streakMapper.a(objectReader);
                    }
                }));
            }
        }

        public ReportStreakPresence(String typename, Boolean extended, Object nbTokens, Streak streak) {
            this.typename = (String) p_2.b(typename, "__typename == null");
            this.extended = extended;
            this.nbTokens = nbTokens;
            this.streak = (Streak) p_2.b(streak, "streak == null");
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
                return this.typename.equals(reportStreakPresence.typename) && (this.extended == null ? reportStreakPresence.extended == null : this.extended.equals(reportStreakPresence.extended)) && (this.nbTokens == null ? reportStreakPresence.nbTokens == null : this.nbTokens.equals(reportStreakPresence.nbTokens)) && this.streak.equals(reportStreakPresence.streak);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Null extended and null nbTokens each contribute 0 to the fold.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boolean extended = this.extended;
                int tokensHash = 0;
                int hashCode2 = (hashCode ^ (extended == null ? 0 : extended.hashCode())) * 1000003;
                Object nbTokens = this.nbTokens;
                if (nbTokens != null) {
                    tokensHash = nbTokens.hashCode();
                }
                this.cachedHashCode = ((hashCode2 ^ tokensHash) * 1000003) ^ this.streak.hashCode();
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
     * p_2.b, so equals and hashCode call them without null tests.
     */
    public static class Streak {
        static final o_2[] RESPONSE_FIELDS = {o_2.f("__typename", "__typename", null, false, Collections.emptyList()), o_2.b("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()), o_2.b("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()), o_2.f("status", "status", null, false, Collections.emptyList()), o_2.b("sequenceLength", "sequenceLength", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()), o_2.b("lastTimestamp", "lastTimestamp", null, false, SchemaFieldType.DATETIME, Collections.emptyList())};
        final String typename;
        final Object id;
        final Object userId;
        final SubscriptionStatus status;
        final Object sequenceLength;
        final Object lastTimestamp;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public static final class Mapper implements j.m_2 {
            @Override
            public Streak a(j.n_2 reader) {
                o_2[] fields = Streak.RESPONSE_FIELDS;
                String typename = reader.b(fields[0]);
                Object id = reader.f((o_2.b_2) fields[1]);
                Object userId = reader.f((o_2.b_2) fields[2]);
                String rawStatus = reader.b(fields[3]);
                // A missing status stays null instead of going to fromRawValue, and then reaches
                // the constructor's "status == null" check.
                SubscriptionStatus status = rawStatus != null ? SubscriptionStatus.fromRawValue(rawStatus) : null;
                Object sequenceLength = reader.f((o_2.b_2) fields[4]);
                Object lastTimestamp = reader.f((o_2.b_2) fields[5]);
                return new Streak(typename, id, userId, status, sequenceLength, lastTimestamp);
            }
        }

        public Streak(String typename, Object id, Object userId, SubscriptionStatus status, Object sequenceLength, Object lastTimestamp) {
            this.typename = (String) p_2.b(typename, "__typename == null");
            this.id = p_2.b(id, "id == null");
            this.userId = p_2.b(userId, "userId == null");
            this.status = (SubscriptionStatus) p_2.b(status, "status == null");
            this.sequenceLength = p_2.b(sequenceLength, "sequenceLength == null");
            this.lastTimestamp = p_2.b(lastTimestamp, "lastTimestamp == null");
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
                // Fold order follows field declaration order; changing it changes every stored
                // hash.
                this.cachedHashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.sequenceLength.hashCode()) * 1000003) ^ this.lastTimestamp.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Streak{__typename=" + this.typename + ", id=" + this.id + ", userId=" + this.userId + ", status=" + this.status + ", sequenceLength=" + this.sequenceLength + ", lastTimestamp=" + this.lastTimestamp + "}";
            }
            return this.cachedToString;
        }
    }
}
