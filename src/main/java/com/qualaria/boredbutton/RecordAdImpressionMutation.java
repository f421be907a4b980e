/*
 * Defines a GraphQL mutation that records an ad impression for a product id, with optional payout
 * and metadata arguments, and maps the server's reply into immutable objects. Callers normally go
 * through builder(), which requires productId and keeps payout and metadata as Input wrappers. The
 * constructor stores all three values in Variables, which exposes them as a value map and writes
 * them into the request through marshaller(). On the response side, Data.DataMapper reads the
 * recordAdImpression object and RecordAdImpressionMapper fills its six fields in FIELDS order. The
 * result classes cache hashCode and toString, which relies on their fields being final.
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

import app.model.SchemaFieldType;

public final class RecordAdImpressionMutation implements GraphqlOperation.Mutation<RecordAdImpressionMutation.Data, RecordAdImpressionMutation.Data, RecordAdImpressionMutation.Variables> {
  /**
   * productId is required, while payout and metadata are nullable. The Variables marshaller writes
   * payout and metadata only when their Input is defined, so an absent value is left out of the
   * request rather than sent as null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation RecordAdImpression($productId: String!, $payout: NonNegativeFloat, $metadata: JSON) {\n"
          + "  recordAdImpression(productId: $productId, payout: $payout, metadata: $metadata) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    productId\n"
          + "    trackingUrl\n"
          + "    metadata\n"
          + "    payout\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RecordAdImpression";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  private final Variables variables;

  /**
   * All three arguments go through Utils.checkNotNull by name. The builder passes its own wrappers, so direct
   * callers must also supply wrappers for payout and metadata.
   */
  public RecordAdImpressionMutation(String productId, Input payout,
      Input metadata) {
    Utils.checkNotNull(productId, "productId == null");
    Utils.checkNotNull(payout, "payout == null");
    Utils.checkNotNull(metadata, "metadata == null");
    variables = new Variables(productId, payout, metadata);
  }

  @Override
  public String operationId() {
    // A fixed id string, the same for every instance whatever the variables hold.
    return "52876dd396a83413d7109b7da9da1666e524aebd4bdca7e78604291c942da1b7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RecordAdImpressionMutation.Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Each call returns a fresh Builder, so no builder state is shared between callers.
    return new Builder();
  }

  public static final class Builder {
    private String productId;

    /**
     * There is no setter for payout, so a mutation built here always carries this Input.absent() value;
     * only productId and metadata can be changed.
     */
    private Input payout = Input.absent();

    /**
     * Starts out absent, so a caller who never calls metadata(...) leaves the argument out of the
     * request entirely.
     */
    private Input metadata = Input.absent();

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder metadata(Object metadata) {
      // Input.fromNullable marks the value as defined even when it is null, so metadata(null)
      // sends an explicit null, unlike never calling this setter.
      this.metadata = Input.fromNullable(metadata);
      return this;
    }

    public RecordAdImpressionMutation build() {
      // Only productId is checked here; payout and metadata always hold an Input, either from the
      // field initialisers or from the setter.
      Utils.checkNotNull(productId, "productId == null");
      return new RecordAdImpressionMutation(productId, payout, metadata);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String productId;

    private final Input payout;

    private final Input metadata;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists productId, then payout, then
     * metadata when they are present; transient keeps the map out of serialization.
     */
    private final transient Map valueMap = new LinkedHashMap<>();

    Variables(String productId, Input payout, Input metadata) {
      this.productId = productId;
      this.payout = payout;
      this.metadata = metadata;
      this.valueMap.put("productId", productId);
      // Each key is added only when its defined flag is true, the same test the writer in marshaller() uses, so
      // the map and the written variables hold the same keys.
      if (payout.defined) {
        this.valueMap.put("payout", payout.value);
      }
      if (metadata.defined) {
        this.valueMap.put("metadata", metadata.value);
      }
    }

    @Override
    public Map valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove keys.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // productId is always written, to match its required String! type in QUERY_DOCUMENT.
          writer.writeString("productId", productId);
          if (payout.defined) {
            // A defined Input whose value is null still writes the key, which sends an explicit
            // null; the scalar type tells the writer which adapter converts the value.
            writer.writeCustom("payout", SchemaFieldType.NONNEGATIVEFLOAT, payout.value != null ? payout.value : null);
          }
          if (metadata.defined) {
            writer.writeCustom("metadata", SchemaFieldType.JSON, metadata.value != null ? metadata.value : null);
          }
        }
      };
    }
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * The arguments of recordAdImpression are described as variable references: each key maps to a
     * two-entry map holding kind Variable and the variable's name, which mirrors the arguments in
     * QUERY_DOCUMENT. The field itself is non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("recordAdImpression", "recordAdImpression", new UnmodifiableMapBuilder(3)
      .put("productId", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "productId")
      .build())
      .put("payout", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "payout")
      .build())
      .put("metadata", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "metadata")
      .build())
      .build(), false, Collections.emptyList())
    };

    final RecordAdImpression recordAdImpression;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(RecordAdImpression recordAdImpression) {
      this.recordAdImpression = Utils.checkNotNull(recordAdImpression, "recordAdImpression == null");
    }

    public RecordAdImpression getRecordAdImpression() {
      return this.recordAdImpression;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.recordAdImpression.equals(that.recordAdImpression));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // h becomes 1000003 after the multiply, so the result is 1000003 XOR the nested hash; for
        // example, a nested hash of 0 gives 1000003.
        h ^= recordAdImpression.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "recordAdImpression=" + recordAdImpression
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RecordAdImpression.RecordAdImpressionMapper recordAdImpressionMapper = new RecordAdImpression.RecordAdImpressionMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the nested object to this ObjectReader, which delegates
        // to the shared RecordAdImpressionMapper.
        final RecordAdImpression recordAdImpression = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RecordAdImpression>() {
          @Override
          public RecordAdImpression read(ResponseReader reader) {
            return recordAdImpressionMapper.map(reader);
          }
        });
        return new Data(recordAdImpression);
      }
    }
  }

  public static class RecordAdImpression {
    /**
     * The mapper reads by index: 0 typename, 1 id, 2 productId, 3 trackingUrl, 4 metadata, 5
     * payout. Only trackingUrl and metadata are marked optional (true), which matches the
     * constructor letting them be null; id, metadata and payout are custom scalars.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
      ResponseField.forString("productId", "productId", null, false, Collections.emptyList()),
      ResponseField.forString("trackingUrl", "trackingUrl", null, true, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, SchemaFieldType.JSON, Collections.emptyList()),
      ResponseField.forCustomType("payout", "payout", null, false, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList())
    };

    final String typename;

    /**
     * Object because UUID, JSON and NonNegativeFloat are custom scalars whose Java type depends on
     * the adapter registered for each.
     */
    final Object id;

    final String productId;

    final String trackingUrl;

    final Object metadata;

    final Object payout;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * trackingUrl and metadata may be null; the other four fields go through Utils.checkNotNull.
     */
    public RecordAdImpression(String typename, Object id, String productId, String trackingUrl,
        Object metadata, Object payout) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.productId = Utils.checkNotNull(productId, "productId == null");
      this.trackingUrl = trackingUrl;
      this.metadata = metadata;
      this.payout = Utils.checkNotNull(payout, "payout == null");
    }

    public Object getId() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecordAdImpression) {
        RecordAdImpression that = (RecordAdImpression) o;
        // The two optional fields use null-safe comparisons, so two nulls count as equal; the
        // other four fields cannot be null after the constructor's checks.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.productId.equals(that.productId))
         && ((this.trackingUrl == null) ? (that.trackingUrl == null) : this.trackingUrl.equals(that.trackingUrl))
         && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
         && (this.payout.equals(that.payout));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= productId.hashCode();
        h *= 1000003;
        // A null optional field adds 0, but the multiply step before it still runs, so a null in
        // trackingUrl and a null in metadata still yield different hashes when the other fields
        // differ.
        h ^= (trackingUrl == null) ? 0 : trackingUrl.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= payout.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built once and reused; a null optional field prints as the text null.
        cachedToString = "RecordAdImpression{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "productId=" + productId + ", "
          + "trackingUrl=" + trackingUrl + ", "
          + "metadata=" + metadata + ", "
          + "payout=" + payout
          + "}";
      }
      return cachedToString;
    }

    public static final class RecordAdImpressionMapper implements ResponseFieldMapper<RecordAdImpression> {
      @Override
      public RecordAdImpression map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String productId = reader.readString(FIELDS[2]);
        // On this optional field readString can yield null, which the constructor accepts for
        // trackingUrl.
        final String trackingUrl = reader.readString(FIELDS[3]);
        final Object metadata = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // The cast is needed because the reader's custom-type method takes a CustomTypeField,
        // which entries 1, 4 and 5 were built as through forCustomType.
        final Object payout = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        return new RecordAdImpression(typename, id, productId, trackingUrl, metadata, payout);
      }
    }
  }
}
