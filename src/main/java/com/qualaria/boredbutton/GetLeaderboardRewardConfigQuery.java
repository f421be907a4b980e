/*
 * Defines a GraphQL query with no variables that asks for one leaderboard reward configuration
 * object and turns the response into immutable value classes. The query text is minified once into
 * QUERY_DOCUMENT and is sent with operationId through OperationRequestBodyComposer. On the
 * response side, responseFieldMapper returns a Data.Mapper. That mapper reads the single nullable
 * object field and hands its five scalar fields to GetLeaderboardRewardConfig.Mapper. Both value
 * classes build toString and hashCode lazily and cache them, which stays correct because every
 * field they read is final.
 */
package com.qualaria.boredbutton;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import app.model.SchemaFieldType;
import okio.ByteString;

import java.util.Collections;

public final class GetLeaderboardRewardConfigQuery implements GraphqlOperation.Query {
  /**
   * Minified once at class initialisation, so the spacing in the literal costs nothing per
   * request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetLeaderboardRewardConfig {\n"
    + "  getLeaderboardRewardConfig {\n"
    + "    __typename\n"
    + "    id\n"
    + "    rewardConfig\n"
    + "    week\n"
    + "    year\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLeaderboardRewardConfig";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used and nothing
   * varies between instances.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public GetLeaderboardRewardConfigQuery() {
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation; it is the same for every instance because there are
    // no variables.
    return "e5a3f61b480c96fad49ab98b89cc1e0e639c8818db5ae2b5748dc9a36b571e10";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call builds a fresh mapper, and that mapper carries its own nested field mapper.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide whether the identifier, the full query text or both go into the body;
    // custom scalars are encoded with the supplied adapters.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast expects this query's Data; passing the Data of another operation throws
    // ClassCastException.
    return adaptData((GetLeaderboardRewardConfigQuery.Data) data);
  }

  /**
   * Passes the parsed data back unchanged, so wrapData returns the Data object itself.
   */
  public GetLeaderboardRewardConfigQuery.Data adaptData(GetLeaderboardRewardConfigQuery.Data data)
      {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * The optional flag is true, so the object may be absent and config may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getLeaderboardRewardConfig", "getLeaderboardRewardConfig", null, true, Collections.emptyList())
    };

    final GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig config;

    /**
     * Transient, so caches are never serialised; volatile, so a value written by one thread is
     * seen by others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig config) {
      this.config = config;
    }

    public GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig getConfig() {
      return this.config;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getLeaderboardRewardConfig=" + config
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLeaderboardRewardConfigQuery.Data) {
        GetLeaderboardRewardConfigQuery.Data that = (GetLeaderboardRewardConfigQuery.Data) o;
        // Null-safe comparison, because the field is declared optional and may hold null.
        return ((this.config == null) ? (that.config == null) : this.config.equals(that.config));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; the field is final, so the cached value never goes stale.
      if (!hashCodeComputed) {
        int h = 1;
        // With config null, h = 1 * 1000003, then XOR 0, giving 1000003.
        h *= 1000003;
        h ^= (config == null) ? 0 : config.hashCode();
        // The value is written before the flag, and both are volatile, so a thread that reads the
        // flag as true also reads the finished hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLeaderboardRewardConfigQuery.Data> {
      /**
       * Created once per Mapper and reused for each map call.
       */
      final GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig.Mapper configFieldMapper = new GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig.Mapper();

      @Override
      public GetLeaderboardRewardConfigQuery.Data map(ResponseReader reader) {
        // Reads the object stored under FIELDS[0] and lets the nested mapper build its fields.
        final GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig config = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig>() {
          @Override
          public GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig read(ResponseReader reader) {
            return configFieldMapper.map(reader);
          }
        });
        return new GetLeaderboardRewardConfigQuery.Data(config);
      }
    }
  }

  public static class GetLeaderboardRewardConfig {
    /**
     * The Mapper below reads these entries by index 0 to 4, so reordering them means changing
     * those indexes too. Only __typename and id are non-optional. The custom types are decoded
     * through the adapters registered for each SchemaFieldType.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
      ResponseField.forCustomType("rewardConfig", "rewardConfig", null, true, SchemaFieldType.JSON, Collections.emptyList()),
      ResponseField.forCustomType("week", "week", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList()),
      ResponseField.forCustomType("year", "year", null, true, SchemaFieldType.NONNEGATIVEFLOAT, Collections.emptyList())
    };

    final String typename;

    /**
     * Held as Object because custom scalar values come from the adapters, and their runtime class
     * depends on those adapters.
     */
    final Object id;

    final Object rewardConfig;

    final Object week;

    final Object year;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetLeaderboardRewardConfig(String typename, Object id, Object rewardConfig, Object week,
        Object year) {
      // The two non-optional fields are rejected here when null. equals and hashCode dereference
      // them without checks, so this check has to stay.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.rewardConfig = rewardConfig;
      this.week = week;
      this.year = year;
    }

    public Object getRewardConfig() {
      return this.rewardConfig;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetLeaderboardRewardConfig{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "rewardConfig=" + rewardConfig + ", "
          + "week=" + week + ", "
          + "year=" + year
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig) {
        GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig that = (GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig) o;
        // typename and id are compared directly because the constructor has already rejected null
        // for both.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.rewardConfig == null) ? (that.rewardConfig == null) : this.rewardConfig.equals(that.rewardConfig))
         && ((this.week == null) ? (that.week == null) : this.week.equals(that.week))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is folded in by a multiply and then an XOR, so field order changes the
        // result; a null optional field contributes 0.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (rewardConfig == null) ? 0 : rewardConfig.hashCode();
        h *= 1000003;
        h ^= (week == null) ? 0 : week.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig> {
      @Override
      public GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // These casts hold because entries 1 to 4 were built with forCustomType.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object rewardConfig = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object week = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object year = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        return new GetLeaderboardRewardConfigQuery.GetLeaderboardRewardConfig(__typename, id, rewardConfig, week, year);
      }
    }
  }
}
