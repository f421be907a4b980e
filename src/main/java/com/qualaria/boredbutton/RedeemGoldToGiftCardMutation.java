/*
 * Sends the redeemGoldToGiftcard mutation with three optional variables, email, gold and
 * productId, and parses the returned __typename and id. The constructor requires three non-null
 * Input wrappers and stores them in Variables. Variables adds each one to the value map, and
 * writes it through the marshaller, only when that Input is defined, in the order email, gold,
 * productId. OperationRequestBodyComposer builds request bodies from this operation, and
 * Data.Mapper parses responses, passing the nested object to RedeemGoldToGiftcard.Mapper. The
 * top-level result is optional, so Data accepts null, and its equals and hashCode allow for that.
 */
package com.qualaria.boredbutton;

import app.model.SchemaFieldType;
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
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RedeemGoldToGiftCardMutation implements GraphqlOperation.Mutation<RedeemGoldToGiftCardMutation.Data, RedeemGoldToGiftCardMutation.Data, RedeemGoldToGiftCardMutation.Variables> {
  /**
   * Declares email as the EmailAddress scalar, gold as Float and productId as String, all
   * nullable. The selection returns __typename and id, matching the fields of
   * RedeemGoldToGiftcard.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RedeemGoldToGiftCard($email: EmailAddress, $gold: Float, $productId: String) {\n"
      + "  redeemGoldToGiftcard(email: $email, gold: $gold, productId: $productId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RedeemGoldToGiftCard";
    }
  };

  private final Variables variables;

  /**
   * All three wrappers must be objects. Each one's defined flag decides separately whether that variable
   * is sent.
   */
  public RedeemGoldToGiftCardMutation(Input email,
      Input gold, Input productId) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(gold, "gold == null");
    Utils.checkNotNull(productId, "productId == null");
    variables = new Variables(email, gold, productId);
  }

  @Override
  public String operationId() {
    // Returned as is and not recomputed when QUERY_DOCUMENT changes, so query edits need a
    // matching new value here.
    return "a865d4c144e816b626423e90e4448b0a8c36c33950ed039262b18c5112836743";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RedeemGoldToGiftCardMutation.Data wrapData(RedeemGoldToGiftCardMutation.Data data) {
    // Identity wrap, because the operation's data type and wrapped type are both Data.
    return data;
  }

  @Override
  public RedeemGoldToGiftCardMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RedeemGoldToGiftCardMutation.Data> responseFieldMapper() {
    // Each call returns a fresh mapper chain, so no mapper state is shared between responses.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards the flags and scalar adapters unchanged, together with this operation, to
    // OperationRequestBodyComposer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final Input email;

    private final Input gold;

    private final Input productId;

    /**
     * Only defined inputs are ever put into this map, so an absent input has no key at all rather
     * than a null entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input email, Input gold,
        Input productId) {
      this.email = email;
      this.gold = gold;
      this.productId = productId;
      // Keys enter in the order email, gold, productId. LinkedHashMap keeps that order for valueMap().
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (gold.defined) {
        this.valueMap.put("gold", gold.value);
      }
      if (productId.defined) {
        this.valueMap.put("productId", productId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map filled in the constructor; callers cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (email.defined) {
            // Written as the EMAILADDRESS custom type, so the value is converted by the scalar
            // adapters registered for that type.
            writer.writeCustom("email", SchemaFieldType.EMAILADDRESS, email.value != null ? email.value : null);
          }
          if (gold.defined) {
            // gold.value must hold a Double. Any other boxed number fails this cast with a
            // ClassCastException.
            writer.writeDouble("gold", (Double) gold.value);
          }
          if (productId.defined) {
            // The cast expects a String; a defined null passes the cast and is handed to the
            // writer as null.
            writer.writeString("productId", (String) productId.value);
          }
        }
      };
    }
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * forObject's fourth argument is true here, making the field optional, which is why the Data
     * constructor has no null check. The argument map binds each of the three field arguments to
     * the operation variable of the same name.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("redeemGoldToGiftcard", "redeemGoldToGiftcard", new UnmodifiableMapBuilder(3)
          .put("email", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
          .put("gold", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "gold")
          .build())
          .put("productId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "productId")
          .build())
        .build(), true, Collections.emptyList())
    };

    final RedeemGoldToGiftcard redeemGoldToGiftcard;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(RedeemGoldToGiftcard redeemGoldToGiftcard) {
      // Null is accepted because the field is marked optional above.
      this.redeemGoldToGiftcard = redeemGoldToGiftcard;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "redeemGoldToGiftcard=" + redeemGoldToGiftcard
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemGoldToGiftCardMutation.Data) {
        RedeemGoldToGiftCardMutation.Data that = (RedeemGoldToGiftCardMutation.Data) o;
        // Two Data values with null results are equal; a null result and a non-null result are
        // not.
        return (this.redeemGoldToGiftcard == null) ? (that.redeemGoldToGiftcard == null) : this.redeemGoldToGiftcard.equals(that.redeemGoldToGiftcard);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so the hash becomes 1000003 ^ 0 = 1000003.
        h ^= (redeemGoldToGiftcard == null) ? 0 : redeemGoldToGiftcard.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RedeemGoldToGiftcard.Mapper redeemGoldToGiftcardMapper = new RedeemGoldToGiftcard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to the mapper held in
        // redeemGoldToGiftcardMapper.
        final RedeemGoldToGiftcard redeemGoldToGiftcard = reader.readObject(fields[0], new ResponseReader.ObjectReader<RedeemGoldToGiftcard>() {
          @Override
          public RedeemGoldToGiftcard read(ResponseReader reader) {
            return redeemGoldToGiftcardMapper.map(reader);
          }
        });
        return new Data(redeemGoldToGiftcard);
      }
    }
  }

  public static class RedeemGoldToGiftcard {
    /**
     * id is read through a custom UUID-typed field; neither field is optional, and the constructor
     * rejects null for both.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList())
    };

    final String typename;

    /**
     * Stored as Object because the value comes from readCustomType for the UUID custom type, not
     * from a fixed Java type.
     */
    final Object id;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RedeemGoldToGiftcard(String typename, Object id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RedeemGoldToGiftcard{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemGoldToGiftcard) {
        RedeemGoldToGiftcard that = (RedeemGoldToGiftcard) o;
        // Both fields were null-checked in the constructor, so they can be compared directly.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The result is ((1000003 ^ typename.hashCode()) * 1000003) ^ id.hashCode(), computed once
        // and then returned from hashCodeCache.
        h ^= id.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RedeemGoldToGiftcard> {
      @Override
      public RedeemGoldToGiftcard map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // fields[1] was built with forCustomType, so this cast to CustomTypeField holds.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        return new RedeemGoldToGiftcard(__typename, id);
      }
    }
  }
}
