/*
 * Defines the GetMyChests GraphQL query, which takes no variables and asks for a list of chests
 * with seven fields each, and turns the reply into immutable value objects. The Apollo runtime
 * calls responseFieldMapper to get a GetMyChestsDataMapper, which reads the getMyChests list and
 * hands each item to one shared ChestMapper that builds a Chest from its fields array by index.
 * Both value types reject null for every required field in their constructors, with metadata as
 * the only nullable field. Both also cache hashCode and toString on first use. composeRequestBody
 * passes this object to Apollo's request composer.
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

import java.util.Collections;
import java.util.List;

import okio.ByteString;
import app.model.SchemaFieldType;

public final class GetMyChestsQuery implements GraphqlOperation.Query {
  /**
   * Minified once at class load; the selection names the same seven fields as Chest.fields, so
   * adding a field here also needs a matching entry there and in ChestMapper.
   */
  public static final String document = QueryDocumentMinifier.minify("query GetMyChests {\n"
          + "  getMyChests {\n"
          + "    __typename\n"
          + "    goldReward\n"
          + "    id\n"
          + "    metadata\n"
          + "    milestoneProgressId\n"
          + "    rewardBoxId\n"
          + "    userId\n"
          + "  }\n"
          + "}");

  public static final OperationName operationName = new OperationName() {
    public String name() {
      return "GetMyChests";
    }
  };

  /**
   * Shared empty variables, since the query declares no arguments; variables() returns this same
   * object on every call.
   */
  private final Operation.Variables variablesSource = Operation.EMPTY_VARIABLES;

  public GetMyChestsQuery() {
  }

  /**
   * Builds a new mapper on each call, and that mapper reuses its one ChestMapper for every list
   * item.
   */
  @Override public ResponseFieldMapper responseFieldMapper() {
    return new GetMyChestsData.GetMyChestsDataMapper();
  }

  @Override public String queryDocument() {
    return document;
  }

  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns a fixed constant; nothing here derives it from document, so editing the query text
   * leaves this value unchanged.
   */
  @Override public String operationId() {
    return "db1a42588a72768ad308d88c3f9303c726ed9a78a353652a7c57d9677b63e260";
  }

  @Override public Operation.Variables variables() {
    return variablesSource;
  }

  /**
   * Returns the data unchanged; wrapData routes through it.
   */
  public GetMyChestsData adaptData(GetMyChestsData data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data o) {
    // The cast throws ClassCastException if the data is of any other type.
    return this.adaptData((GetMyChestsData)o);
  }

  @Override public OperationName name() {
    return operationName;
  }

  public static class GetMyChestsData implements GraphqlOperation.ResponseData {
    /**
     * One entry, a non-optional list with no arguments or conditions; the mapper reads it as
     * fields[0].
     */
    static final ResponseField[] fields = new ResponseField[]{
            ResponseField.forList("getMyChests", "getMyChests", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List chests;

    /**
     * Caches are transient so they are not serialized, and volatile so a value written by one
     * thread is seen by others; a race only means the same value is computed twice.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetMyChestsData(List chests) {
      // A null list fails here with the given message; an empty list is accepted.
      this.chests = Utils.checkNotNull(chests, "getMyChests == null");
    }

    public List getChests() {
      return this.chests;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyChestsData) {
        GetMyChestsData that = ((GetMyChestsData) o);
        return this.chests.equals(that.chests);
      }
      return false;
    }

    public int hashCode() {
      // Worked case: for an empty list, whose hashCode is 1 by the List contract, h becomes 1 *
      // 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= chests.hashCode();
        // The value is stored before the flag is set, so a thread that sees hashCodeComputed as
        // true also reads the finished value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      // Built on the first call and returned as is on later calls.
      if (cachedToString == null) {
        cachedToString = "Data{"
                + "getMyChests=" + chests
                + "}";
      }
      return cachedToString;
    }

    public static final class GetMyChestsDataMapper implements ResponseFieldMapper {
      final Chest.ChestMapper chestMapper = new Chest.ChestMapper();

      @Override public GetMyChestsData map(ResponseReader reader) {
        // Each list item is read as an object and built by the shared chestMapper; the resulting
        // list goes to the constructor, which rejects null.
        final List chests = reader.readList(fields[0],  new ResponseReader.ListReader() {
          @Override
          public Chest read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chest>() {
              @Override
              public Chest read(ResponseReader reader) {
                return chestMapper.map(reader);
              }
            });
          }
        });
        return new GetMyChestsData(chests);
      }
    }
  }

  public static class Chest {
    /**
     * Order matters: ChestMapper reads these by index, and indexes 1 to 6 must be custom-type
     * fields for its casts to succeed. Only metadata, at index 3, is marked optional.
     */
    static final ResponseField[] fields = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("goldReward", "goldReward", null, false, SchemaFieldType.NONNEGATIVEINT, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("metadata", "metadata", null, true, SchemaFieldType.JSON, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("milestoneProgressId", "milestoneProgressId", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("rewardBoxId", "rewardBoxId", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("userId", "userId", null, false, SchemaFieldType.UUID, Collections.<ResponseField.Condition>emptyList()),
    };

    final String typename;

    /**
     * Custom scalars are held as Object because the registered scalar adapter, not this class,
     * chooses their Java type.
     */
    final Object goldReward;

    final Object id;

    final Object metadata;

    final Object milestoneProgressId;

    final Object rewardBoxId;

    final Object userId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Chest(String typename, Object goldReward, Object id, Object metadata, Object milestoneProgressId, Object rewardBoxId, Object userId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.goldReward = Utils.checkNotNull(goldReward, "goldReward == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Only metadata skips the null check, matching its optional flag in fields.
      this.metadata = metadata;
      this.milestoneProgressId = Utils.checkNotNull(milestoneProgressId, "milestoneProgressId == null");
      this.rewardBoxId = Utils.checkNotNull(rewardBoxId, "rewardBoxId == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
    }

    public Object getId() {
      return this.id;
    }

    public Object getMilestoneProgressId() {
      return this.milestoneProgressId;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chest) {
        Chest that = ((Chest) o);
        // Compares all seven fields and treats two null metadata values as equal.
        return this.typename.equals(that.typename)
                && this.goldReward.equals(that.goldReward)
                && this.id.equals(that.id)
                && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
                && this.milestoneProgressId.equals(that.milestoneProgressId)
                && this.rewardBoxId.equals(that.rewardBoxId)
                && this.userId.equals(that.userId);
      }
      return false;
    }

    public int hashCode() {
      // Applies the same multiply-by-1000003-then-XOR step once per field in declaration order,
      // with null metadata contributing 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= goldReward.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= milestoneProgressId.hashCode();
        h *= 1000003;
        h ^= rewardBoxId.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetMyChest{"
                + "__typename=" + typename + ", "
                + "goldReward=" + goldReward + ", "
                + "id=" + id + ", "
                + "metadata=" + metadata + ", "
                + "milestoneProgressId=" + milestoneProgressId + ", "
                + "rewardBoxId=" + rewardBoxId + ", "
                + "userId=" + userId
                + "}";
      }
      return cachedToString;
    }

    public static final class ChestMapper implements ResponseFieldMapper {
      public Chest map(ResponseReader reader) {
        // Reads each value by its fields index; each index must point at the intended field, or
        // values land in the wrong constructor argument.
        final String __typename = reader.readString(fields[0]);
        final Object goldReward = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final Object metadata = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        final Object milestoneProgressId = reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        final Object rewardBoxId = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
        // Any required value read as null makes the constructor throw, so one bad item fails the
        // whole list.
        return new Chest(__typename, goldReward, id, metadata, milestoneProgressId, rewardBoxId, userId);
      }
    }
  }
}
