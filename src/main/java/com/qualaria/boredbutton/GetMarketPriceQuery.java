package com.qualaria.boredbutton;

import j.o_2;
import j.p_2;

import java.util.Collections;

import nb.h_2;

/**
 * This query has no variables. Currency and symbol are fixed in the document, so every instance
 * sends the same request.
 */
public final class GetMarketPriceQuery implements h.m_2 {
    public static final String QUERY_DOCUMENT = j.k_2.a("query getMarketPrice {\n  getMarketPrice(currencies: [\"USD\"], symbol: \"TAKI\")\n}");

    public static final h.l_2 OPERATION_NAME = new h.l_2() {
        @Override
        public String name() {
            return "getMarketPrice";
        }
    };

    private final h.k_2.c_2 responseFieldMapper = h.k_2.b;
    
    public static Builder builder() {
        return new Builder();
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
        return "90381a62bc037f5da30d786a16c140b1c3a84d9795f1568b21d2cb7c3c58e254";
    }

    @Override
    public h.k_2.c_2 e() {
        return responseFieldMapper;
    }

    @Override
    public h.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Returns its argument unchanged. f() casts to Data first, so any other h.k_2.b_2 type throws
     * ClassCastException.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public Object f(h.k_2.b_2 data) {
        return adaptData((Data)data);
    }

    public static final class Builder {
        Builder() {
        }

        public GetMarketPriceQuery build() {
            return new GetMarketPriceQuery();
        }
    }

    public static class Data implements h.k_2.b_2 {
        /**
         * The arguments here must match those written in QUERY_DOCUMENT. The field is a JSON
         * scalar, so its value is kept as a plain Object.
         */
        static final h.o_2[] FIELDS = {
                h.o_2.b("getMarketPrice", "getMarketPrice", new o_2(2)
                        .b("currencies", "[USD]")
                        .b("symbol", "TAKI")
                        .a(), false, app.model.SchemaFieldType.JSON, Collections.<String>emptyList())
        };

        final Object marketPrice;

        public Data(Object marketPrice) {
            this.marketPrice = p_2.b(marketPrice, "getMarketPrice == null");
        }

        public Object getMarketPrice2() {
            return this.marketPrice;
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
                return this.marketPrice.equals(other.marketPrice);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and then cached. Concurrent first calls may each compute it, but they
            // get the same value. Example: if marketPrice.hashCode() is 5, the result is (1 *
            // 1000003) ^ 5 = 1000006.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.marketPrice.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{getMarketPrice=" + this.marketPrice + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements j.m_2 {
            @Override
            public GetMarketPriceQuery.Data a(j.n_2 reader) {
                Object getMarketPrice = reader.f((h.o_2.b_2)GetMarketPriceQuery.Data.FIELDS[0]);
                return new GetMarketPriceQuery.Data(getMarketPrice);
            }
        }
    }
}
