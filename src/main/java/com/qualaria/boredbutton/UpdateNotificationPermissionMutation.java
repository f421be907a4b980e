/*
 * Defines a GraphQL mutation that sends one required Boolean, enabled, and parses the returned
 * permission record into immutable value classes. The constructor captures the flag in
 * UpdateNotificationPermissionVariables, which exposes it two ways: as an unmodifiable map and
 * through a marshaller that writes it into the request. Parsing starts from a fresh Data.Mapper,
 * which reads the single optional top-level object and delegates to NotificationPermission.Mapper;
 * that mapper reads four fields by index from FIELDS. Data and NotificationPermission fill their
 * hash code and string caches lazily, which relies on their fields being final.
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

public final class UpdateNotificationPermissionMutation implements GraphqlOperation.Mutation<UpdateNotificationPermissionMutation.Data, UpdateNotificationPermissionMutation.Data, UpdateNotificationPermissionMutation.UpdateNotificationPermissionVariables> {
    /**
     * The variable is declared Boolean! in the document. This matches the primitive boolean the
     * variables class holds, so a null can never be sent.
     */
    public static final String OPERATION_STRING = QueryDocumentMinifier.minify("mutation UpdateNotificationPermission($enabled: Boolean!) {\n  updateNotificationPermission(enabled: $enabled) {\n    __typename\n    name\n    userId\n    value\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateNotificationPermission";
        }
    };
    /**
     * Set only by the constructor and returned by variables(), so it is never null.
     */
    private final UpdateNotificationPermissionVariables variables;

    public static class Data implements GraphqlOperation.ResponseData {
        /**
         * The nested map tells the reader that the enabled argument is bound to the variable named
         * enabled rather than to a literal. The fourth argument, true, marks the result object as
         * optional, so Data may hold null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("updateNotificationPermission", "updateNotificationPermission", new UnmodifiableMapBuilder(1).put("enabled", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "enabled").build()).build(), true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final NotificationPermission updateNotificationPermission;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Mapper and reused for each nested permission object this Mapper
             * reads.
             */
            final NotificationPermission.Mapper NotificationPermissionFieldMapper = new NotificationPermission.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // If the response holds null for this field, the constructor receives null and the
                // nested mapper is not used.
                return new Data(responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<NotificationPermission>() {
                    @Override
                    public NotificationPermission read(ResponseReader responseReader) {
                        return Mapper.this.NotificationPermissionFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        public Data(NotificationPermission notificationPermission) {
            this.updateNotificationPermission = notificationPermission;
        }

        public NotificationPermission getUpdateNotificationPermission() {
            return this.updateNotificationPermission;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is null-aware. Two Data objects with null permissions are equal. A null
            // permission compared with a non-null one sets equal to false.
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            NotificationPermission notificationPermission = this.updateNotificationPermission;
            NotificationPermission otherNotificationPermission = data.updateNotificationPermission;
            if (notificationPermission != null) {
                equal = notificationPermission.equals(otherNotificationPermission);
            } else if (otherNotificationPermission != null) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                NotificationPermission notificationPermission = this.updateNotificationPermission;
                // A Data with a null permission hashes to 0 ^ 1000003 = 1000003.
                this.hashCode = (notificationPermission == null ? 0 : notificationPermission.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{updateNotificationPermission=" + this.updateNotificationPermission + "}";
            }
            return this.$toString;
        }
    }

    public static class NotificationPermission {
        /**
         * The order of entries must match the constructor arguments the Mapper passes. Entries 2
         * and 3 are built with a CustomType, and the Mapper casts them to ResponseField.CustomTypeField on that basis.
         * Only value carries true in the fifth position, and it is the only field the constructor
         * leaves unchecked.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.emptyList()), ResponseField.forCustomType("value", "value", null, true, SchemaFieldType.JSON, Collections.emptyList())};
        /**
         * These are lazy caches. The volatile writes publish a computed value to other threads,
         * and a race between threads only repeats the same computation.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        final String __typename;
        final String name;
        final Object userId;
        /**
         * Unlike the three fields above, value may be null. equals, hashCode and toString each
         * handle that case.
         */
        final Object value;

        public static final class Mapper implements ResponseFieldMapper<NotificationPermission> {
            @Override
            public NotificationPermission map(ResponseReader responseReader) {
                // The first three reads feed constructor parameters that are checked for null. A
                // null __typename, name or userId aborts parsing with a NullPointerException,
                // while a null value passes through.
                return new NotificationPermission(responseReader.readString(NotificationPermission.FIELDS[0]), responseReader.readString(NotificationPermission.FIELDS[1]), responseReader.readCustomType((ResponseField.CustomTypeField) NotificationPermission.FIELDS[2]), responseReader.readCustomType((ResponseField.CustomTypeField) NotificationPermission.FIELDS[3]));
            }
        }

        public NotificationPermission(String typename, String name, Object userId, Object value) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotificationPermission)) {
                return false;
            }
            NotificationPermission notificationPermission = (NotificationPermission) obj;
            // The three non-null fields are compared directly first, and any mismatch returns
            // early. value then gets a null-aware comparison: both null counts as equal, one null
            // does not.
            if (!(this.__typename.equals(notificationPermission.__typename) && this.name.equals(notificationPermission.name) && this.userId.equals(notificationPermission.userId))) {
                return false;
            }
            Object ownValue = this.value;
            Object otherValue = notificationPermission.value;
            if (ownValue != null) {
                equal = ownValue.equals(otherValue);
            } else if (otherValue != null) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same fold as the query class over the three non-null fields, then
                // multiplies once more so value can be XORed in last. A null value contributes 0,
                // which leaves partialHash as the final hash.
                int partialHash = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003;
                Object ownValue = this.value;
                this.hashCode = partialHash ^ (ownValue == null ? 0 : ownValue.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // String concatenation prints an absent value as null. The result is built on
                // first call and reused afterwards.
                this.$toString = "UpdateNotificationPermission{__typename=" + this.__typename + ", name=" + this.name + ", userId=" + this.userId + ", value=" + this.value + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Holds the single enabled flag in two forms that must agree: valueMap for callers reading
     * variables as a map, and the marshaller that writes the request. The constructor is
     * package-private, so outside code obtains instances only through the mutation's constructor.
     */
    public static final class UpdateNotificationPermissionVariables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps entries in insertion order. Because the field is transient, Java
         * serialization of this object skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final boolean enabled;

        UpdateNotificationPermissionVariables(boolean enabled) {
            this.enabled = enabled;
            // The flag is autoboxed to Boolean for the map entry. Adding a variable means updating
            // this line, the field and the marshaller together.
            this.valueMap.put("enabled", enabled);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes from the field, not from valueMap, so the two stay consistent only
                    // because both are set in the constructor.
                    writer.writeBoolean("enabled", UpdateNotificationPermissionVariables.this.enabled);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; attempts to modify it throw
            // UnsupportedOperationException. The backing map stays owned by this object.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Identity pass-through. The response parser routes through here so the result type stays Data.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public String operationId() {
        // A fixed identifier string, returned unchanged for every instance.
        return "2863fc566c18062ba4561706fd1481c684aa9cab3119f9f83e218b044dff22c3";
    }

    /**
     * The only place the variables are created, so each mutation instance carries exactly the flag
     * passed here for its whole lifetime.
     */
    public UpdateNotificationPermissionMutation(boolean enabled) {
        this.variables = new UpdateNotificationPermissionVariables(enabled);
    }

    @Override
    public String queryDocument() {
        return OPERATION_STRING;
    }

    @Override
    public UpdateNotificationPermissionVariables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<UpdateNotificationPermissionMutation.Data> responseFieldMapper() {
        // Returns a new mapper on each call, so separate parses share no mapper instances.
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters requestContext) {
        // Delegates body building to the library composer. The composer serializes the variables
        // through the marshaller and uses the two flags to decide whether to include the document
        // text and the persisted-query extension.
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, requestContext);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
