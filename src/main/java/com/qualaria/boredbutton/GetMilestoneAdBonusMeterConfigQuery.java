/*
 * Defines a GraphQL query with no variables that fetches one meterConfig object and parses the
 * response into immutable value classes. OPERATION_STRING holds the query text, minified once when
 * the class loads. responseFieldMapper hands out a fresh Data.Mapper, which reads the single
 * optional top-level object and passes its nested reader to GetMilestoneAdBonusMeterConfig.Mapper.
 * Each FIELDS array lists response fields in the order the mappers read them by index, so array
 * positions and mapper indexes must change together.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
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

public final class GetMilestoneAdBonusMeterConfigQuery implements GraphqlOperation.Query<GetMilestoneAdBonusMeterConfigQuery.Data, GetMilestoneAdBonusMeterConfigQuery.Data, Operation.Variables> {
    /**
     * queryDocument returns this minified text. Changing the selection set without also changing
     * GetMilestoneAdBonusMeterConfig.FIELDS and its Mapper leaves fields either requested but
     * never read, or read but absent from the response.
     */
    public static final String OPERATION_STRING = QueryDocumentMinifier.minify("query GetMilestoneAdBonusMeterConfig {\n  getMilestoneAdBonusMeterConfig {\n    __typename\n    id\n    meterConfig\n  }\n}");
    /**
     * One shared anonymous instance; name() returns it, so every query instance reports the same
     * operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetMilestoneAdBonusMeterConfig";
        }
    };
    /**
     * With no variables to carry, every instance holds the same shared Operation.EMPTY_VARIABLES value instead of a
     * per-instance object.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * Root of the parsed response. Its one field may be null, because FIELDS[0] is declared
     * optional.
     */
    public static class Data implements GraphqlOperation.ResponseData {
        static final ResponseField[] FIELDS;
        /**
         * These are lazy caches. The volatile writes make a computed value visible to other
         * threads, and a race between threads only recomputes the same result, which is sound
         * because the data field is final.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final GetMilestoneAdBonusMeterConfig getMilestoneAdBonusMeterConfig;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Mapper and reused for every nested object this Mapper reads.
             */
            final GetMilestoneAdBonusMeterConfig.Mapper getMilestoneAdBonusMeterConfigFieldMapper = new GetMilestoneAdBonusMeterConfig.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject invokes the callback to parse the nested object. When the response
                // holds null for the field, the constructor receives null.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetMilestoneAdBonusMeterConfig>() {
                    @Override
                    public GetMilestoneAdBonusMeterConfig read(ResponseReader responseReader) {
                        return Mapper.this.getMilestoneAdBonusMeterConfigFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        static {
            ResponseField[] fields = new ResponseField[1];
            // The arguments are: response name, field name, no arguments (null), optional set to
            // true, and no conditions. The optional flag is why Data accepts a null field.
            fields[0] = ResponseField.forObject("getMilestoneAdBonusMeterConfig", "getMilestoneAdBonusMeterConfig", null, true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(GetMilestoneAdBonusMeterConfig getMilestoneAdBonusMeterConfig) {
            this.getMilestoneAdBonusMeterConfig = getMilestoneAdBonusMeterConfig;
        }

        public GetMilestoneAdBonusMeterConfig getGetMilestoneAdBonusMeterConfig() {
            return this.getMilestoneAdBonusMeterConfig;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is null-aware. Two Data objects are equal when both fields are null or when
            // the fields are equal. A null own field paired with a non-null other field sets equal
            // to false.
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
                // A null field hashes as 0, so such a Data always yields 0 ^ 1000003 = 1000003.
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
         * The Mapper reads these three entries in this order. Entries 1 and 2 are built with
         * forCustomType (UUID and JSON), and the Mapper's casts to ResponseField.CustomTypeField
         * depend on that. All three are non-optional, matching the constructor's null checks.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("meterConfig", "meterConfig", null, false, SchemaFieldType.JSON, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        final String __typename;
        /**
         * Typed as Object because custom scalars are decoded by the scalar adapter used during
         * parsing. Callers must cast to the concrete type that adapter produces.
         */
        final Object id;
        final Object meterConfig;

        public static final class Mapper implements ResponseFieldMapper<GetMilestoneAdBonusMeterConfig> {
            @Override
            public GetMilestoneAdBonusMeterConfig map(ResponseReader responseReader) {
                // A null in any of the three fields makes the constructor throw, so a partially
                // filled object never reaches Data.
                return new GetMilestoneAdBonusMeterConfig(responseReader.readString(GetMilestoneAdBonusMeterConfig.FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) GetMilestoneAdBonusMeterConfig.FIELDS[1]), responseReader.readCustomType((ResponseField.CustomTypeField) GetMilestoneAdBonusMeterConfig.FIELDS[2]));
            }
        }

        public GetMilestoneAdBonusMeterConfig(String typename, Object id, Object meterConfig) {
            // Utils.checkNotNull throws a NullPointerException carrying the given message. This
            // check is why equals and hashCode below need no null handling.
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.meterConfig = Utils.checkNotNull(meterConfig, "meterConfig == null");
        }

        /**
         * Only meterConfig has a public accessor. __typename and id are reachable only as
         * package-visible fields.
         */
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
            // All three fields are guaranteed non-null by the constructor, so they are compared
            // directly.
            if (!(this.__typename.equals(getMilestoneAdBonusMeterConfig.__typename) && this.id.equals(getMilestoneAdBonusMeterConfig.id) && this.meterConfig.equals(getMilestoneAdBonusMeterConfig.meterConfig))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds the field hashes in declaration order: start with the typename hash XOR
                // 1000003, multiply by 1000003, XOR in the next field, and repeat. Int overflow
                // wraps, which is harmless for hashing.
                this.hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.meterConfig.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetMilestoneAdBonusMeterConfig{__typename=" + this.__typename + ", id=" + this.id + ", meterConfig=" + this.meterConfig + "}";
            }
            return this.$toString;
        }
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public String operationId() {
        // A fixed identifier string, the same for every instance. It is never derived from
        // OPERATION_STRING at runtime.
        return "3440d454f8604de055235d95559f7246b61f03c86e02cac2e1965ff9f46a2b12";
    }

    @Override
    public String queryDocument() {
        return OPERATION_STRING;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<GetMilestoneAdBonusMeterConfigQuery.Data> responseFieldMapper() {
        // Returns a new mapper on each call. Each mapper owns its nested mapper, so separate
        // parses share no mapper instances.
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates body building to the library composer and passes both flags through unchanged.
        // The flags decide whether the body includes the query text and whether it includes the
        // persisted-query extension built from operationId.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
