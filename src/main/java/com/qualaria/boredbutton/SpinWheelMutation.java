package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import nb.h_2;

/**
 * Mutation that allows users to spin the wheel
 */
public final class SpinWheelMutation implements h.j_2 {
    /**
     * $wheelId is a required UUID. Variables writes it under the same name.
     */
    public static final String QUERY_DOCUMENT = j.k_2.a("mutation SpinWheel($wheelId: UUID!) {\n"
            + "  spinWheel(wheelId: $wheelId) {\n"
            + "    __typename\n"
            + "    goldFactor\n"
            + "    goldReward\n"
            + "    id\n"
            + "    tokenReward\n"
            + "    tokens\n"
            + "    transactionId\n"
            + "    userId\n"
            + "    wheelId\n"
            + "  }\n"
            + "}");

    public static final h.l_2 OPERATION_NAME = new h.l_2() {
        @Override
        public String name() {
            return "SpinWheel";
        }
    };

    /**
     * Built once in the constructor, and e() returns this same instance every time.
     */
    private final Variables variables;

    public SpinWheelMutation(Object wheelId) {
        // wheelId goes through p_2.b before use, in line with the required UUID! variable.
        p_2.b(wheelId, "wheelId == null");
        variables = new Variables(wheelId);
    }

    @Override
    public j.m_2 a() {
        return new Data.DataMapper();
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public h_2 c(boolean scalarTypeAdapters, boolean withNulls, h.q_2 requestContext) {
        return j.h_2.a(this, scalarTypeAdapters, withNulls, requestContext);
    }

    @Override
    public String d() {
        return "5ed316b970c72a240f1123478780cd3a82a2dc2211fa886b579c181d30dd4d17";
    }

    @Override
    public Variables e() {
        return variables;
    }

    @Override
    public h.l_2 name() {
        return OPERATION_NAME;
    }

    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public Object f(h.k_2.b_2 data) {
        return adaptData((Data)data);
    }

    public static final class Variables extends h.k_2.c_2 {
        /**
         * LinkedHashMap keeps variables in insertion order. The map is transient, so it is left
         * out of serialized state.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Object wheelId;

        Variables(Object wheelId) {
            this.wheelId = wheelId;
            this.valueMap.put("wheelId", wheelId);
        }

        @Override
        public j.f b() {
            return new j.f() {
                @Override
                public void a(g_2 writer) {
                    // Written as a UUID scalar. The name must match $wheelId in QUERY_DOCUMENT.
                    writer.a("wheelId", app.model.SchemaFieldType.UUID, Variables.this.wheelId);
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // A read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements h.k_2.b_2 {
        /**
         * The wheelId argument refers by name to the operation variable instead of holding a
         * literal, so it always carries the value passed to the constructor.
         */
        static final h.o_2[] FIELDS = {
                h.o_2.e("spinWheel", "spinWheel", new o_2(1)
                        .b("wheelId", new o_2(2)
                                .b("kind", "Variable")
                                .b("variableName", "wheelId")
                                .a())
                        .a(), false, Collections.<String>emptyList())
        };

        final SpinWheelMutation.SpinWheel spinWheel;

        public Data(SpinWheelMutation.SpinWheel spinWheel) {
            this.spinWheel = (SpinWheelMutation.SpinWheel) p_2.b(spinWheel, "spinWheel == null");
        }

        public SpinWheelMutation.SpinWheel getSpinWheel() {
            return this.spinWheel;
        }

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data other = (Data)o;
                return this.spinWheel.equals(other.spinWheel);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.spinWheel.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{spinWheel=" + this.spinWheel + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements j.m_2 {
            /**
             * One SpinWheelMapper is reused for every response this mapper reads.
             */
            final SpinWheel.SpinWheelMapper spinWheelMapper = new SpinWheel.SpinWheelMapper();

            @Override
            public SpinWheelMutation.Data a(j.n_2 reader) {
                final SpinWheel spinWheel = (SpinWheel) reader.d(SpinWheelMutation.Data.FIELDS[0], new j.n_2.c_2() {
                    @Override
                    public SpinWheel a(j.n_2 reader) {
                        return spinWheelMapper.a(reader);
                    }
                });
                return new SpinWheelMutation.Data(spinWheel);
            }
        }
    }

    public static class SpinWheel {
        /**
         * SpinWheelMapper reads these by index 0 to 8 and passes them on in constructor parameter
         * order, so inserting a field shifts every later index. The boolean flag is true only for
         * goldFactor and transactionId, the two fields the constructor stores unchecked.
         */
        static final h.o_2[] FIELDS = {
                h.o_2.f("__typename", "__typename", null, false, Collections.<String>emptyList()),
                h.o_2.b("goldFactor", "goldFactor", null, true, app.model.SchemaFieldType.NONNEGATIVEFLOAT, Collections.<String>emptyList()),
                h.o_2.b("goldReward", "goldReward", null, false, app.model.SchemaFieldType.NONNEGATIVEFLOAT, Collections.<String>emptyList()),
                h.o_2.b("id", "id", null, false, app.model.SchemaFieldType.UUID, Collections.<String>emptyList()),
                h.o_2.b("tokenReward", "tokenReward", null, false, app.model.SchemaFieldType.NONNEGATIVEINT, Collections.<String>emptyList()),
                h.o_2.b("tokens", "tokens", null, false, app.model.SchemaFieldType.POSITIVEINT, Collections.<String>emptyList()),
                h.o_2.b("transactionId", "transactionId", null, true, app.model.SchemaFieldType.UUID, Collections.<String>emptyList()),
                h.o_2.b("userId", "userId", null, false, app.model.SchemaFieldType.UUID, Collections.<String>emptyList()),
                h.o_2.b("wheelId", "wheelId", null, false, app.model.SchemaFieldType.UUID, Collections.<String>emptyList())
        };

        /**
         * __typename is read as a plain String. The other fields are custom scalars kept as
         * Object.
         */
        final String typename;

        final Object goldFactor;

        final Object goldReward;

        final Object id;

        final Object tokenReward;

        final Object tokens;

        final Object transactionId;

        final Object userId;

        final Object wheelId;

        public SpinWheel(String typename, Object goldFactor, Object goldReward, Object id, Object tokenReward, Object tokens, Object transactionId, Object userId, Object wheelId) {
            // goldFactor and transactionId are stored as given and may be null. Every other field
            // goes through p_2.b.
            this.typename = (String) p_2.b(typename, "__typename == null");
            this.goldFactor = goldFactor;
            this.goldReward = p_2.b(goldReward, "goldReward == null");
            this.id = p_2.b(id, "id == null");
            this.tokenReward = p_2.b(tokenReward, "tokenReward == null");
            this.tokens = p_2.b(tokens, "tokens == null");
            this.transactionId = transactionId;
            this.userId = p_2.b(userId, "userId == null");
            this.wheelId = p_2.b(wheelId, "wheelId == null");
        }

        public Object getGoldFactor() {
            return this.goldFactor;
        }

        public Object getGoldReward() {
            return this.goldReward;
        }

        public Object getTokenReward() {
            return this.tokenReward;
        }

        public Object getTokens() {
            return this.tokens;
        }

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SpinWheelMutation.SpinWheel) {
                SpinWheelMutation.SpinWheel other = (SpinWheelMutation.SpinWheel)o;
                // Only goldFactor and transactionId need null-aware comparison, and two nulls
                // count as equal.
                return this.typename.equals(other.typename)
                        && (this.goldFactor == null ? other.goldFactor == null : this.goldFactor.equals(other.goldFactor))
                        && this.goldReward.equals(other.goldReward)
                        && this.id.equals(other.id)
                        && this.tokenReward.equals(other.tokenReward)
                        && this.tokens.equals(other.tokens)
                        && (this.transactionId == null ? other.transactionId == null : this.transactionId.equals(other.transactionId))
                        && this.userId.equals(other.userId)
                        && this.wheelId.equals(other.wheelId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each field is folded in FIELDS order as h = (h * 1000003) ^ fieldHash, starting
                // from 1 and wrapping on int overflow. A null field contributes 0, and the result
                // is cached after the first call.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.goldFactor == null ? 0 : this.goldFactor.hashCode();
                h *= 1000003;
                h ^= this.goldReward.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.tokenReward.hashCode();
                h *= 1000003;
                h ^= this.tokens.hashCode();
                h *= 1000003;
                h ^= this.transactionId == null ? 0 : this.transactionId.hashCode();
                h *= 1000003;
                h ^= this.userId.hashCode();
                h *= 1000003;
                h ^= this.wheelId.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once. A null goldFactor or transactionId prints as "null".
            if (this.cachedToString == null) {
                this.cachedToString = "SpinWheel{__typename=" + this.typename + ", "
                        + "goldFactor=" + this.goldFactor + ", "
                        + "goldReward=" + this.goldReward + ", "
                        + "id=" + this.id + ", "
                        + "tokenReward=" + this.tokenReward + ", "
                        + "tokens=" + this.tokens + ", "
                        + "transactionId=" + this.transactionId + ", "
                        + "userId=" + this.userId + ", "
                        + "wheelId=" + this.wheelId + "}";
            }
            return this.cachedToString;
        }

        public static final class SpinWheelMapper implements j.m_2 {
            @Override
            public SpinWheelMutation.SpinWheel a(j.n_2 reader) {
                // __typename is read with reader.b. The other eight are read with reader.f, each
                // field cast to h.o_2.b_2, and any required value that comes back null reaches the
                // constructor's p_2.b calls.
                final String typename = reader.b(SpinWheelMutation.SpinWheel.FIELDS[0]);
                final Object goldFactor = reader.f((h.o_2.b_2)FIELDS[1]);
                final Object goldReward = reader.f((h.o_2.b_2)FIELDS[2]);
                final Object id = reader.f((h.o_2.b_2)FIELDS[3]);
                final Object tokenReward = reader.f((h.o_2.b_2)FIELDS[4]);
                final Object tokens = reader.f((h.o_2.b_2)FIELDS[5]);
                final Object transactionId = reader.f((h.o_2.b_2)FIELDS[6]);
                final Object userId = reader.f((h.o_2.b_2)FIELDS[7]);
                final Object wheelId = reader.f((h.o_2.b_2)FIELDS[8]);
                return new SpinWheelMutation.SpinWheel(typename,goldFactor,goldReward,id,tokenReward,tokens,transactionId,userId,wheelId);
            }
        }
    }
}
