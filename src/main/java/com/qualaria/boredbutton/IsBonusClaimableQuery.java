/*
 * Defines a GraphQL query that asks whether the bonus named by its one string variable, bonusName,
 * can be claimed, and maps the boolean answer into IsBonusClaimableData. The constructor rejects a
 * null name and wraps it in IsBonusClaimableVariables, which exposes the name both as a read-only
 * map and through a marshaller that writes it to the request. The Apollo runtime takes the
 * document, name, id and variables from the query, composes the body, and parses the reply with
 * the mapper that responseFieldMapper() returns.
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

public final class IsBonusClaimableQuery implements GraphqlOperation.Query<IsBonusClaimableQuery.IsBonusClaimableData, IsBonusClaimableQuery.IsBonusClaimableData, IsBonusClaimableQuery.IsBonusClaimableVariables> {
    /**
     * Declares $bonusName as String!, so the variable must be supplied. The same name appears as
     * the valueMap key, in the marshaller's write and in the argument map of FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query IsBonusClaimable($bonusName: String!) {\n  isBonusClaimable(bonusName: $bonusName)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "IsBonusClaimable";
        }
    };
    private final IsBonusClaimableVariables variables;

    public static final class IsBonusClaimableVariables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization
         * of the variables object.
         */
        private final transient Map<String, Object> valueMap;
        private final String bonusName;

        /**
         * Package-private, so code outside the package gets variables only through the query
         * constructor, which checks for null first.
         */
        IsBonusClaimableVariables(String bonusName) {
            this.valueMap = new LinkedHashMap();
            this.bonusName = bonusName;
            // The writer in marshaller() writes the same value, so both paths see one bonusName.
            this.valueMap.put("bonusName", bonusName);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Each call wraps the same map in a new read-only view, so callers cannot add or
            // remove entries.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter jsonWriter) throws IOException {
                    // Reads bonusName from the enclosing variables object, the same value stored
                    // in valueMap.
                    jsonWriter.writeString("bonusName", bonusName);
                }
            };
        }
    }

    public IsBonusClaimableQuery(String bonusName) {
        // Runs before the variables object is built, so a null name fails here rather than later
        // during marshalling.
        Utils.checkNotNull(bonusName, "bonusName == null");
        this.variables = new IsBonusClaimableVariables(bonusName);
    }

    @Override
    public String operationId() {
        return "c9b986bdedc3fcd2218e57bac1dbb43cf637b980e9bb49395a2cd66648906003";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public IsBonusClaimableVariables variables() {
        return this.variables;
    }

    @Override
    public IsBonusClaimableData wrapData(IsBonusClaimableData isBonusClaimableData) {
        return isBonusClaimableData;
    }

    @Override
    public ResponseFieldMapper<IsBonusClaimableQuery.IsBonusClaimableData> responseFieldMapper() {
        return new IsBonusClaimableData.IsBonusClaimableDataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static class IsBonusClaimableData implements GraphqlOperation.ResponseData {
        /**
         * The argument map is {bonusName: {kind: Variable, variableName: bonusName}}, which binds
         * the field's argument to the $bonusName variable. optional is false, so the field is
         * declared non-null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forBoolean("isBonusClaimable", "isBonusClaimable", new UnmodifiableMapBuilder(1).put("bonusName", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "bonusName").build()).build(), false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final boolean isBonusClaimable;

        public IsBonusClaimableData(boolean isBonusClaimable) {
            this.isBonusClaimable = isBonusClaimable;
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
                // Boolean.hashCode is 1231 for true and 1237 for false, so the cached hash is
                // 1001100 for true and 1001110 for false.
                this.$hashCode = Boolean.valueOf(this.isBonusClaimable).hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class IsBonusClaimableDataMapper implements ResponseFieldMapper<IsBonusClaimableData> {
            @Override
            public IsBonusClaimableData map(ResponseReader responseReader) {
                // readBoolean's Boolean result is unboxed into the constructor's boolean
                // parameter, so a null value would throw NullPointerException at this call.
                return new IsBonusClaimableData(responseReader.readBoolean(IsBonusClaimableData.FIELDS[0]));
            }
        }
    }
}
