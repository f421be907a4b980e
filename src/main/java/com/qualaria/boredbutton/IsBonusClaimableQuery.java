package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import nb.h_2;

/**
 * Query with one required String variable, bonusName. The result is a single boolean.
 */
public final class IsBonusClaimableQuery implements h.m_2 {
    /**
     * The variable name $bonusName must match the bonusName key in IsBonusClaimableVariables and
     * the variableName in IsBonusClaimableData.FIELDS.
     */
    public static final String QUERY_DOCUMENT = j.k_2.a("query IsBonusClaimable($bonusName: String!) {\n  isBonusClaimable(bonusName: $bonusName)\n}");
    public static final h.l_2 OPERATION_NAME = new h.l_2() {
        @Override
        public String name() {
            return "IsBonusClaimable";
        }
    };
    private final IsBonusClaimableVariables variables;

    public static final class IsBonusClaimableVariables extends h.k_2.c_2 {
        /**
         * Keeps insertion order, and is exposed only through a read-only view.
         */
        private final transient Map<String, Object> valueMap;
        private final String bonusName;

        IsBonusClaimableVariables(String bonusName) {
            this.valueMap = new LinkedHashMap();
            this.bonusName = bonusName;
            // The writer in b() writes the same value, so both paths see one bonusName.
            this.valueMap.put("bonusName", bonusName);
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public j.f b() {
            return new j.f() {
                @Override
                public void a(g_2 jsonWriter) {
                    // Writes the value held in the field, not the map entry.
                    jsonWriter.writeString("bonusName", bonusName);
                }
            };
        }
    }

    public IsBonusClaimableQuery(String bonusName) {
        // Runs before the variables object is created.
        p_2.b(bonusName, "bonusName == null");
        this.variables = new IsBonusClaimableVariables(bonusName);
    }

    @Override
    public String d() {
        return "c9b986bdedc3fcd2218e57bac1dbb43cf637b980e9bb49395a2cd66648906003";
    }

    @Override
    public String b() {
        return QUERY_DOCUMENT;
    }

    @Override
    public h.l_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public IsBonusClaimableVariables e() {
        return this.variables;
    }

    public IsBonusClaimableData transformData(IsBonusClaimableData isBonusClaimableData) {
        return isBonusClaimableData;
    }

    @Override
    public Object f(h.k_2.b_2 data) {
        return transformData((IsBonusClaimableData) data);
    }

    @Override
    public j.m_2 a() {
        return new IsBonusClaimableData.IsBonusClaimableDataMapper();
    }

    @Override
    public h_2 c(boolean z, boolean z2, h.q_2 requestContext) {
        return j.h_2.a(this, z, z2, requestContext);
    }

    public static class IsBonusClaimableData implements h.k_2.b_2 {
        /**
         * The argument is bound to the query variable by name ("kind" Variable, "variableName"
         * bonusName), not by value.
         */
        static final h.o_2[] FIELDS = {h.o_2.a("isBonusClaimable", "isBonusClaimable", new o_2(1).b("bonusName", new o_2(2).b("kind", "Variable").b("variableName", "bonusName").a()).a(), false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final boolean isBonusClaimable;

        public IsBonusClaimableData(boolean z) {
            this.isBonusClaimable = z;
        }

        public boolean getIsBonusClaimable() {
            return this.isBonusClaimable;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{isBonusClaimable=");
                stringBuilder.append(this.isBonusClaimable);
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
            if (!(obj instanceof IsBonusClaimableData)) {
                return false;
            }
            if (this.isBonusClaimable == ((IsBonusClaimableData) obj).isBonusClaimable) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Uses Boolean.hashCode, so true gives 1231 ^ 1000003 = 1001100 and false gives
                // 1237 ^ 1000003 = 1001110.
                this.$hashCode = Boolean.valueOf(this.isBonusClaimable).hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class IsBonusClaimableDataMapper implements j.m_2 {
            @Override
            public IsBonusClaimableData a(j.n_2 responseReader) {
                return new IsBonusClaimableData(responseReader.a(IsBonusClaimableData.FIELDS[0]));
            }
        }
    }
}
