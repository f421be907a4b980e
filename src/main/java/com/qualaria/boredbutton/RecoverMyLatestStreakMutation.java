/*
 * Sends the recoverMyLatestStreak mutation with an optional productId variable and parses the
 * returned recovered flag. Callers create it through Builder or the constructor. The Input is kept
 * in Variables, which puts it into the value map and writes it through the marshaller only when
 * the Input is defined. composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. responseFieldMapper supplies Data.Mapper, which reads the
 * recoverMyLatestStreak object and hands its __typename and recovered fields to
 * RecoverMyLatestStreak.Mapper. Data and RecoverMyLatestStreak are immutable values whose toString
 * and hashCode results are computed once and then cached.
 */
package com.qualaria.boredbutton;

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

public final class RecoverMyLatestStreakMutation implements GraphqlOperation.Mutation<RecoverMyLatestStreakMutation.Data, RecoverMyLatestStreakMutation.Data, RecoverMyLatestStreakMutation.Variables> {
  /**
   * The selected names __typename and recovered must match the ResponseField arrays below, because
   * the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RecoverMyLatestStreak($productId: String) {\n"
      + "  recoverMyLatestStreak(productId: $productId) {\n"
      + "    __typename\n"
      + "    recovered\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RecoverMyLatestStreak";
    }
  };

  private final Variables variables;

  /**
   * The productId wrapper itself is passed to Utils.checkNotNull. Whether a value is actually sent depends on
   * its defined flag, which Variables checks.
   */
  public RecoverMyLatestStreakMutation(Input productId) {
    Utils.checkNotNull(productId, "productId == null");
    variables = new Variables(productId);
  }

  @Override
  public String operationId() {
    // A fixed string, not derived from QUERY_DOCUMENT at runtime, so editing the query text alone
    // leaves it unchanged.
    return "9c353677e0ed7f1c86c7cbef5f9cf31088b37cb67f75aa2ce942fa466e77e658";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RecoverMyLatestStreakMutation.Data wrapData(RecoverMyLatestStreakMutation.Data data) {
    // The data type and the wrapped type are the same here, so the parsed object is returned as
    // is.
    return data;
  }

  @Override
  public RecoverMyLatestStreakMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RecoverMyLatestStreakMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; each one creates its own nested
    // RecoverMyLatestStreak.Mapper.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The flags and scalar adapters are forwarded unchanged to OperationRequestBodyComposer,
    // together with this operation.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts from Input.absent(). If productId(...) is never called, build() passes this default on
     * unchanged.
     */
    private Input productId = Input.absent();

    Builder() {
    }

    public Builder productId(String productId) {
      // Input.fromNullable marks the value as defined even when it is null, so productId(null)
      // sends an explicit null, while never calling this omits the variable.
      this.productId = Input.fromNullable(productId);
      return this;
    }

    public RecoverMyLatestStreakMutation build() {
      return new RecoverMyLatestStreakMutation(productId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input productId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they were put. The
     * field is transient and is not serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input productId) {
      this.productId = productId;
      // Worked example: builder().build() leaves the map empty and the marshaller writes nothing,
      // while builder().productId("a").build() gives {productId=a}.
      if (productId.defined) {
        this.valueMap.put("productId", productId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; trying to put into it or remove from it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (productId.defined) {
            // The cast expects a String, which is what Builder.productId stores; a defined null
            // passes the cast unchanged.
            writer.writeString("productId", (String) productId.value);
          }
        }
      };
    }
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * forObject's fourth argument, false, makes this a required field, which matches the null
     * check in the Data constructor. The argument map binds productId to the operation variable of
     * the same name.
     */
    static final ResponseField[] fields = {
        ResponseField.forObject("recoverMyLatestStreak", "recoverMyLatestStreak", new UnmodifiableMapBuilder(1)
          .put("productId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "productId")
          .build())
        .build(), false, Collections.emptyList())
    };

    final RecoverMyLatestStreak recoverMyLatestStreak;

    /**
     * Filled on the first toString call; if two threads race here, each builds the same string and
     * one value wins.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * Kept separate from hashCodeCache because a real hash can be 0, which would otherwise look
     * uncomputed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(RecoverMyLatestStreak recoverMyLatestStreak) {
      this.recoverMyLatestStreak = Utils.checkNotNull(recoverMyLatestStreak, "recoverMyLatestStreak == null");
    }

    public RecoverMyLatestStreak getRecoverMyLatestStreak() {
      return this.recoverMyLatestStreak;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "recoverMyLatestStreak=" + recoverMyLatestStreak
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecoverMyLatestStreakMutation.Data) {
        RecoverMyLatestStreakMutation.Data that = (RecoverMyLatestStreakMutation.Data) o;
        return this.recoverMyLatestStreak.equals(that.recoverMyLatestStreak);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Worked example: h becomes 1 * 1000003 = 1000003, then is XORed with the field's hash.
        h *= 1000003;
        h ^= recoverMyLatestStreak.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read that mapper performs.
       */
      final RecoverMyLatestStreak.Mapper recoverMyLatestStreakMapper = new RecoverMyLatestStreak.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object's reader is passed to the reused mapper, and its result becomes the
        // single Data field.
        final RecoverMyLatestStreak recoverMyLatestStreak = reader.readObject(fields[0], new ResponseReader.ObjectReader<RecoverMyLatestStreak>() {
          @Override
          public RecoverMyLatestStreak read(ResponseReader reader) {
            return recoverMyLatestStreakMapper.map(reader);
          }
        });
        return new Data(recoverMyLatestStreak);
      }
    }
  }

  public static class RecoverMyLatestStreak {
    /**
     * Mapper below reads these two fields in array order; neither is marked optional.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("recovered", "recovered", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean recovered;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RecoverMyLatestStreak(String typename, boolean recovered) {
      // typename is null-checked; recovered is a primitive, so it cannot be null here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recovered = recovered;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RecoverMyLatestStreak{"
          + "__typename=" + typename + ", "
          + "recovered=" + recovered
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecoverMyLatestStreak) {
        RecoverMyLatestStreak that = (RecoverMyLatestStreak) o;
        return this.typename.equals(that.typename)
         && this.recovered == that.recovered;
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
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so the result is
        // ((1000003 ^ typename.hashCode()) * 1000003) ^ 1231 or ^ 1237. Any int overflow wraps
        // silently.
        h ^= Boolean.valueOf(recovered).hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RecoverMyLatestStreak> {
      @Override
      public RecoverMyLatestStreak map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final boolean recovered = reader.readBoolean(fields[1]);
        // Values go to the constructor in field order, and the constructor rejects a null
        // __typename.
        return new RecoverMyLatestStreak(__typename, recovered);
      }
    }
  }
}
