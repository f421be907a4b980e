/*
 * Describes one fixed GraphQL query that asks for the available wheels with filterByRequiredTokens
 * set to false, and turns the response into value objects. The Apollo runtime reads
 * QUERY_DOCUMENT, operationId() and the empty variables through composeRequestBody() to build the
 * request, then calls responseFieldMapper() to read the reply. GetMyAvailableWheelsDataMapper
 * reads the single list field and hands every element to one shared AvailableWheelMapper, which
 * reads four scalars in FIELDS order into an AvailableWheel. Every declared field is required, so
 * a null value fails in a constructor's null check. Both value classes cache their hash code and
 * string form after first use.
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
import java.util.List;

/**
 * Both data type parameters are GetMyAvailableWheelsData, which is why wrapData() can return its
 * argument unchanged.
 */
public final class GetMyAvailableWheelsQuery implements GraphqlOperation.Query<GetMyAvailableWheelsQuery.GetMyAvailableWheelsData, GetMyAvailableWheelsQuery.GetMyAvailableWheelsData, Operation.Variables> {
  /**
   * The query document to execute.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetMyAvailableWheels {\n"
      + "  getMyAvailableWheels(filterByRequiredTokens: false) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    payout\n"
      + "    requiredTokens\n"
      + "  }\n"
      + "}"
  );

  /**
   * The operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    // The returned literal matches the operation name written in QUERY_DOCUMENT, which is how the
    // server picks the operation when the name is sent with the document.
    @Override
    public String name() {
      return "GetMyAvailableWheels";
    }
  };

  // This query takes no variables.
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  /**
   * Takes no arguments because the only argument in the document is a literal, not a variable.
   */
  public GetMyAvailableWheelsQuery() {
  }

  // Mapper that reads the response data of this operation.
  @Override
  public ResponseFieldMapper<GetMyAvailableWheelsQuery.GetMyAvailableWheelsData> responseFieldMapper() {
    // A new mapper is built per call; it keeps no per-response state, only a nested
    // AvailableWheelMapper.
    return new GetMyAvailableWheelsData.GetMyAvailableWheelsDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation to Apollo's composer, which pulls name(), operationId(), variables()
    // and, when withQueryDocument is true, queryDocument() from it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned unchanged on every call; the composer can send it as the
    // persisted-query id in place of or next to the document text.
    return "da7255e25956c8cfdb345325d27855ac4787068baecd261f00fbd408067e29ca";
  }

  @Override
  public Operation.Variables variables() {
    // Returns the shared empty instance held in emptyVariables, so nothing is marshalled for this
    // query.
    return emptyVariables;
  }

  @Override
  public GetMyAvailableWheelsData wrapData(GetMyAvailableWheelsData data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class GetMyAvailableWheelsData implements GraphqlOperation.ResponseData {
    /**
     * One required list field; the argument map repeats the literal filterByRequiredTokens: false
     * from QUERY_DOCUMENT so the field description matches the request.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forList("getMyAvailableWheels", "getMyAvailableWheels", new UnmodifiableMapBuilder(1)
          .put("filterByRequiredTokens", Boolean.FALSE)
        .build(), false, Collections.emptyList())
    };

    /**
     * Stored as handed over by the mapper, without a copy.
     */
    final List<AvailableWheel> getMyAvailableWheels;

    /**
     * Null until the first toString() call; the fields are final, so the built string never goes
     * stale.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because zero is a legal hash code and cannot mark an empty cache.
     */
    private transient volatile boolean hashCodeComputed;

    public GetMyAvailableWheelsData(
        List<AvailableWheel> getMyAvailableWheels) {
      // checkNotNull throws a NullPointerException carrying the given message when the list is
      // null.
      this.getMyAvailableWheels = Utils.checkNotNull(getMyAvailableWheels, "getMyAvailableWheels == null");
    }

    public List<AvailableWheel> getMyAvailableWheels() {
      return this.getMyAvailableWheels;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GetMyAvailableWheelsData) {
        GetMyAvailableWheelsData that = (GetMyAvailableWheelsData) obj;
        // List equality compares element by element through AvailableWheel.equals, so order
        // matters.
        return this.getMyAvailableWheels.equals(that.getMyAvailableWheels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: for an empty list, whose hashCode is 1, h becomes 1 * 1000003 = 1000003,
      // then 1000003 ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getMyAvailableWheels.hashCode();
        // The cache is written before the flag; since both are volatile, a thread that sees the
        // flag as true also sees the stored value. Concurrent first calls may each compute it, but
        // they get the same result.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "getMyAvailableWheels=" + getMyAvailableWheels
          + "}";
      }
      return stringCache;
    }

    public static final class GetMyAvailableWheelsDataMapper implements ResponseFieldMapper<GetMyAvailableWheelsData> {
      /**
       * Built once per data mapper and reused for each element of the list.
       */
      final AvailableWheel.AvailableWheelMapper availableWheelMapper = new AvailableWheel.AvailableWheelMapper();

      @Override
      public GetMyAvailableWheelsData map(ResponseReader reader) {
        // readList calls this ListReader once per element; each element is a nested object, so it
        // goes through readObject and then availableWheelMapper.
        final List<AvailableWheel> getMyAvailableWheels = reader.readList(FIELDS[0], new ResponseReader.ListReader<AvailableWheel>() {
          @Override
          public AvailableWheel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AvailableWheel>() {
              @Override
              public AvailableWheel read(ResponseReader reader) {
                return availableWheelMapper.map(reader);
              }
            });
          }
        });
        return new GetMyAvailableWheelsData(getMyAvailableWheels);
      }
    }
  }

  public static class AvailableWheel {
    /**
     * Order here is the order AvailableWheelMapper indexes by; the false flags mark every field as
     * required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        ResponseField.forCustomType("payout", "payout", null, false, SchemaFieldType.JSON, Collections.emptyList()),
        ResponseField.forCustomType("requiredTokens", "requiredTokens", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
    };

    final String typename;

    /**
     * Typed as Object because id, payout and requiredTokens are custom scalars whose Java class
     * depends on the adapter registered for SchemaFieldType.UUID, JSON and POSITIVEINT.
     */
    final Object id;

    final Object payout;

    final Object requiredTokens;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public AvailableWheel(String typename, Object id, Object payout,
        Object requiredTokens) {
      // All four values are required, so an item missing any of them throws here with the matching
      // message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.payout = Utils.checkNotNull(payout, "payout == null");
      this.requiredTokens = Utils.checkNotNull(requiredTokens, "requiredTokens == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getPayout() {
      return this.payout;
    }

    public Object getRequiredTokens() {
      return this.requiredTokens;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "GetMyAvailableWheel{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "payout=" + payout + ", "
          + "requiredTokens=" + requiredTokens
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AvailableWheel) {
        AvailableWheel that = (AvailableWheel) obj;
        // __typename takes part in equality, so two wheels with equal data but different type
        // names differ.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.payout.equals(that.payout)
         && this.requiredTokens.equals(that.requiredTokens);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same multiply-then-xor chain as the outer data class, one round per field in declaration
        // order, computed only once.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= payout.hashCode();
        h *= 1000003;
        h ^= requiredTokens.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class AvailableWheelMapper implements ResponseFieldMapper<AvailableWheel> {
      @Override
      public AvailableWheel map(ResponseReader reader) {
        // Indices follow FIELDS order. Entries 1 to 3 are custom scalars, hence the ResponseField.CustomTypeField
        // cast.
        final String typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object payout = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object requiredTokens = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new AvailableWheel(typename, id, payout, requiredTokens);
      }
    }
  }
}
