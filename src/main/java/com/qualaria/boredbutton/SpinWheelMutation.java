/*
 * Sends a SpinWheel mutation for one wheel id and turns the reply into typed objects. The
 * constructor wraps the id in Variables, whose marshaller writes it as a UUID custom scalar and
 * whose valueMap exposes it by name. The request body is composed from the constant document,
 * operation id and those variables. On the reply, Data.DataMapper reads the spinWheel object and
 * hands it to SpinWheel.SpinWheelMapper, which reads nine fields and passes them in a fixed order
 * to the SpinWheel constructor. Data and SpinWheel have only final fields and cache their hash
 * code and string form on first use.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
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

/**
 * Mutation that allows users to spin the wheel
 */
public final class SpinWheelMutation implements GraphqlOperation.Mutation<SpinWheelMutation.Data, SpinWheelMutation.Data, SpinWheelMutation.Variables> {
    /**
     * Declares one required UUID variable and selects nine fields; SpinWheel.FIELDS lists the same
     * nine names in the same order, and only fields listed there are read from the reply.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SpinWheel($wheelId: UUID!) {\n"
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

    /**
     * Name sent with the request; it matches the operation name in the document text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SpinWheel";
        }
    };

    /**
     * Built once in the constructor, and variables() returns this same instance every time.
     */
    private final Variables variables;

    public SpinWheelMutation(Object wheelId) {
        // wheelId goes through Utils.checkNotNull before use, in line with the required UUID! variable.
        Utils.checkNotNull(wheelId, "wheelId == null");
        // Variables keeps the reference both as a field and as a map entry, so the id is fixed for
        // the life of this mutation.
        variables = new Variables(wheelId);
    }

    @Override
    public ResponseFieldMapper<SpinWheelMutation.Data> responseFieldMapper() {
        // Each call builds a fresh DataMapper, which in turn creates its own SpinWheelMapper.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The composer reads variables() and uses its marshaller to write the wheelId value into
        // the body next to the document or its id.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Fixed id paired with QUERY_DOCUMENT for persisted-query requests; it is not derived at
        // run time.
        return "5ed316b970c72a240f1123478780cd3a82a2dc2211fa886b579c181d30dd4d17";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Data wrapData(Data data) {
        // Returns the parsed Data unchanged, since Data is already the type callers receive.
        return data;
    }

    /**
     * Holds the single wheelId input in two forms: a name-to-value map for valueMap and a field
     * read by the marshaller.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps entries in insertion order; transient leaves the map out of Java
         * serialization of Variables.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Object wheelId;

        /**
         * No null check here; the outer constructor has already rejected null before calling this.
         */
        Variables(Object wheelId) {
            this.wheelId = wheelId;
            this.valueMap.put("wheelId", wheelId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller per call that writes wheelId under the name the document declares,
            // through the UUID custom scalar adapter; a different key would leave $wheelId
            // unbound.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("wheelId", SchemaFieldType.UUID, Variables.this.wheelId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements GraphqlOperation.ResponseData {
        /**
         * spinWheel takes its wheelId argument from the operation variable: the nested map with
         * kind Variable and variableName wheelId makes Apollo resolve it from variables() rather
         * than use a literal. The field is non-optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("spinWheel", "spinWheel", new UnmodifiableMapBuilder(1)
                        .put("wheelId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "wheelId")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        /**
         * Never null once constructed.
         */
        final SpinWheelMutation.SpinWheel spinWheel;

        public Data(SpinWheelMutation.SpinWheel spinWheel) {
            // A reply whose spinWheel is null stops here.
            this.spinWheel = Utils.checkNotNull(spinWheel, "spinWheel == null");
        }

        public SpinWheelMutation.SpinWheel getSpinWheel() {
            return this.spinWheel;
        }

        /**
         * Caches are filled on first use; since spinWheel is final and its fields never change, a
         * cached value never goes stale.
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
                // Delegates to SpinWheel.equals, which compares all nine fields.
                return this.spinWheel.equals(other.spinWheel);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Gives 1000003 XOR spinWheel.hashCode(); SpinWheel caches its own hash as well.
                int h = 1;
                h *= 1000003;
                h ^= this.spinWheel.hashCode();
                // The value is written before the flag, so a reader that sees the flag set gets
                // the finished hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Includes SpinWheel's full string, which is also cached.
                this.cachedToString = "Data{spinWheel=" + this.spinWheel + "}";
            }
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<SpinWheelMutation.Data> {
            /**
             * Created once per DataMapper and reused for every map call; it holds no state.
             */
            final SpinWheel.SpinWheelMapper spinWheelMapper = new SpinWheel.SpinWheelMapper();

            @Override
            public SpinWheelMutation.Data map(ResponseReader reader) {
                // readObject moves into the nested spinWheel object and passes a reader scoped to
                // it to this callback, which hands it to the field mapper.
                final SpinWheel spinWheel = reader.readObject(SpinWheelMutation.Data.FIELDS[0], new ResponseReader.ObjectReader<SpinWheel>() {
                    @Override
                    public SpinWheel read(ResponseReader reader) {
                        return spinWheelMapper.map(reader);
                    }
                });
                // A null spinWheel from the reader is rejected by the Data constructor.
                return new SpinWheelMutation.Data(spinWheel);
            }
        }
    }

    /**
     * Immutable view of one spin result with nine fields; goldFactor and transactionId are the
     * only ones allowed to be null.
     */
    public static class SpinWheel {
        /**
         * Order is fixed: SpinWheelMapper reads indexes 0 to 8 and passes the values to the
         * constructor in the same order. The fourth argument of each entry marks optional fields,
         * and only goldFactor and transactionId pass true. Each custom type names the scalar
         * adapter used, such as NONNEGATIVEFLOAT for goldReward.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("goldFactor", "goldFactor", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList()),
                ResponseField.forCustomType("goldReward", "goldReward", null, false, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
                ResponseField.forCustomType("tokenReward", "tokenReward", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList()),
                ResponseField.forCustomType("tokens", "tokens", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
                ResponseField.forCustomType("transactionId", "transactionId", null, true, SchemaFieldType.UUID, Collections.emptyList()),
                ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()),
                ResponseField.forCustomType("wheelId", "wheelId", null, false, SchemaFieldType.UUID, Collections.emptyList())
        };

        /**
         * Holds the __typename value the server sends back.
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
            // goes through Utils.checkNotNull.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.goldFactor = goldFactor;
            this.goldReward = Utils.checkNotNull(goldReward, "goldReward == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.tokenReward = Utils.checkNotNull(tokenReward, "tokenReward == null");
            this.tokens = Utils.checkNotNull(tokens, "tokens == null");
            this.transactionId = transactionId;
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.wheelId = Utils.checkNotNull(wheelId, "wheelId == null");
        }

        /**
         * Only these four values have getters; typename, id, transactionId, userId and wheelId are
         * package-private fields.
         */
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
            // instanceof is false for null, so equals(null) returns false.
            if (o instanceof SpinWheelMutation.SpinWheel) {
                SpinWheelMutation.SpinWheel other = (SpinWheelMutation.SpinWheel)o;
                // The two optional fields use a null-safe test; every other field is non-null by
                // construction, so equals is called on it directly.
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
                // Nine rounds of multiply by 1000003 then XOR, one per field in FIELDS order, and
                // a null optional adds 0. After the first round h is 1000003 XOR
                // typename.hashCode(); int overflow wraps, as Java defines.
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
                // Stored before the flag, so a reader that sees hashCodeComputed true sees the
                // full value.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built once; null optionals print as the text null.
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

        public static final class SpinWheelMapper implements ResponseFieldMapper<SpinWheelMutation.SpinWheel> {
            @Override
            public SpinWheelMutation.SpinWheel map(ResponseReader reader) {
                // __typename is read with reader.readString. The other eight are read with reader.readCustomType, each
                // field cast to ResponseField.CustomTypeField, and any required value that comes back null reaches the
                // constructor's Utils.checkNotNull calls.
                final String typename = reader.readString(SpinWheelMutation.SpinWheel.FIELDS[0]);
                // FIELDS here resolves to SpinWheel.FIELDS because the mapper is nested in
                // SpinWheel; forCustomType returns a CustomTypeField, so each cast holds.
                final Object goldFactor = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
                final Object goldReward = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[2]);
                final Object id = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[3]);
                final Object tokenReward = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[4]);
                final Object tokens = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[5]);
                final Object transactionId = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[6]);
                final Object userId = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[7]);
                final Object wheelId = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[8]);
                // Argument order must match the constructor's parameter order; most are Object, so
                // swapping two would still compile.
                return new SpinWheelMutation.SpinWheel(typename,goldFactor,goldReward,id,tokenReward,tokens,transactionId,userId,wheelId);
            }
        }
    }
}
