/*
 * Describes one fixed GraphQL query for a market price and maps its reply. The request side
 * returns a constant document, empty variables, a constant operation id and a body built by
 * OperationRequestBodyComposer from this object. The response side goes through Data.DataMapper,
 * which reads the single JSON field into a Data holder that rejects null. Builder only calls the
 * no-argument constructor, so every instance sends the same request.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.util.Collections;

public final class GetMarketPriceQuery implements GraphqlOperation.Query<GetMarketPriceQuery.Data, GetMarketPriceQuery.Data, Operation.Variables> {
    /**
     * The arguments are written into the document text itself, so the query takes no variables and
     * every request asks for USD prices of the TAKI symbol.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getMarketPrice {\n  getMarketPrice(currencies: [\"USD\"], symbol: \"TAKI\")\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getMarketPrice";
        }
    };

    /**
     * Shared empty variables, so nothing has to be bound before the request body is composed.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;
    
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ResponseFieldMapper<GetMarketPriceQuery.Data> responseFieldMapper() {
        // A new mapper is made on each call; it holds no state, so separate instances behave the
        // same.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Hands this operation to Apollo's composer, which gathers the document, operation id,
        // name and variables into the body; the two flags control whether the document text and
        // the persisted-query id go in.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Fixed id paired with QUERY_DOCUMENT for persisted-query requests; it is a constant, not
        // derived at run time, so editing one without the other makes them disagree.
        return "90381a62bc037f5da30d786a16c140b1c3a84d9795f1568b21d2cb7c3c58e254";
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument unchanged. Its bridge method casts to Data first, so any other Operation.Data type throws
     * ClassCastException.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public static final class Builder {
        Builder() {
        }

        public GetMarketPriceQuery build() {
            return new GetMarketPriceQuery();
        }
    }

    public static class Data implements GraphqlOperation.ResponseData {
        /**
         * One non-null field of the JSON custom type, carrying the same two arguments as the
         * document; DataMapper reads it by index 0, so the array order matters.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forCustomType("getMarketPrice", "getMarketPrice", new UnmodifiableMapBuilder(2)
                        .put("currencies", "[USD]")
                        .put("symbol", "TAKI")
                        .build(), false, SchemaFieldType.JSON, Collections.emptyList())
        };

        /**
         * Holds whatever value the JSON scalar adapter produced; its type is not checked here.
         */
        final Object marketPrice;

        public Data(Object marketPrice) {
            // A null from the reader fails here, so a reply without getMarketPrice never yields a
            // Data.
            this.marketPrice = Utils.checkNotNull(marketPrice, "getMarketPrice == null");
        }

        public Object getMarketPrice() {
            return this.marketPrice;
        }

        /**
         * Caches filled on first use; transient keeps them out of Java serialization and volatile
         * lets other threads see stored values.
         */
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
                // Equality depends only on marketPrice, which matches the hash below.
                return this.marketPrice.equals(other.marketPrice);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Starts at 1 and multiplies by 1000003 before the XOR, so a marketPrice whose
                // hash is 0 gives 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.marketPrice.hashCode();
                // The hash is stored before the flag is set, so a thread that sees
                // hashCodeComputed true also reads the finished value; two racing threads just
                // compute the same number.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built once and reused, since marketPrice never changes after construction.
                this.cachedToString = "Data{getMarketPrice=" + this.marketPrice + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<GetMarketPriceQuery.Data> {
            @Override
            public GetMarketPriceQuery.Data map(ResponseReader reader) {
                // forCustomType builds a CustomTypeField, so the cast holds; the value comes back
                // through the JSON scalar adapter.
                Object getMarketPrice = reader.readCustomType((ResponseField.CustomTypeField)GetMarketPriceQuery.Data.FIELDS[0]);
                return new GetMarketPriceQuery.Data(getMarketPrice);
            }
        }
    }
}
