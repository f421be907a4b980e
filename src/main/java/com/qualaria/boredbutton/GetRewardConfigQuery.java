/*
 * Defines a GraphQL query with no variables that fetches the reward configuration and turns the
 * response into immutable Java objects. The client builds the request through composeRequestBody,
 * then reads the reply with the mapper from responseFieldMapper. Data.DataMapper reads the single
 * getRewardConfig object and passes its reader to RewardConfig.RewardConfigMapper, which reads
 * five fields in the index order of RewardConfig.FIELDS. Both result classes compute hashCode and
 * toString on first use and reuse the results, which works because every field they hash or print
 * is final.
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
import okio.ByteString;

import java.util.Collections;

import app.model.SchemaFieldType;

public final class GetRewardConfigQuery implements GraphqlOperation.Query<GetRewardConfigQuery.Data, GetRewardConfigQuery.Data, Operation.Variables> {
  /**
   * Minified once when the class loads. The selection set must stay in step with
   * RewardConfig.FIELDS, which lists the same five fields that the mapper reads by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetRewardConfig {\n"
          + "  getRewardConfig {\n"
          + "    __typename\n"
          + "    enabled\n"
          + "    name\n"
          + "    streaksEnabled\n"
          + "    windowLength\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetRewardConfig";
    }
  };

  /**
   * The query declares no variables, so every instance returns the library's shared empty
   * variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A fixed id string, the same for every instance; nothing in it depends on variables, since
    // there are none.
    return "61a31f3299ebb449f659d965a35cbd59f1ca0fac18a1899a9e54030c105bf9f5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation, the two flags and the scalar adapters straight to Apollo's composer,
    // which builds the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the result type, so the identity is returned.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetRewardConfigQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call; its only field is a nested mapper with no state, so no
    // state is carried from one response to the next.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements GraphqlOperation.ResponseData {
    /**
     * A single non-optional object field with no arguments, which DataMapper reads as index 0.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("getRewardConfig", "getRewardConfig", null, false, Collections.emptyList())
    };

    final RewardConfig getRewardConfig;

    /**
     * Transient so it is not serialized, and volatile so a string cached by one thread is visible
     * to others.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag, so that a computed hash of 0 still counts as cached and is not recomputed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(RewardConfig getRewardConfig) {
      this.getRewardConfig = Utils.checkNotNull(getRewardConfig, "getRewardConfig == null");
    }

    public RewardConfig getRewardConfig() {
      return this.getRewardConfig;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.getRewardConfig.equals(that.getRewardConfig));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1 and becomes 1000003 after the multiply, so the result is 1000003 XOR the
      // nested hash; a nested hash of 0 gives 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= getRewardConfig.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getRewardConfig=" + getRewardConfig
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final RewardConfig.RewardConfigMapper rewardConfigMapper = new RewardConfig.RewardConfigMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the nested object to this anonymous ObjectReader, which
        // forwards it to the shared RewardConfigMapper.
        final RewardConfig getRewardConfig = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RewardConfig>() {
          @Override
          public RewardConfig read(ResponseReader reader) {
            return rewardConfigMapper.map(reader);
          }
        });
        return new Data(getRewardConfig);
      }
    }
  }

  public static class RewardConfig {
    /**
     * RewardConfigMapper reads by index: 0 typename, 1 enabled, 2 name, 3 streaksEnabled, 4
     * windowLength. Reordering these entries without changing the mapper reads the wrong fields.
     * All five are marked non-optional (false).
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forBoolean("streaksEnabled", "streaksEnabled", null, false, Collections.emptyList()),
      ResponseField.forCustomType("windowLength", "windowLength", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.emptyList())
    };

    final String typename;

    final boolean enabled;

    final String name;

    final boolean streaksEnabled;

    /**
     * Held as Object because its Java type comes from whatever adapter is registered for
     * SchemaFieldType.NONNEGATIVEINT; equals and hashCode depend on that type's own methods.
     */
    final Object windowLength;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the three reference fields go through Utils.checkNotNull; the two booleans are primitives and cannot
     * be null.
     */
    public RewardConfig(String typename, boolean enabled, String name, boolean streaksEnabled,
        Object windowLength) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.enabled = enabled;
      this.name = Utils.checkNotNull(name, "name == null");
      this.streaksEnabled = streaksEnabled;
      this.windowLength = Utils.checkNotNull(windowLength, "windowLength == null");
    }

    public boolean getEnabled() {
      return this.enabled;
    }

    public boolean getStreaksEnabled() {
      return this.streaksEnabled;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RewardConfig) {
        RewardConfig that = (RewardConfig) o;
        return (this.typename.equals(that.typename))
         && (this.enabled == that.enabled)
         && (this.name.equals(that.name))
         && (this.streaksEnabled == that.streaksEnabled)
         && (this.windowLength.equals(that.windowLength));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies the running value by 1000003 and then XORs in the next field, so
        // the order of the fields affects the result.
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still changes the
        // hash when it is false.
        h ^= Boolean.valueOf(enabled).hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(streaksEnabled).hashCode();
        h *= 1000003;
        h ^= windowLength.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built once from all five fields and reused afterwards; windowLength prints through its
        // own toString.
        cachedToString = "GetRewardConfig{"
          + "__typename=" + typename + ", "
          + "enabled=" + enabled + ", "
          + "name=" + name + ", "
          + "streaksEnabled=" + streaksEnabled + ", "
          + "windowLength=" + windowLength
          + "}";
      }
      return cachedToString;
    }

    public static final class RewardConfigMapper implements ResponseFieldMapper<RewardConfig> {
      @Override
      public RewardConfig map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean enabled = reader.readBoolean(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final boolean streaksEnabled = reader.readBoolean(FIELDS[3]);
        // The cast is needed because entry 4 was built with ResponseField.forCustomType and a scalar type, unlike the
        // other entries.
        final Object windowLength = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        return new RewardConfig(typename, enabled, name, streaksEnabled, windowLength);
      }
    }
  }
}
