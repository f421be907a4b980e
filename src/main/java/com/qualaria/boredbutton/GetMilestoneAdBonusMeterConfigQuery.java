package com.qualaria.boredbutton;

import h.o_2;

import j.p_2;

import java.util.Collections;

import nb.h_2;
import schema.CustomType;

/**
 * Operation wrapper for the GetMilestoneAdBonusMeterConfig query. The document declares no
 * variables.
 */
public final class GetMilestoneAdBonusMeterConfigQuery implements h.m_2 {
    public static final String OPERATION_STRING = j.k_2.a("query GetMilestoneAdBonusMeterConfig {\n  getMilestoneAdBonusMeterConfig {\n    __typename\n    id\n    meterConfig\n  }\n}");
    public static final h.l_2 OPERATION_NAME = new h.l_2() {
        @Override
        public String name() {
            return "GetMilestoneAdBonusMeterConfig";
        }
    };
    /**
     * With no variables to carry, every instance holds the same shared h.k_2.b value instead of a
     * per-instance object.
     */
    private final h.k_2.c_2 variables = h.k_2.b;

    public static class Data implements h.k_2.b_2 {
        static final o_2[] FIELDS;
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final GetMilestoneAdBonusMeterConfig getMilestoneAdBonusMeterConfig;

        public static final class Mapper implements j.m_2 {
            final GetMilestoneAdBonusMeterConfig.Mapper getMilestoneAdBonusMeterConfigFieldMapper = new GetMilestoneAdBonusMeterConfig.Mapper();

            @Override
            public Data a(j.n_2 responseReader) {
                // Reads the nested object with FIELDS[0]. The static block below has already
                // filled FIELDS before any Mapper can run.
                return new Data((GetMilestoneAdBonusMeterConfig) responseReader.d(Data.FIELDS[0], new j.n_2.c_2() {
                    @Override
                    public GetMilestoneAdBonusMeterConfig a(j.n_2 responseReader) {
                        return Mapper.this.getMilestoneAdBonusMeterConfigFieldMapper.a(responseReader);
                    }
                }));
            }
        }

        static {
            o_2[] responseFieldArr = new o_2[1];
            // The true flag matches Data allowing a null top-level result, which equals and
            // hashCode handle.
            responseFieldArr[0] = o_2.e("getMilestoneAdBonusMeterConfig", "getMilestoneAdBonusMeterConfig", null, true, Collections.emptyList());
            FIELDS = responseFieldArr;
        }

        public Data(GetMilestoneAdBonusMeterConfig getMilestoneAdBonusMeterConfig) {
            this.getMilestoneAdBonusMeterConfig = getMilestoneAdBonusMeterConfig;
        }

        public GetMilestoneAdBonusMeterConfig getGetMilestoneAdBonusMeterConfig() {
            return this.getMilestoneAdBonusMeterConfig;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            GetMilestoneAdBonusMeterConfig getMilestoneAdBonusMeterConfig = this.getMilestoneAdBonusMeterConfig;
            GetMilestoneAdBonusMeterConfig otherMeterConfig = data.getMilestoneAdBonusMeterConfig;
            if (getMilestoneAdBonusMeterConfig != null) {
                equal = getMilestoneAdBonusMeterConfig.equals(otherMeterConfig);
            } else if (otherMeterConfig != null) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                GetMilestoneAdBonusMeterConfig getMilestoneAdBonusMeterConfig = this.getMilestoneAdBonusMeterConfig;
                // With a null result this is 0 ^ 1000003 = 1000003, the same as the mutation's
                // Data.
                this.hashCode = (getMilestoneAdBonusMeterConfig == null ? 0 : getMilestoneAdBonusMeterConfig.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getMilestoneAdBonusMeterConfig=" + this.getMilestoneAdBonusMeterConfig + "}";
            }
            return this.$toString;
        }
    }

    public static class GetMilestoneAdBonusMeterConfig {
        /**
         * The entry order must match the constructor's parameter order. Entries 1 and 2 carry a
         * CustomType, which the Mapper's casts depend on. All three carry false, and the
         * constructor checks all three.
         */
        static final o_2[] FIELDS = {o_2.f("__typename", "__typename", null, false, Collections.emptyList()), o_2.b("id", "id", null, false, CustomType.UUID, Collections.emptyList()), o_2.b("meterConfig", "meterConfig", null, false, CustomType.JSON, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        final String __typename;
        final Object id;
        final Object meterConfig;

        public static final class Mapper implements j.m_2 {
            @Override
            public GetMilestoneAdBonusMeterConfig a(j.n_2 responseReader) {
                return new GetMilestoneAdBonusMeterConfig(responseReader.b(GetMilestoneAdBonusMeterConfig.FIELDS[0]), responseReader.f((o_2.b_2) GetMilestoneAdBonusMeterConfig.FIELDS[1]), responseReader.f((o_2.b_2) GetMilestoneAdBonusMeterConfig.FIELDS[2]));
            }
        }

        public GetMilestoneAdBonusMeterConfig(String typename, Object id, Object meterConfig) {
            // Every field is checked here. That lets equals and hashCode dereference them without
            // null guards.
            this.__typename = (String) p_2.b(typename, "__typename == null");
            this.id = p_2.b(id, "id == null");
            this.meterConfig = p_2.b(meterConfig, "meterConfig == null");
        }

        public Object getMeterConfig() {
            return this.meterConfig;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetMilestoneAdBonusMeterConfig)) {
                return false;
            }
            GetMilestoneAdBonusMeterConfig getMilestoneAdBonusMeterConfig = (GetMilestoneAdBonusMeterConfig) obj;
            // No field is null-safe here, unlike value in the mutation's NotificationPermission.
            if (!(this.__typename.equals(getMilestoneAdBonusMeterConfig.__typename) && this.id.equals(getMilestoneAdBonusMeterConfig.id) && this.meterConfig.equals(getMilestoneAdBonusMeterConfig.meterConfig))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Int overflow wraps. Equal field values always give equal hashes, which keeps
                // this consistent with equals.
                this.hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.meterConfig.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Cached on first call, so it shows the field contents as they were at that
                // moment.
                this.$toString = "GetMilestoneAdBonusMeterConfig{__typename=" + this.__typename + ", id=" + this.id + ", meterConfig=" + this.meterConfig + "}";
            }
            return this.$toString;
        }
    }

    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public String d() {
        return "3440d454f8604de055235d95559f7246b61f03c86e02cac2e1965ff9f46a2b12";
    }

    @Override
    public String b() {
        return OPERATION_STRING;
    }

    @Override
    public h.k_2.c_2 e() {
        return this.variables;
    }

    @Override
    public j.m_2 a() {
        return new Data.Mapper();
    }

    @Override
    public Object f(h.k_2.b_2 data) {
        // Any other implementation of h.k_2.b_2 fails this cast with ClassCastException.
        return wrapData((Data) data);
    }

    @Override
    public h_2 c(boolean autoPersist, boolean withDocument, h.q_2 requestContext) {
        return j.h_2.a(this, autoPersist, withDocument, requestContext);
    }

    @Override
    public h.l_2 name() {
        return OPERATION_NAME;
    }
}
