/*
 * Defines a GraphQL mutation that claims a bonus by name, with optional JSON metadata, and maps
 * the reply into immutable value objects. A caller builds it through the builder or the
 * constructor, which freezes the arguments into a ClaimBonusVariables instance. The request layer
 * reads the document, name, id and variables from this object to compose the body. On the reply,
 * ClaimBonusDataMapper reads the single claimBonus object and hands its fields to
 * ClaimBonusMapper, whose positional reads must stay aligned with ClaimBonus.RESPONSE_FIELDS. The
 * result objects cache their toString and hashCode after the first call.
 */
package com.qualaria.boredbutton;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import app.model.SchemaFieldType;
import app.model.TransactionStatus;
import com.apollographql.apollo.api.Input;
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
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClaimBonusMutation implements GraphqlOperation.Mutation {

  /**
   * Built once when the class loads and minified, so whitespace in the builder does not reach the
   * wire; __typename is requested because the mapper reads it first and ClaimBonus rejects a
   * missing value.
   */
  public static final String MUTATION_DOCUMENT = QueryDocumentMinifier.minify(new StringBuilder()
                            .append("mutation ClaimBonus($bonusName: String!, $metadata: JSON) {\n")
                            .append("  claimBonus(bonusName: $bonusName, metadata: $metadata) {\n")
                            .append("    __typename\n")
                            .append("    id\n")
                            .append("    bonusId\n")
                            .append("    userId\n")
                            .append("    metadata\n")
                            .append("    status\n")
                            .append("  }\n")
                            .append("}")
                            .toString());

  /**
   * One shared instance, so every mutation of this class reports the same name without allocating.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @NotNull
    @Override
    public String name() {
      return "ClaimBonus";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same arguments for
   * the life of the operation.
   */
  private final ClaimBonusVariables variables;

  /**
   * Both arguments must be non-null; to leave metadata out of the request pass Input.absent(), not
   * null, which throws here.
   */
  public ClaimBonusMutation(@NotNull String bonusName, @NotNull Input<Object> metadata) {
    checkNotNull(bonusName, "bonusName == null");
    checkNotNull(metadata, "metadata == null");
    variables = new ClaimBonusVariables(bonusName, metadata);
  }

  /**
   * Each call returns a fresh builder with no bonus name and absent metadata.
   */
  public static ClaimBonusBuilder builder() {
    return new ClaimBonusBuilder();
  }

  @NotNull
  @Override
  public String operationId() {
    // A fixed identifier that does not depend on the variables, so every instance returns the same
    // value.
    return "345e1bd21802547ae8ef1969d22e59af1066557154fab3b14996df60627e06d2";
  }

  @NotNull
  @Override
  public String queryDocument() {
    return MUTATION_DOCUMENT;
  }

  @NotNull
  @Override
  public ClaimBonusVariables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<ClaimBonusData> responseFieldMapper() {
    // A new mapper per call; it builds its own nested ClaimBonusMapper.
    return new ClaimBonusData.ClaimBonusDataMapper();
  }

  @NotNull
  @Override
  public Object wrapData(@NotNull Operation.Data data) {
    // The cast throws ClassCastException if handed data parsed for a different operation.
    return castData((ClaimBonusData) data);
  }

  /**
   * Composes the request body that represents the current operation.
   *
   * @param autoPersistQueries whether automated persisted queries are used
   * @param withQueryDocument whether the body carries the full operation document
   * @param scalarTypeAdapters custom GraphQL scalar type adapters
   * @return request body
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation so the composer pulls the name, document, identifier and variables
    // from the methods above.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  public ClaimBonusData castData(@NotNull ClaimBonusData data) {
    return data;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Immutable argument set; valueMap and the marshaller apply the same rule for metadata, so the
   * map and the request body carry the same entries.
   */
  public static final class ClaimBonusVariables extends Operation.Variables {
    /**
     * Insertion order is kept, so bonusName always precedes metadata; transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String bonusName;

    private final @NotNull Input<Object> metadata;

    ClaimBonusVariables(@NotNull String bonusName, @NotNull Input<Object> metadata) {
      this.bonusName = bonusName;
      this.metadata = metadata;
      this.valueMap.put("bonusName", bonusName);
      // Only a defined Input is recorded, so absent metadata produces no key at all, while a
      // defined null value produces a key mapped to null.
      if (metadata.defined) {
        this.valueMap.put("metadata", metadata.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the fields in the same order and with the same defined check as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("bonusName", bonusName);
          if (metadata.defined) {
            // Written as the JSON custom type so the registered scalar adapter serializes the
            // value; a defined null goes out as an explicit null.
            writer.writeCustom("metadata", SchemaFieldType.JSON, metadata.value != null ? metadata.value : null);
          }
        }
      };
    }
  }

  /**
   * Mutable and not thread-safe; build() copies its current state into a new mutation each time it
   * is called.
   */
  public static final class ClaimBonusBuilder {
    private String bonusName;

    /**
     * Defaults to absent, so metadata is omitted unless metadata() is called.
     */
    private Input<Object> metadata = Input.absent();

    ClaimBonusBuilder() {
    }

    public ClaimBonusBuilder bonusName(@NotNull String bonusName) {
      this.bonusName = bonusName;
      return this;
    }

    public ClaimBonusBuilder metadata(@Nullable Object metadata) {
      // fromNullable marks the Input as defined even for null, so calling metadata(null) sends an
      // explicit null instead of omitting the variable.
      this.metadata = Input.fromNullable(metadata);
      return this;
    }

    public ClaimBonusMutation build() {
      // Fails with a NullPointerException when bonusName() was never called, before any mutation
      // is created.
      checkNotNull(bonusName, "bonusName == null");
      return new ClaimBonusMutation(bonusName, metadata);
    }
  }

  public static class ClaimBonusData implements GraphqlOperation.ResponseData {
    /**
     * The arguments refer to the operation variables by name rather than by value, and the false
     * flag marks claimBonus as non-null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forObject("claimBonus", "claimBonus", new UnmodifiableMapBuilder<String, Object>(2)
          .put("bonusName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bonusName")
          .build())
          .put("metadata", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "metadata")
          .build())
          .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

    @NotNull final ClaimBonus claimBonus;

    public ClaimBonusData(@NotNull final ClaimBonus claimBonus) {
      // A null claimBonus, which is what the mapper passes when the reply lacks the object, throws
      // here.
      this.claimBonus = checkNotNull(claimBonus, "claimBonus == null");
    }

    @NotNull public ClaimBonus getClaimBonus() {
      return this.claimBonus;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClaimBonusData) {
        ClaimBonusData that = (ClaimBonusData) o;
        return this.claimBonus.equals(that.claimBonus);
      }
      return false;
    }

    /**
     * Cached after the first call; racing threads may each build it, but the result is equal.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "claimBonus=" + claimBonus
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // The flag is written after the value and both are volatile, so a thread that sees the flag
      // true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With one field the result is 1000003 ^ claimBonus.hashCode(); for example, a field hash
        // of 0 gives 1000003.
        h ^= claimBonus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ClaimBonusDataMapper implements ResponseFieldMapper<ClaimBonusData> {
      /**
       * Built once per data mapper and reused for every map call.
       */
      final ClaimBonus.ClaimBonusMapper claimBonusFieldMapper = new ClaimBonus.ClaimBonusMapper();

      @Override
      public ClaimBonusData map(ResponseReader reader) {
        final ClaimBonus claimBonus = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ClaimBonus>() {
          @Override
          public ClaimBonus read(ResponseReader reader) {
            return claimBonusFieldMapper.map(reader);
          }
        });
        return new ClaimBonusData(claimBonus);
      }
    }
  }

  public static class ClaimBonus {
    /**
     * The mapper reads these by index, so reordering this array means updating every
     * RESPONSE_FIELDS[i] in ClaimBonusMapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.ID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("bonusId", "bonusId", null, false, SchemaFieldType.ID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.ID, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("metadata", "metadata", null, true, SchemaFieldType.JSON, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList())
        };

    @NotNull final String __typename;

    @NotNull final String id;

    @NotNull final String bonusId;

    @NotNull final String userId;

    /**
     * The only nullable field; its true flag above lets the reply omit it.
     */
    @Nullable final Object metadata;

    @NotNull final TransactionStatus status;

    public ClaimBonus(@NotNull final String __typename, @NotNull final String id,
        @NotNull final String bonusId, @NotNull final String userId, @Nullable final Object metadata,
        @NotNull final TransactionStatus status) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.bonusId = checkNotNull(bonusId, "bonusId == null");
      this.userId = checkNotNull(userId, "userId == null");
      this.metadata = metadata;
      this.status = checkNotNull(status, "status == null");
    }

    @Nullable
    public Object getMetadata() {
      return this.metadata;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClaimBonus) {
        ClaimBonus that = (ClaimBonus) o;
        // Only metadata is compared null-safely; every other field is guaranteed non-null by the
        // constructor.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.bonusId.equals(that.bonusId)
         && this.userId.equals(that.userId)
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && this.status.equals(that.status);
      }
      return false;
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClaimBonus{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "bonusId=" + bonusId + ", "
          + "userId=" + userId + ", "
          + "metadata=" + metadata + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in the next field, so field order changes
        // the result; a null metadata contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.bonusId.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ClaimBonusMapper implements ResponseFieldMapper<ClaimBonus> {
      @Override
      public ClaimBonus map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // readCustomType returns Object; the String cast depends on the ID adapter yielding a
        // String and throws ClassCastException otherwise.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String bonusId = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[3]);
        final Object metadata = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
        final TransactionStatus status;
        // A missing status leaves it null, and the constructor's checkNotNull then rejects the
        // whole object.
        String statusRawValue = reader.readString(RESPONSE_FIELDS[5]);
        if (statusRawValue != null) {
          status = TransactionStatus.fromRawValue(statusRawValue);
        } else {
          status = null;}
        return new ClaimBonus(__typename, id, bonusId, userId, metadata, status);
      }
    }
  }
}
