/*
 * Sends a mutation that takes one UUID variable, passes it as the id argument of openChest, and
 * maps the returned record into immutable objects. The constructor null-checks the id and wraps it
 * in Variables, whose valueMap and marshaller supply it to the body built by
 * OperationRequestBodyComposer. On the response, Data.DataMapper reads the openChest object and
 * passes it to OpenChestMapper. That mapper reads each field by index, converts transactionType
 * from its raw string, and builds OpenChest. Both value classes cache toString and hashCode after
 * first use.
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
import app.model.SchemaFieldType;
import app.model.TransactionType;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each instance carries its own Variables, so one mutation object corresponds to exactly one id.
 */
public final class OpenChestMutation implements GraphqlOperation.Mutation<OpenChestMutation.Data, OpenChestMutation.Data, OpenChestMutation.Variables> {
  /**
   * Returned by operationId(), which the request body composer reads.
   */
  public static final String OPERATION_ID = "d6630c3d71f2e42b0f36270424b51e48e676c50dd42895e3b1e165b6c96ab524";

  /**
   * Declares $id as UUID!, which matches the UUID custom type used by the marshaller; the selected
   * field names must match OpenChest.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation OpenChest($id: UUID!) {\n"
      + "  openChest(id: $id) {\n"
      + "    __typename\n"
      + "    amountTo\n"
      + "    createdAt\n"
      + "    id\n"
      + "    metadata\n"
      + "    transactionType\n"
      + "    userBoxId\n"
      + "    userId\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OpenChest";
    }
  };

  private final OpenChestMutation.Variables variables;

  /**
   * The check is needed here because the Variables constructor does not check its argument; a null
   * id throws before any Variables is built.
   */
  public OpenChestMutation(@NotNull Object id) {
    Utils.checkNotNull(id, "id == null");
    variables = new OpenChestMutation.Variables(id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OpenChestMutation.Data wrapData(OpenChestMutation.Data data) {
    return data;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public OpenChestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<OpenChestMutation.Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call; its nested OpenChestMapper keeps no state.
    return new OpenChestMutation.Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to OperationRequestBodyComposer, which takes the variables from variables() and
    // serializes them through marshaller().
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single id twice: as a field for the marshaller, and in valueMap for callers that
   * read the variables as a map.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Object id;

    /**
     * LinkedHashMap keeps insertion order for the one entry; transient leaves it out of
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Object id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id under the variable name used in the document, converted through the adapter
          // for the UUID custom type.
          writer.writeCustom("id", SchemaFieldType.UUID, id);
        }
      };
    }
  }

  /**
   * Wraps the single openChest result. The argument map in $responseFields lets the runtime take
   * the field's id from the operation's variables instead of a fixed value.
   */
  public static class Data implements GraphqlOperation.ResponseData {
    // the "id" argument of openChest is bound to the $id variable
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("openChest", "openChest", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull OpenChest openChest;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * openChest is non-optional, so a null result throws here.
     */
    public Data(@NotNull OpenChest openChest) {
      this.openChest = Utils.checkNotNull(openChest, "openChest == null");
    }

    public @NotNull OpenChest getOpenChest() {
      return this.openChest;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "openChest=" + openChest
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.openChest.equals(that.openChest);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as the other classes. With one field, h becomes 1 ×
      // 1000003 = 1000003, then 1000003 XOR openChest.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= openChest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final OpenChestMutation.OpenChest.OpenChestMapper openChestFieldMapper = new OpenChestMutation.OpenChest.OpenChestMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the openChest JSON object to OpenChestMapper through a nested reader.
        final OpenChestMutation.OpenChest openChest = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OpenChestMutation.OpenChest>() {
          @Override
          public OpenChestMutation.OpenChest read(ResponseReader reader) {
            return openChestFieldMapper.map(reader);
          }
        });
        return new Data(openChest);
      }
    }
  }

  /**
   * Record returned by openChest. amountTo, metadata and userBoxId may be null; the other five
   * fields are required.
   */
  public static class OpenChest {
    /**
     * Six of the eight entries are custom scalars, and OpenChestMapper casts indices 1–4, 6 and 7
     * to CustomTypeField, so those positions must stay forCustomType entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("amountTo", "amountTo", null, true, SchemaFieldType.POSITIVEFLOAT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, SchemaFieldType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, SchemaFieldType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transactionType", "transactionType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("userBoxId", "userBoxId", null, true, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    /**
     * Typed as Object because the POSITIVEFLOAT scalar's Java class is decided by its adapter.
     */
    final @Nullable Object amountTo;

    final @NotNull Object createdAt;

    final @NotNull Object id;

    final @Nullable Object metadata;

    /**
     * Stored as the enum rather than the raw string; OpenChestMapper does the conversion.
     */
    final @NotNull TransactionType transactionType;

    final @Nullable Object userBoxId;

    final @NotNull Object userId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OpenChest(@NotNull String typename, @Nullable Object amountTo,
        @NotNull Object createdAt, @NotNull Object id, @Nullable Object metadata,
        @NotNull TransactionType transactionType, @Nullable Object userBoxId, @NotNull Object userId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.amountTo = amountTo;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.metadata = metadata;
      this.transactionType = Utils.checkNotNull(transactionType, "transactionType == null");
      this.userBoxId = userBoxId;
      this.userId = Utils.checkNotNull(userId, "userId == null");
    }

    public @Nullable Object getAmountTo() {
      return this.amountTo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OpenChest{"
          + "__typename=" + typename + ", "
          + "amountTo=" + amountTo + ", "
          + "createdAt=" + createdAt + ", "
          + "id=" + id + ", "
          + "metadata=" + metadata + ", "
          + "transactionType=" + transactionType + ", "
          + "userBoxId=" + userBoxId + ", "
          + "userId=" + userId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OpenChest) {
        OpenChest that = (OpenChest) o;
        // The three nullable fields use the null-equals-null pattern; the required fields are
        // compared directly.
        return this.typename.equals(that.typename)
         && (this.amountTo == null ? that.amountTo == null : this.amountTo.equals(that.amountTo))
         && this.createdAt.equals(that.createdAt)
         && this.id.equals(that.id)
         && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata))
         && this.transactionType.equals(that.transactionType)
         && (this.userBoxId == null ? that.userBoxId == null : this.userBoxId.equals(that.userBoxId))
         && this.userId.equals(that.userId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (amountTo == null) ? 0 : amountTo.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= transactionType.hashCode();
        h *= 1000003;
        h ^= (userBoxId == null) ? 0 : userBoxId.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class OpenChestMapper implements ResponseFieldMapper<OpenChest> {
      @Override
      public OpenChest map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final Object amountTo = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Object metadata = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final TransactionType transactionType;
        // transactionType arrives as a string and is turned into the enum by
        // TransactionType.fromRawValue; the null branch keeps fromRawValue from receiving null.
        String transactionTypeStr = reader.readString($responseFields[5]);
        if (transactionTypeStr != null) {
          transactionType = TransactionType.fromRawValue(transactionTypeStr);
        } else {
          transactionType = null
          ;
        }
        final Object userBoxId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // The constructor's checkNotNull calls reject a missing typename, createdAt, id,
        // transactionType or userId.
        return new OpenChest(typename, amountTo, createdAt, id, metadata, transactionType, userBoxId, userId);
      }
    }
  }
}
